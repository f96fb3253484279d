/*
 * A two-argument composable callback that draws one of two ComposeHelpers panels from the stored
 * value and args: get 0 draws TreatmentPanel, and any other get draws MessagePanel. invoke only
 * delegates to render, which ignores its content argument.
 */
package app.device

import app.event.TreatmentStateMachine
import app.ui.compose.Composer
import app.ui.compose.ComposerUtils
import app.ui.share.ComposeHelpers
import kotlin.jvm.internal.Lambda

class ComposeContentLambda(
    val value: Float,
    val args: Float,
    val onClick: Any?,
    val option: Int,
    val get: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    fun render(composer: Composer, content: Int) {
        when (get) {
            0 -> {
                ComposeHelpers.TreatmentPanel(
                    value,
                    args,
                    onClick as TreatmentStateMachine,
                    composer,
                    ComposerUtils.updateChangedFlags(option or 1)
                )
            }
            else -> {
                // onClick must suit the chosen panel: a TreatmentStateMachine when get is 0, a
                // String otherwise, or the cast fails. Both branches set the lowest bit of option
                // before passing it on.
                ComposeHelpers.MessagePanel(
                    value,
                    args,
                    onClick as String,
                    composer,
                    ComposerUtils.updateChangedFlags(option or 1)
                )
            }
        }
    }

    override fun invoke(composer: Composer, content: Int) {
        render(composer, content)
    }
}
