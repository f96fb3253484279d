/*
 * Supplies four shared RowScope content lambdas that emit nothing; invoking one at most skips to
 * the end of its group.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import kotlin.Function3
import kotlin.Unit

// Empty Button content slots; each only skips its group when recomposition allows it.
class ButtonSlotContent(val slot: Int) : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(receiver: RowScope, p2: Composer, p3: Int) {
        // The masked bits must equal 0x10: p3 = 0x10 can skip, while p3 = 0x11 masks to 0x11 and
        // simply returns.
        if ((p3 and 0x51) == 0x10) {
            if (p2.skipping) {
                p2.skipToGroupEnd()
            }
        }
    }

    companion object {
        /**
         * All four behave alike, because invoke never reads slot.
         */
        val SLOT_0: ButtonSlotContent = ButtonSlotContent(0)
        val SLOT_1: ButtonSlotContent = ButtonSlotContent(1)
        val SLOT_2: ButtonSlotContent = ButtonSlotContent(2)
        val SLOT_3: ButtonSlotContent = ButtonSlotContent(3)
    }
}
