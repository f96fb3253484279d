/*
 * Serves as the restart lambda for ActionCard. When Compose invokes it with a Composer, it re-runs
 * ActionCard with the title, options, selection and state machine captured from the earlier call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.event.TreatmentStateMachine
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Restarts [ActionCard] with the arguments of its previous composition.
 */
class OptionCardComposable(
    private val title: String,
    private val subtitle: String,
    private val prompt: String,
    private val caption: String,
    private val options: List<*>,
    private val maxSelections: Int,
    private val enabled: Boolean,
    private val highlighted: Boolean,
    private val selectedIndex: Int,
    private val stateMachine: TreatmentStateMachine?,
    private val expanded: Boolean,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Only the first changed mask has its lowest bit set before updateChangedFlags. The second
     * mask passes through updateChangedFlags as captured, and defaults is passed unchanged.
     */
    override fun invoke(composer: Composer, p2: Int) {
        ActionCard(
            title,
            subtitle,
            prompt,
            caption,
            options,
            maxSelections,
            enabled,
            highlighted,
            selectedIndex,
            stateMachine,
            expanded,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaults
        )
    }
}
