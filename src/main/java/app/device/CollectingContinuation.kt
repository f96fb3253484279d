/*
 * A resumable callable: invoke makes a fresh copy via create and runs invokeSuspend, which on
 * label 0 builds an ActionAfterDelay from revealDurationMillis and onReveal and passes it as the
 * third argument of q3_2.d with flag 11, returning COROUTINE_SUSPENDED when that call suspends and
 * unit otherwise.
 */
package app.device

import u.q3_2

class CollectingContinuation(
    @JvmField val revealDurationMillis: Int,
    completion: cb.e_2?,
    @JvmField val onReveal: mb.a
) : eb.i_2(2, completion), mb.o_2 {
    @JvmField var label = 0
    @JvmField var scope: Any? = null

    override fun create(value: Any?, completion: cb.e_2): cb.e_2 {
        // completion sits between the two captured values here, matching the constructor's
        // parameter order.
        val continuation = CollectingContinuation(revealDurationMillis, completion, onReveal)
        continuation.scope = value
        return continuation
    }

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        return (create(obj as g1.z_2, obj2 as cb.e_2) as CollectingContinuation).invokeSuspend(xa.x_2.a)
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
            // Runs the reveal action when the pointer is pressed
            val onPress = ActionAfterDelay(revealDurationMillis, null, onReveal)
            this.label = 1
            if (q3_2.d(pointerScope, null, onPress, null, this, 11) === suspended) {
                return suspended
            }
        }
        return xa.x_2.a
    }
}
