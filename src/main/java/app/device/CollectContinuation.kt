/*
 * A resumable callable: invoke makes a fresh copy via create, storing its first argument as scope,
 * and runs invokeSuspend, which on label 0 wraps onReveal in b0.z0_2(3, …) and passes it as the
 * fourth argument of q3_2.d, with the third null and flag 7.
 */
package app.device

import u.q3_2

class CollectContinuation(
    @JvmField val onReveal: mb.a,
    completion: cb.e_2?
) : eb.i_2(2, completion), mb.o_2 {
    @JvmField var label = 0
    @JvmField var scope: Any? = null

    override fun create(value: Any?, completion: cb.e_2): cb.e_2 {
        val continuation = CollectContinuation(onReveal, completion)
        continuation.scope = value
        return continuation
    }

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        return (create(obj as g1.z_2, obj2 as cb.e_2) as CollectContinuation).invokeSuspend(xa.x_2.a)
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
            val onTap = b0.z0_2(3, onReveal)
            // Setting label to 1 first lets a resume return unit without calling q3_2.d again.
            this.label = 1
            if (q3_2.d(pointerScope, null, null, onTap, this, 7) === suspended) {
                return suspended
            }
        }
        return xa.x_2.a
    }
}
