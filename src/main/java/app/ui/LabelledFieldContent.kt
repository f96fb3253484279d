/*
 * Stores every OutlinedField argument plus two flag words, so the call can be replayed through
 * Function2 with whatever composer is passed in.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.Function2
import kotlin.Unit

// Restart block that recomposes OutlinedField with the captured arguments.
class LabelledFieldContent(
    val updatedSettings1: String,
    val updatedSettings2: String,
    val sizeMetrics: Modifier,
    val sizeCategory: String,
    val layoutOrientation: Int,
    val startImageRes: Boolean,
    val endImageRes: Boolean,
    val sizeMetrics2: Function1<String, Unit>?,
    val value: Function1<String, Unit>?,
    val updatedSettings6: Int,
    val updatedSettings7: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming p2 is ignored; bit 0 is set on updatedSettings6 before updateChangedFlags, so
     * 0x10 becomes 0x11, and updatedSettings7 passes as it is.
     */
    override fun invoke(p1: Composer, p2: Int) {
        OutlinedField(updatedSettings1, updatedSettings2, sizeMetrics, sizeCategory, layoutOrientation, startImageRes, endImageRes, sizeMetrics2, value, p1, updateChangedFlags(updatedSettings6 or 1), updatedSettings7)
    }
}
