/*
 * Three-argument suspend function that, given a scope and a velocity, launches a fling coroutine
 * in that scope and does not wait for it. start makes a fresh instance of the same kind, stores
 * the scope and velocity on it, and runs its invokeSuspend at once. That body launches FlingLambda
 * for kind 0 and SwipeFlingLambda for any other kind, then returns Unit, so start always returns
 * Unit instead of the suspension marker.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.share

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

class LaunchSuspendLambda : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {

    /**
     * start fills in scope and velocity before invokeSuspend runs. invokeSuspend reads scope with
     * !!, so an instance that start did not set up throws NullPointerException.
     */
    @JvmField
    var scope: CoroutineScope? = null
    @JvmField
    var velocity: Float = 0f
    @JvmField
    val kind: Int
    @JvmField
    val target: Any?

    constructor(target: Any?, completion: Continuation<Any?>?, kind: Int) : super(3, completion) {
        this.kind = kind
        this.target = target
    }

    /**
     * The receiving instance only supplies kind and target. All other state lives on the fresh
     * copy, so one instance can be invoked many times.
     */
    fun start(scope: CoroutineScope, velocity: Float, completion: Continuation<Any?>): Any? {
        val unit = Unit
        val kind = this.kind
        val target = this.target
        when (kind) {
            0 -> {
                val lambda = LaunchSuspendLambda(target as FlingState, completion, 0)
                lambda.scope = scope
                lambda.velocity = velocity
                lambda.invokeSuspend(Result.success<Any?>(unit))
                return unit
            }

            else -> {
                val lambda = LaunchSuspendLambda(target as SwipeTarget, completion, 1)
                lambda.scope = scope
                lambda.velocity = velocity
                lambda.invokeSuspend(Result.success<Any?>(unit))
                return unit
            }
        }
    }

    /**
     * The velocity may be any Number and is narrowed to Float. For example, an Int 2 becomes 2.0f.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return start(p1 as CoroutineScope, (p2 as Number).toFloat(), p3 as Continuation<Any?>)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val unit = Unit
        val kind = this.kind
        val target = this.target
        when (kind) {
            0 -> {
                result.throwOnFailure()
                val scope = this.scope
                val velocity = this.velocity
                // launch returns at once, and the fling runs as a separate child of the given
                // scope.
                scope!!.launch(block = FlingLambda(target as FlingState, velocity, null) as suspend CoroutineScope.() -> Unit)
                return unit
            }

            else -> {
                result.throwOnFailure()
                val scope = this.scope
                val velocity = this.velocity
                scope!!.launch(block = SwipeFlingLambda(velocity, target as SwipeTarget, null) as suspend CoroutineScope.() -> Unit)
                return unit
            }
        }
    }
}
