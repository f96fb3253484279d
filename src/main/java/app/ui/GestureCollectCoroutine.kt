/*
 * A hand-written suspend lambda that runs detectTapGestures in the PointerInputScope it receives.
 * It passes a TapHandler built from the shared state, the gesture config and the layout model as
 * the tap callback. invoke makes a fresh instance through create and runs invokeSuspend. Label 0
 * starts detection, and label 1 completes the coroutine when it is resumed, rethrowing any
 * failure. If the detector suspends, the suspension marker is returned and this object becomes the
 * continuation that resumes later.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.gesture.TapHandler
import app.input.GestureConfig
import app.platform.LayoutModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.throwOnFailure

class GestureCollectCoroutine(
    private val state: MutableState<Float>,
    private val config: GestureConfig,
    private val layoutModel: LayoutModel,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<PointerInputScope, Continuation<Any?>, Any?> {
    /**
     * Resume state: 0 means not started yet, and 1 means waiting on detectTapGestures.
     */
    private var label = 0
    /**
     * Holds the PointerInputScope handed to create, which the label 0 branch reads back.
     */
    private var value: Any? = null

    /**
     * A fresh instance per call keeps each collection's label separate, bound to the caller's
     * completion continuation.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val created = GestureCollectCoroutine(state, config, layoutModel, completion as Continuation<Any?>)
        created.value = value
        return created as Continuation<Unit>
    }

    override fun invoke(p1: PointerInputScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as GestureCollectCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // A resume rethrows any failure from detection; otherwise the coroutine completes with
            // Unit.
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val scope = value as PointerInputScope
            val onTap = TapHandler(state, config, layoutModel, 22)
            // Set before detection starts, so a later resume takes the label 1 branch.
            label = 1
            // detectTapGestures suspends, so it is started with this coroutine as its continuation.
            val detect: suspend PointerInputScope.() -> Unit = { detectTapGestures(onTap = onTap) }
            if (detect.startCoroutineUninterceptedOrReturn(scope, this as Continuation<Unit>) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
