/*
 * A hand-written suspend lambda that takes a PointerInputScope and runs detectTapGestures there.
 * An OffsetSyncCoroutine built in mode 0 is its press handler, so each press copies its position
 * into the x and y states and then calls onDragEnd. invoke makes a fresh instance through create
 * and runs invokeSuspend once. Label 0 starts the detector. Label 1 handles the resume after the
 * detector returns. If the detector suspends, COROUTINE_SUSPENDED goes back to the caller, and the
 * coroutine machinery resumes this object later.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.throwOnFailure

internal class DragCollectCoroutine(
    private val xState: MutableState<Float>,
    private val yState: MutableState<Float>,
    private val onDragEnd: () -> Unit,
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
     * Each invocation gets its own instance with a fresh label, bound to the caller's completion
     * continuation.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val created = DragCollectCoroutine(xState, yState, onDragEnd, completion as Continuation<Any?>)
        created.value = value
        return created as Continuation<Unit>
    }

    override fun invoke(p1: PointerInputScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as DragCollectCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Resuming after the detector rethrows any failure it ended with; otherwise the
            // coroutine completes with Unit.
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val scope = value as PointerInputScope
            val onPress = OffsetSyncCoroutine(xState, yState, onDragEnd, null) as suspend PressGestureScope.(Offset) -> Unit
            // The label is set before the detector starts, so a later resume takes the label 1
            // branch instead of starting again.
            label = 1
            // detectTapGestures suspends, so it is started with this coroutine as its continuation.
            val detect: suspend PointerInputScope.() -> Unit = { detectTapGestures(onPress = onPress) }
            if (detect.startCoroutineUninterceptedOrReturn(scope, this as Continuation<Unit>) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
