/*
 * Renders Cells.Cell from the stored modifier, resource id, style and surface callback, passing
 * the invoking composer, the stored changed flags with bit 0 set, and the stored it value; p2 is
 * unused.
 */
package app.settings2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import style.CellStyle
import ui.Cells

class ImageContent(
    private val modifier: Modifier,
    private val resId: Int,
    private val style: CellStyle,
    private val applySurface: (Composer, Int) -> Unit,
    private val changed: Int,
    private val it: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        Cells.Cell(
            modifier,
            resId,
            style,
            applySurface,
            p1, updateChangedFlags(changed or 0b1), it
        )
    }

}
