/*
 * Captures the SettingItem arguments with two flag words and replays the call on the composer it
 * receives.
 */
package app.ui

import app.event.TreatmentStateMachine
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.Function2
import kotlin.Unit

// Restart block that recomposes SettingItem with the captured arguments.
class SettingItemContent(
    val enabledState: Boolean,
    val settingTitle: String,
    val isChecked: Boolean,
    val startImageRes: Int,
    val expandedState: Boolean,
    val mutedIconColors: TreatmentStateMachine,
    val updatedSettings1: Int,
    val updatedSettings2: Int
) : Function2<Composer, Int, Unit> {
    /**
     * p2 is ignored; updatedSettings1 gains bit 0, so 4 becomes 5, before updateChangedFlags,
     * while updatedSettings2 is passed raw.
     */
    override fun invoke(p1: Composer, p2: Int): Unit =
        SettingItem(enabledState, settingTitle, isChecked, startImageRes, expandedState, mutedIconColors, p1, updateChangedFlags(updatedSettings1 or 1), updatedSettings2)
}
