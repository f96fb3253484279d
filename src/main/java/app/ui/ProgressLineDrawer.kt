/*
 * DrawScope callback that paints a full-length primaryColor track, then a secondaryColor segment
 * over it whose length follows ratio.
 */
package app.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope

// Draws a rounded track line and, over it, the progress part up to the ratio
class ProgressLineDrawer(
    private val ratio: Float,
    private val primaryColor: Color,
    private val secondaryColor: Color
) : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        val strokeW = canvas.size.height

        // Stroke width equals height, so round caps reach half a height beyond each endpoint;
        // insetting both ends by height/2 keeps them inside the canvas.
        val padStart = canvas.size.height / 2
        val padEnd = canvas.size.width - canvas.size.height / 2
        val y = canvas.size.height / 2

        val start = Offset(padStart, y)
        val endAll = Offset(padEnd, y)

        // Width 200, height 20, ratio 0.5 gives 180*0.5+10 = 100; ratio 1 reaches padEnd.
        val progEnd = Offset((canvas.size.width - canvas.size.height) * ratio + padStart, y)

        canvas.drawLine(primaryColor, start, endAll, strokeW, StrokeCap.Round)
        canvas.drawLine(secondaryColor, start, progEnd, strokeW, StrokeCap.Round)
    }
}
