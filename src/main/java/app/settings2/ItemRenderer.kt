/*
 * Forwards every stored argument to Chip2.sliderRow and ignores the flags it is invoked with.
 */
package app.settings2

import e0.n_2
import e0.t_2
import q0.o_2
import v4.Chip2

class ItemRenderer(
    val modifier: o_2,
    val minIcon: Int?,
    val maxIcon: Int?,
    val iconPath: String,
    val iconRef: Long,
    val text: Long,
    val pad: Boolean,
    val bold: Boolean,
    val extraPad: Boolean,
    val onChange: (Int) -> Unit,
    val changed: Int
) : (n_2, Int) -> Unit {
    /**
     * The stored changed value, with bit 0x1 forced on, goes through t_2.h; for example, changed 4
     * is passed as 5.
     */
    override fun invoke(composer: n_2, flags: Int) {
        Chip2.sliderRow(modifier, minIcon, maxIcon, iconPath, iconRef, text, pad, bold, extraPad, onChange, composer, t_2.h(changed or 0x1))
    }
}
