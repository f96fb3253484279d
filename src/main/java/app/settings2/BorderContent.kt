/*
 * Wraps a Chip2.ColorBorder call with its captured arguments, setting bit 0 of the captured
 * changed flags before updateChangedFlags; the second invoke argument is ignored.
 */
package app.settings2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import widgets.Chip2

class BorderContent(
    private val color: Long,
    private val strokeWidth: Float,
    private val shape: Float,
    private val changed: Int,
    private val it: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        Chip2.ColorBorder(
            color,
            strokeWidth,
            shape,
            p1,
            updateChangedFlags(changed or 0b1),
            it
        )
    }
}
