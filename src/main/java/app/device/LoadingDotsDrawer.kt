/*
 * Draws a filled circle, an outlined ring and a three-line arrow with round caps, all centred at
 * half the height in from the right edge of the DrawScope. The three colours arrive as packed Long
 * values and are turned into Color through toULong.
 */
package app.device

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

internal class LoadingDotsDrawer(
    private val firstColor: Long,
    private val secondColor: Long,
    private val thirdColor: Long
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        val width = drawScope.size.width
        val height = drawScope.size.height
        val divisor = 2f
        val halfHeight = height / divisor
        // Placing the centre halfHeight in from the right edge keeps a circle of radius halfHeight
        // touching the right side. For example, a 200x40 area gives centre (180, 20) and an
        // outerRadius of 16.
        val centerX = width - halfHeight

        val outerRadius = halfHeight * 0.8f
        val strokeWidth = outerRadius * 0.0f
        val center = Offset(centerX, halfHeight)
        drawScope.drawCircle(Color(firstColor.toULong()), outerRadius, center, 0.8f)
        val ringCenter = Offset(centerX, halfHeight)
        val ring = Stroke(3.0f)
        drawScope.drawCircle(Color(secondColor.toULong()), outerRadius, ringCenter, 0.4f, ring)

        // With outerRadius 16, smallOffset is 16*0.6/2 = 4.8. The shaft runs from centreX-4.8 to
        // the tip at centreX+4.8, and both head strokes run 4.8 back and 4.8 up or down from the
        // tip, forming an arrow that points right.
        val smallOffset = outerRadius * 0.6f / divisor
        val tip = Offset(centerX + smallOffset + strokeWidth, halfHeight)
        val negativeOffset = -smallOffset
        drawScope.drawLine(
            Color(thirdColor.toULong()),
            Offset(centerX - smallOffset + strokeWidth, halfHeight),
            tip,
            4.0f,
            StrokeCap.Round
        )
        drawScope.drawLine(
            Color(thirdColor.toULong()),
            tip,
            tip + Offset(negativeOffset, smallOffset),
            4.0f,
            StrokeCap.Round
        )
        drawScope.drawLine(
            Color(thirdColor.toULong()),
            tip,
            tip + Offset(negativeOffset, negativeOffset),
            4.0f,
            StrokeCap.Round
        )
    }
}
