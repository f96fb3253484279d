/*
 * Suspending block that copies four edge values from a target into an animator and then waits for
 * the animator's run to finish. It follows the suspend-lambda state machine. Label 0 is the first
 * entry. Label 1 is the resume after run suspended. Any other label throws. create builds a fresh
 * copy bound to a new continuation, and invoke uses that copy so every call starts at label 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.share

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

class ApplyOffsetsSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0
    @JvmField
    val animator: EdgeAnimator
    @JvmField
    val target: EdgeValues

    constructor(animator: EdgeAnimator, target: EdgeValues, completion: Continuation<Any?>?) : super(2, completion) {
        this.animator = animator
        this.target = target
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return ApplyOffsetsSuspendLambda(animator, target, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as ApplyOffsetsSuspendLambda).invokeSuspend(Result.success<Any?>(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = this.label
        val unit = Unit
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val target = this.target
            val start = target.start
            val top = target.top
            val end = target.end
            val bottom = target.bottom
            // The label is set to 1 before run is called. A resume after suspension then takes the
            // label-1 branch, which only rethrows a failure and completes with Unit.
            this.label = 1
            // Hands the target edges to the animator and runs it
            val animator = this.animator
            animator.start = start
            animator.top = top
            animator.end = end
            animator.bottom = bottom
            val outcome = animator.run(this)
            // The nested check is true only when run returned the suspension marker. In that case
            // the marker is passed up; any other result completes the block with Unit.
            if ((if (outcome !== suspended) unit else outcome) === suspended) {
                return suspended
            }
        }
        return unit
    }
}
