/*
 * A two-argument composable callback that holds every argument for ComposeHelpers.SettingsPanel
 * and passes them on unchanged each time it is invoked, adding the current Composer. The incoming
 * changed value is ignored. The two flag words come from the stored nodeKeys, with its lowest bit
 * set, and from kSettings, each passed through ComposerUtils.updateChangedFlags.
 */
package app.device

import app.event.TreatmentStateMachine
import app.ui.compose.Composer
import app.ui.compose.ComposerUtils
import app.ui.share.ComposeHelpers
import kotlin.jvm.internal.Lambda

/**
 * Fields go to SettingsPanel in declaration order, and many share the Boolean or Float type, so
 * reordering either list would still compile but would mispair arguments.
 */
class ComposeSettingsLambda(
    val valueLabelRes: Boolean,
    val bodyRes: Boolean,
    val colorRes: Boolean,
    val bodyArgs: Boolean,
    val rightAlign: Boolean,
    val scrollable: Boolean,
    val hideDivider: Boolean,
    val showPlanType: Short,
    val onClick: Boolean,
    val showIncentive: Boolean,
    val showPrice: Boolean,
    val action: TreatmentStateMachine,
    val args: (Boolean) -> Unit,
    val bodyColor: Boolean,
    val infoBody: Float,
    val planBody: Float,
    val infoBodyTextArgs: Float,
    val nodeKeys: Int,
    val kSettings: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        ComposeHelpers.SettingsPanel(
            valueLabelRes,
            bodyRes,
            colorRes,
            bodyArgs,
            rightAlign,
            scrollable,
            hideDivider,
            showPlanType,
            onClick,
            showIncentive,
            showPrice,
            action,
            args,
            bodyColor,
            infoBody,
            planBody,
            infoBodyTextArgs,
            composer,
            ComposerUtils.updateChangedFlags(nodeKeys or 1),
            ComposerUtils.updateChangedFlags(kSettings)
        )
    }
}
