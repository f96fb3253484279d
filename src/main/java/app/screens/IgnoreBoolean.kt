/*
 * A Boolean callback that does nothing; the companion holds one shared instance.
 */
package app.screens

import kotlin.jvm.internal.Lambda

class IgnoreBoolean(arity: Int) : Lambda<Unit>(arity), (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // Ignore
    }

    companion object {
        val instance = IgnoreBoolean(1)
    }
}
