/*
 * A no-op zero-argument function, shared through one INSTANCE of arity 0.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class EmptyLambda(arity: Int) : Lambda<Unit>(arity), () -> Unit {
    override fun invoke() {
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyLambda(0)
    }
}
