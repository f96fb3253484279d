/*
 * Suspends in kotlin.jvm.internal.k_2.k with the scope and a u.m0_2 bundle, resuming when k_2.k
 * resumes the continuation or returning at once if it does not suspend. The bundle holds
 * DragHandler id 0, a c_2 built with 4, ActionInvoker for onCancel, ActionInvoker for onStop, and
 * null.
 */
package app.editor

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal class ResumeSyncJob(
    private val scope: g1.z_2,
    private val state: FirmwareUpdateRequest,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(outerScope: CoroutineScope) {
        val callbacks = u.m0_2(
            DragHandler(state, 0),
            androidx.compose.foundation.layout.c_2(4, state),
            ActionInvoker(state, 1),
            ActionInvoker(state, 0),
            null,
        )
        // The gesture detector is exposed in continuation-passing form.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            kotlin.jvm.internal.k_2.k(scope, callbacks, continuation)
        }
    }
}
