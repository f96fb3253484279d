/*
 * Restart lambda for StatusButton: each invoke calls StatusButton again with all the captured
 * arguments, so Compose can rerun that one call on its own.
 */
package app.ui.share

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

class ActionButtonContent(
    val state: SnackbarData,
    val modifier: Modifier,
    val enabled: Boolean,
    val colors: Shape,
    val primaryColor: Long,
    val secondaryColor: Long,
    val tertiaryColor: Long,
    val radius: Float,
    val changed: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 is set on the stored changed flags so the rerun is forced rather than skipped;
        // defaults is passed through unchanged.
        StatusButton(
            state,
            modifier,
            enabled,
            colors,
            primaryColor,
            secondaryColor,
            tertiaryColor,
            radius,
            composer,
            updateChangedFlags(this.changed or 0x1),
            defaults
        )
    }
}
