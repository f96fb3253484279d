/*
 * Forwards every stored field to Chip2.GradientBackground, passing width or 1 through
 * ComposerUtils.updateChangedFlags as the changed mask and height last.
 */
package app.ui

class GradientBackgroundContent(
    private val modifier: CardItem,
    private val startColor: Long,
    private val endColor: Long,
    private val enabled: Boolean,
    private val width: Int,
    private val height: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Chip2.GradientBackground(modifier, startColor, endColor, enabled, composer, ComposerUtils.updateChangedFlags(width or 1), height)
    }
}
