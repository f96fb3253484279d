/*
 * Draws the content, then draws gradient fades over its top and bottom edges based on the scroll
 * position. Each fade grows with the distance scrolled from that end, up to fadeHeight. For
 * example, with fadeHeight at 48 px and a scroll of 24 px, the top fade is 24 px tall.
 */
package app.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp

class ShimmerDrawLambda(
    private val fadeHeight: Dp,
    private val scrollState: ScrollState,
    private val topColor: Color,
    private val bottomColor: Color
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        with(scope) {
            val fadePx = fadeHeight.toPx()
            val scrolled = scrollState.value
            val remaining = scrollState.maxValue - scrollState.value
            // The top band starts at y equal to the scroll value. The bottom band ends remaining
            // pixels above the bottom edge.
            val top = scrolled.toFloat()
            // The fades shrink while the content is close to either end
            val topFade = (top / fadePx).coerceAtMost(1.0f) * fadePx
            val bottom = remaining.toFloat()
            val bottomFade = (bottom / fadePx).coerceAtMost(1.0f) * fadePx
            // The content is drawn first so the fades paint over it.
            drawContent()
            // The gradient stays solid topColor for the first third of the band, then fades to
            // transparent by the band's end.
            drawRect(
                brush = Brush.verticalGradient(listOf(topColor, Color.Transparent), topFade / 3 + top, top + topFade),
                topLeft = Offset(0.0f, top),
                size = Size(size.width, topFade)
            )
            // The bottom gradient mirrors the top one: transparent at the band's start, reaching
            // full bottomColor two-thirds of the way down.
            drawRect(
                brush = Brush.verticalGradient(
                    listOf(Color.Transparent, bottomColor),
                    size.height - bottom - bottomFade,
                    size.height - bottom - bottomFade / 3
                ),
                topLeft = Offset(0.0f, size.height - bottom - bottomFade),
                size = Size(size.width, bottomFade)
            )
        }
    }
}
