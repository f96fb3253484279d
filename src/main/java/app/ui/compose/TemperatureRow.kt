/*
 * Holds an owner, a method name and an argument array; on each invoke it either skips the group or
 * passes the composer and a copy of the arguments to Checks.invokeComposable.
 */
package app.ui.compose

import functions.Function2
import java.util.Arrays
import kotlin.jvm.internal.Lambda
import runtime.Composer
import runtime.ComposerImpl
import tooling.Checks

class TemperatureRow(val owner: String, val methodName: String, val id: Array<Any?>) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(parent: Composer, index: Int) {
        // Nothing changed and the composer may skip: jump over this group
        if ((index and 0xb) == 2) {
            val composerImpl = parent as ComposerImpl
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // Copying keeps id untouched if the callee writes into the array it receives.
        val args = Arrays.copyOf(this.id, this.id.size)
        Checks.invokeComposable(owner, methodName, parent, args)
    }
}
