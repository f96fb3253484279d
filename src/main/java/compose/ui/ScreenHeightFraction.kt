package compose.ui

import android.content.res.Configuration
import app.state.ThemeSettings
import app.ui.share.j1_2
import e0.n_2
import e0.r_2
import m1.y0_2

internal class ScreenHeightFraction(
    private val content: Function2<n_2, Int, Unit>,
    private val kind: Int
) : Function2<n_2, Int, Unit> {

    private fun Content(composer: n_2, changed: Int) {
        when (kind) {
            0 -> {
                // Skips only when the bits are 2 (unchanged) and the composer allows skipping; S
                // then keeps the previous output.
                if ((changed and 0x0b) == 2 && (composer as r_2).E()) {
                    (composer as r_2).S()
                    return
                }

                // Passes the fixed value 6 rather than the caller's flags.
                content(composer, 6)
            }
            else -> {
                if ((changed and 0x0b) == 2 && (composer as r_2).E()) {
                    (composer as r_2).S()
                    return
                }

                val r = composer as r_2
                // X and s(false) bracket the read of the colour setting, so this order must be
                // kept.
                r.X(749145050)
                val colors = r.m(app.state.darkColors) as ThemeSettings
                r.s(false)
                val configuration = r.m(y0_2.a) as Configuration
                // The action button takes 12% of the screen height.
                colors.surveyActionButtonHeight = configuration.screenHeightDp * 0.12f

                j1_2.g(null, app.state.typography, app.state.shapes, content, r, 432, 1)
            }
        }
    }

    override fun invoke(p1: n_2, p2: Int) = Content(p1, p2)
}
