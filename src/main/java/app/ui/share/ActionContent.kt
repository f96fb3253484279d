/*
 * Restart lambda for ActionButton: each invoke calls ActionButton again with the content, state,
 * shape, elevation, three color values and onClick captured when the lambda was built.
 */
package app.ui.share

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

class ActionContent(
    val content: Function3<*, *, *, *>,
    val modifier: Modifier,
    val state: ActionHolder,
    val enabled: Boolean,
    val colors: Shape,
    val elevation: Float,
    val containerColor: Long,
    val contentColor: Long,
    val disabledColor: Long,
    val onClick: Function2<*, *, *>,
    val changed: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 is set on the stored changed flags through updateChangedFlags so the rerun is
        // forced rather than skipped; defaults still marks which parameters take their default
        // values.
        ActionButton(
            content,
            modifier,
            state,
            enabled,
            colors,
            elevation,
            containerColor,
            contentColor,
            disabledColor,
            onClick,
            composer,
            updateChangedFlags(this.changed or 0x1),
            defaults
        )
    }
}
