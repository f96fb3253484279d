/*
 * One-argument function object that returns true for any argument, shared as one instance.
 */
package app.ui.share

import kotlin.jvm.internal.Lambda

class AlwaysTrueLambda(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return true
    }

    companion object {
        @JvmField
        val instance = AlwaysTrueLambda(1)
    }
}
