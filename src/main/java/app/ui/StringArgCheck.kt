package app.ui

import kotlin.jvm.internal.Lambda

/**
 * A single shared instance is kept because the callback holds no state.
 */
class StringArgCheck(arity: Int) : Lambda<Unit>(arity), (String) -> Unit {
    // Accepts the string and does nothing with it
    override fun invoke(it: String) {
    }

    companion object {
        @JvmField
        val instance: StringArgCheck = StringArgCheck(1)
    }
}
