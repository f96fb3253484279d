/*
 * Calls Chip2.ColorLine with the stored modifier, color and stroke width, passing the stored
 * changed flags with bit 0 set through updateChangedFlags; the second invoke argument is unused.
 */
package app.settings2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import widgets.Chip2

class ContentRecomposer(
    private val modifier: Modifier,
    private val color: Long,
    private val strokeWidth: Float,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedAgain: Int) {
        Chip2.ColorLine(
            modifier,
            color,
            strokeWidth,
            composer,
            updateChangedFlags(changed or 0b1)
        )
    }
}
