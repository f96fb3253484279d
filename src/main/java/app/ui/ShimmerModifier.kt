/*
 * Adds the scroll-edge fades from ShimmerDrawLambda to a modifier chain, keeping the draw lambda
 * across recompositions.
 */
package app.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
public fun Modifier.ShimmerModifier(fadeHeight: Dp, scrollState: ScrollState, topColor: Color, bottomColor: Color): Modifier {
    // Keyed on all four inputs, so a changed color, height or scroll state creates a new draw
    // lambda.
    val onDraw = remember(fadeHeight, scrollState, topColor, bottomColor) {
        ShimmerDrawLambda(fadeHeight, scrollState, topColor, bottomColor)
    }
    // Extends the receiver, so the receiver's existing chain is included in the
    // result.
    return this.drawWithContent(onDraw)
}
