/*
 * A resumable two-argument callable: invoke builds a fresh instance through create, which keeps
 * action and stores the first argument as scope, then runs invokeSuspend, which on label 0 passes
 * scope and an ActionRunner around action to q3_2.d and returns COROUTINE_SUSPENDED if that call
 * does.
 */
package app.device

import app.event.TreatmentStateMachine
import u.q3_2

class CollectAndRunContinuation(
    @JvmField val action: TreatmentStateMachine,
    completion: cb.e_2?
) : eb.i_2(2, completion), mb.o_2 {
    @JvmField var label = 0
    @JvmField var scope: Any? = null

    override fun create(value: Any?, completion: cb.e_2): cb.e_2 {
        val continuation = CollectAndRunContinuation(action, completion)
        continuation.scope = value
        return continuation
    }

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        return (create(obj as g1.z_2, obj2 as cb.e_2) as CollectAndRunContinuation).invokeSuspend(xa.x_2.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = db.a.COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            r4.HomeComposables.z0(result)
        } else {
            r4.HomeComposables.z0(result)
            val pointerScope = scope as g1.z_2
            val actionRunner = ActionRunner(action, null, 0)
            // label is set to 1 before the call so a later resume takes the first branch; any
            // label other than 0 or 1 throws.
            this.label = 1
            if (q3_2.d(pointerScope, null, actionRunner, null, this, 11) === suspended) {
                return suspended
            }
        }
        return xa.x_2.a
    }
}
