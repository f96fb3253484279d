/*
 * Holds the arguments of a ChartPanel call and performs that call whenever it is invoked with a
 * Composer. This lets the panel be composed later as a (Composer, Int) -> Unit.
 */
package app.settings2

import e0.Composer
import e0.updateChangedFlags
import q0.Modifier
import tb.ComposeHelpers

internal class ChartPanelComposable(
    private val modifier: Modifier,
    private val values: List<Float?>,
    private val colors: List<Long>,
    private val isEnabled: Boolean,
    private val isSelected: Boolean,
    private val strokeWidth: Float,
    private val onValueChange: (Float?) -> Unit,
    private val changedBits: Int,
    private val stepCount: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored. Instead, changedBits with its lowest bit set is
        // passed through updateChangedFlags.
        ComposeHelpers.ChartPanel(
            modifier,
            values,
            colors,
            isEnabled,
            isSelected,
            strokeWidth,
            onValueChange,
            composer,
            updateChangedFlags(changedBits or 1),
            stepCount
        )
    }
}
