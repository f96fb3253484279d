/*
 * Serves as the restart lambda for ToggleSwitch. When Compose invokes it, it re-runs ToggleSwitch
 * with the captured checked flag, index, modifier, enabled flag and callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Restarts [ToggleSwitch] with the arguments of its previous composition.
 */
class ToggleSwitchComposable(
    private val checked: Boolean,
    private val index: Int,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val onCheckedChange: () -> Unit,
    private val changed: Int,
    private val defaults: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p2: Int) {
        // The lowest bit of the changed mask is set before updateChangedFlags, and defaults is
        // passed as captured.
        ToggleSwitch(checked, index, modifier, enabled, onCheckedChange, composer, updateChangedFlags(changed or 1), defaults)
    }
}
