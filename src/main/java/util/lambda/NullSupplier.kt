/*
 * A zero-argument function object that always returns null, with one shared instance of arity 0.
 */
package util.lambda

import kotlin.jvm.internal.Lambda

class NullSupplier(arity: Int) : Lambda<Any?>(arity), () -> Any? {

    /** Return null. */
    override fun invoke(): Any? {
        return null
    }

    companion object {

        /** Shared instance. */
        @JvmField
        val NULL_INSTANCE = NullSupplier(0)
    }
}
