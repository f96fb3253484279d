/*
 * Renders a fixed "Next" text label as a composable body that takes the composer and a flags
 * value.
 */
package app.ui.compose

import app.ui.share.TextLabel
import functions.Function2
import kotlin.jvm.internal.Lambda
import runtime.Composer
import runtime.ComposerImpl

class FlashState(arity: Int) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {
    override fun invoke(parent: Composer, index: Int) {
        // Nothing changed and the composer may skip: jump over this group
        if ((index and 0xb) == 2 && (parent as ComposerImpl).isSkipping()) {
            (parent as ComposerImpl).skipToGroupEnd()
        } else {
            // Only the text is set; the other slots get null, zero or false, and the composer is
            // passed through.
            TextLabel.text(
                "Next", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                parent, 6, 0, 65534
            )
        }
    }

    companion object {
        /**
         * A shared instance whose arity 2 matches the composer and flags parameters of invoke.
         */
        @JvmField
        val instance = FlashState(2)
    }
}
