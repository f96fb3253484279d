/*
 * Composed modifier that draws an indicator line whose color and thickness follow isSelected,
 * isEnabled and focus. The color is picked from DefaultTextFieldColors and animated over 150 ms
 * only while selected. The width switches between activeSize and inactiveSize on focus, and it is
 * likewise animated only while selected. Both values feed one BorderStroke, which
 * IndicatorLineDrawer receives together with its width.
 */
package app.ui.share

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValueAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import animation.IndicatorLineDrawer

class AnimatedIndicatorModifier(
    val isSelected: Boolean,
    val isEnabled: Boolean,
    interactionSource: MutableInteractionSource,
    val colors: DefaultTextFieldColors,
    val activeSize: Float,
    val inactiveSize: Float
) : Function3<Modifier, Composer, Int, Modifier> {
    val interactionSource: InteractionSource = interactionSource

    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        // Every startReplaceableGroup here is closed by a matching endReplaceableGroup in reverse
        // order, and each branch opens a group with its own key. Adding or moving a start without
        // its end breaks the composition's group structure.
        composer.startReplaceableGroup(1398930845)
        composer.startReplaceableGroup(1097899920)
        val interactionSource = this.interactionSource
        val focusedState = collectIsFocusedAsState(interactionSource, composer, 0)
        val colors = this.colors
        composer.startReplaceableGroup(998675979)
        val indicatorFocusedState = collectIsFocusedAsState(interactionSource, composer, 0)
        // Precedence: not selected wins first, then isEnabled picks the error color, then focus.
        // Example: isSelected true, isEnabled false and focused gives focusedIndicatorColor.
        val filterColor: Long = if (!isSelected) {
            colors.disabledIndicatorColor
        } else if (isEnabled) {
            colors.errorIndicatorColor
        } else if (indicatorFocusedState.value) {
            colors.focusedIndicatorColor
        } else {
            colors.unfocusedIndicatorColor
        }

        val targetColor: State<Color>
        // While selected, color changes tween over 150 ms; otherwise the new color applies at once
        // through rememberUpdatedState.
        if (isSelected) {
            composer.startReplaceableGroup(-2054188841)
            targetColor = animateColorAsState(filterColor, tween(durationMillis = 150), composer)
        } else {
            composer.startReplaceableGroup(-2054188736)
            targetColor = rememberUpdatedState(Color(filterColor.toULong()), composer)
        }
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        val focused = focusedState.value
        val inactiveSize = this.inactiveSize
        // Example: isSelected false with focus still gives inactiveSize, because the unselected
        // branch below uses inactiveSize directly and ignores alpha.
        val alpha = if (focused) activeSize else inactiveSize
        val alphaState: State<Dp>
        if (isSelected) {
            composer.startReplaceableGroup(1685713622)
            val spec = tween<Dp>(durationMillis = 150)
            composer.startReplaceableGroup(-1407150062)
            alphaState = animateValueAsState(
                Dp(alpha),
                Dp.VectorConverter,
                spec,
                null,
                "DpAnimation",
                null,
                composer,
                384,
                8
            )
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(1685713720)
            alphaState = rememberUpdatedState(Dp(inactiveSize), composer)
        }
        composer.endReplaceableGroup()

        // rememberUpdatedState keeps one State object whose value is refreshed with the latest
        // width and color on each recomposition.
        val dashingEffect = rememberUpdatedState(
            BorderStroke(alphaState.value, SolidColor(targetColor.value)),
            composer
        )
        composer.endReplaceableGroup()
        val border = dashingEffect.value
        val strokeWidth = border.width
        // drawWithContent lets IndicatorLineDrawer draw with the stroke width and the color
        // resolved above.
        val result = Modifier.drawWithContent(IndicatorLineDrawer(strokeWidth, border, 2))
        composer.endReplaceableGroup()
        return result
    }
}
