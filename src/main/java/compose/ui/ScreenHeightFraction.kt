/*
 * Runs the wrapped content inside a composable. Kind 0 calls it directly with changed value 6. Any
 * other kind first writes an action-button height into the theme settings, then draws the content
 * inside MaterialTheme with the app's typography and shapes.
 */
package compose.ui

import android.content.res.Configuration
import app.state.ThemeSettings
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration

internal class ScreenHeightFraction(
    private val content: Function2<Composer, Int, Unit>,
    private val kind: Int
) : Function2<Composer, Int, Unit> {

    private fun Content(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // When the changed bits under mask 0x0b equal 2 and the composer is skipping, the
                // rest of the group is skipped.
                if ((changed and 0x0b) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }

                content(composer, 6)
            }
            else -> {
                if ((changed and 0x0b) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }

                // The theme read sits in its own replaceable group, and the end call must follow
                // the consume.
                composer.startReplaceableGroup(749145050)
                val colors = composer.consume(app.state.ThemeKt.darkColors) as ThemeSettings
                composer.endReplaceableGroup()
                // A screen 800 dp tall gives a button height of 96.
                val configuration = composer.consume(LocalConfiguration) as Configuration
                // The action button takes 12% of the screen height.
                colors.surveyActionButtonHeight = configuration.screenHeightDp * 0.12f

                (@Composable { MaterialTheme(typography = app.state.TypographyKt.typography, shapes = app.state.ThemeKt.shapes) { content(currentComposer, 0) } } as Any as (Composer, Int) -> Unit)(composer, 0)
            }
        }
    }

    override fun invoke(p1: Composer, p2: Int) = Content(p1, p2)
}
