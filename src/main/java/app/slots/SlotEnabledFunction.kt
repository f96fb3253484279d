package app.slots

import kotlin.jvm.internal.FunctionReferenceImpl
import ne.g_2
import app.slots.u_2

/**
 * Function reference whose receiver is a u_2. Each call also stores its result in the receiver's b
 * field, so the last answer can be read from there.
 */
class SlotEnabledFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function2<g_2, Int, Boolean> {
    override fun invoke(descriptor: g_2, index: Int): Boolean {
        val marker = receiver as u_2
        // a required element that is nullable counts as present when it is missing
        val eligible = !descriptor.j(index) && descriptor.i(index).g()
        marker.b = eligible
        return eligible
    }
}
