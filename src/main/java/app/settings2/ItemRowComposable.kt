/*
 * Captures the arguments for ComposeHelpers.ItemRow and replays them when invoked with a Composer.
 * It ignores the incoming changed value and passes changedBits with the lowest bit set through
 * updateChangedFlags.
 */
package app.settings2

import e0.Composer
import e0.updateChangedFlags
import q0.Modifier
import tb.ComposeHelpers

class ItemRowComposable(
    private val modifier: Modifier,
    private val itemData: ItemModel,
    private val showIcon: Boolean,
    private val isHighlighted: Boolean,
    private val onClick: () -> Unit,
    private val changedBits: Int,
    private val stepCount: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ComposeHelpers.ItemRow(
            modifier,
            itemData,
            showIcon,
            isHighlighted,
            onClick,
            composer,
            updateChangedFlags(changedBits or 1),
            stepCount
        )
    }
}
