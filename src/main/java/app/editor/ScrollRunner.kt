/*
 * Suspends inside u.q3_2.d with the scope and ScrollCallback(state, 1). It returns directly if
 * q3_2.d completes without suspending, otherwise when the continuation is resumed.
 */
package app.editor

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import u.q3_2

internal class ScrollRunner(
    private val scope: g1.z_2,
    private val state: b0.v0_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(parentScope: CoroutineScope) {
        // Mask 7 leaves the leading optional parameters at their defaults.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            q3_2.d(scope, null, null, ScrollCallback(state, 1), continuation, 7)
        }
    }
}
