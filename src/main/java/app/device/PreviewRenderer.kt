/*
 * Calls r4.s_2.y with the stored width and height between X and s. When the changed bits masked by
 * 0xb equal 2 and E returns true, it only calls S instead.
 */
package app.device

import androidx.compose.runtime.Composer

internal class PreviewRenderer(
    private val width: Float,
    private val height: Float
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as e0.r_2).E()) {
            (composer as e0.r_2).S()
        } else {
            val impl = composer as e0.r_2
            impl.X(-2139689447)
            r4.s_2.y(width, height, impl, 54)
            impl.s(false)
        }
    }
}
