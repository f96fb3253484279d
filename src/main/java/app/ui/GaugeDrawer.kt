/*
 * Draws a half-circle gauge onto a DrawScope and derives all of its geometry from the canvas
 * width. Each call stores the canvas size in the two size states and draws the outlined track with
 * its end caps. When value holds a fraction, it then draws a round-capped progress arc and a knob
 * at the same angle. Last come tick labels from min to max along the track's centre line.
 */
package app.ui

import android.content.Context
import android.graphics.Rect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import survey.event.AppResources
import kotlin.math.cos
import kotlin.math.sin

class GaugeDrawer(
    private val sizeState: MutableState<Float>,
    private val heightState: MutableState<Float>,
    private val arcColor: Color,
    private val legendPointCount: Int,
    private val min: Int,
    private val max: Int,
    private val textColor: Color,
    private val context: Context,
    private val inactiveTextColor: Color,
    private val value: MutableState<Float?>,
    private val progressColor: Color,
    private val knobColor: Color,
) : (DrawScope) -> Unit {
    override fun invoke(canvasScope: DrawScope) {
        // Every draw writes the canvas size into both shared states, and everything below reads
        // them back, so the gauge rescales with its canvas.
        sizeState.value = canvasScope.size.width
        heightState.value = canvasScope.size.height
        // Track thickness is an eighth of the width and text size is half of that: a width of 400
        // gives a 50 px track and 25 px text.
        val lineStroke = sizeState.value / 8
        val lineThickness = 0.5f * lineStroke

        val textPaint = androidx.compose.ui.graphics.Paint().asFrameworkPaint().apply {
            isAntiAlias = true
            textSize = lineThickness
            color = textColor.toArgb()
            typeface = AppResources.fontBarlowBold.getTypeface(context)
        }
        val textPaintGray = androidx.compose.ui.graphics.Paint().asFrameworkPaint().apply {
            isAntiAlias = true
            textSize = lineThickness
            color = textColor.toArgb()
            typeface = AppResources.fontBarlowSemibold.getTypeface(context)
        }
        val textPaintUnselected = androidx.compose.ui.graphics.Paint().asFrameworkPaint().apply {
            isAntiAlias = true
            textSize = lineThickness
            color = inactiveTextColor.toArgb()
            typeface = AppResources.fontBarlowSemibold.getTypeface(context)
        }
        // The 3 is the outline stroke width used throughout. For width 400: 400 - 3 - 50 = 347, so
        // labelRadius is 173.5, the middle of the band between the 198.5 and 148.5 outline radii.
        val outerDiameter = sizeState.value - 3f - lineStroke
        val halfBorder = 3f / 2
        // Radius of the circle on which the knob and the tick labels sit
        val labelRadius = outerDiameter / 2

        // The oval is inset by half the 3 px stroke so the line stays on the canvas; a start of
        // 180 with a sweep of 180 traces the upper half from left to right.
        canvasScope.drawArc(
            color = arcColor,
            startAngle = 180f,
            sweepAngle = 180f,
            useCenter = false,
            topLeft = Offset(halfBorder, halfBorder),
            size = Size(sizeState.value - 3f, heightState.value - 3f),
            alpha = 1f,
            style = Stroke(width = 3f),
        )
        val innerInset = halfBorder + lineStroke
        canvasScope.drawArc(
            color = arcColor,
            startAngle = 180f,
            sweepAngle = 180f,
            useCenter = false,
            topLeft = Offset(innerInset, innerInset),
            size = Size(
                sizeState.value - 3f - 2 * lineStroke,
                heightState.value - 3f - 2 * lineStroke
            ),
            alpha = 1f,
            style = Stroke(width = 3f),
        )
        // Rounded caps closing both ends of the gauge track
        canvasScope.drawArc(
            color = arcColor,
            startAngle = 0f,
            sweepAngle = 180f,
            useCenter = false,
            topLeft = Offset(halfBorder, heightState.value / 2 - lineStroke / 2),
            size = Size(lineStroke, lineStroke),
            alpha = 1f,
            style = Stroke(width = 3f),
        )
        canvasScope.drawArc(
            color = arcColor,
            startAngle = 0f,
            sweepAngle = 180f,
            useCenter = false,
            topLeft = Offset(
                sizeState.value - halfBorder - lineStroke,
                heightState.value / 2 - lineStroke / 2
            ),
            size = Size(lineStroke, lineStroke),
            alpha = 1f,
            style = Stroke(width = 3f),
        )
        val progress = value.value
        if (progress != null) {
            // This stroke covers the band plus both outlines, and the inset keeps its path on
            // labelRadius.
            val progressWidth = lineStroke + 3f
            val progressInset = progressWidth / 2
            // At least 1.8 degrees is swept, so progress 0 still shows a round dot.
            canvasScope.drawArc(
                color = progressColor,
                startAngle = 180f,
                sweepAngle = 180f * Math.max(progress, 0.01f),
                useCenter = false,
                topLeft = Offset(progressInset, progressInset),
                size = Size(labelRadius * 2, labelRadius * 2),
                alpha = 1f,
                style = Stroke(width = progressWidth, cap = StrokeCap.Round),
            )
            // Knob angle in radians: progress 0 puts the knob at the left end (w/2 - r, h/2), 0.5
            // at the top (w/2, h/2 - r) and 1 at the right end.
            val knobAngle = progress * 3.141592653589793
            canvasScope.drawCircle(
                color = knobColor,
                radius = lineStroke * 0.8f / 2,
                center = Offset(
                    (sizeState.value / 2 - cos(knobAngle) * labelRadius).toFloat(),
                    (heightState.value / 2 - sin(knobAngle) * labelRadius).toFloat()
                ),
            )
        }
        // The current label is the rounded progress times the range, offset by min. For
        // progress 0.5 with range 0 to 10 it is 5.
        val currentLabel: Int? = value.value?.let {
            Math.rint((it * (max - min) + min).toDouble()).toFloat().toInt()
        }
        // The loop runs legendPointCount + 1 passes: indices below legendPointCount are evenly
        // spaced ticks, and the last index is kept for the current value.
        if (legendPointCount >= 0) {
            var index = 0
            while (true) {
                val range = (max - min).toFloat()
                // The tick value is index / (count - 1) of the range, rounded: count 5 over 0 to
                // 100 gives 0, 25, 50, 75 and 100.
                var labelValue = Math.rint((index * 1f / (legendPointCount - 1) * range + min).toDouble()).toFloat().toInt()
                // A tick equal to the current label is skipped so that number is drawn once, at
                // the knob.
                if (currentLabel == null || labelValue != currentLabel) {
                    // The extra last pass draws the label of the current value
                    if (currentLabel != null && index == legendPointCount) {
                        labelValue = currentLabel
                    }
                    // Ticks sit at their rounded value, so 50 of 0 to 100 lands at π/2, the top;
                    // the extra pass takes the knob's angle, or null when value is null.
                    val angle: Float? = if (index != legendPointCount) {
                        ((labelValue - min) / (range * 1f) * 3.141592653589793).toFloat()
                    } else {
                        value.value?.let { (it * 3.141592653589793).toFloat() }
                    }

                    if (angle != null) {
                        val x = sizeState.value / 2 - cos(angle.toDouble()).toFloat() * labelRadius
                        val y = heightState.value / 2 - sin(angle.toDouble()).toFloat() * labelRadius

                        val text = labelValue.toString()
                        // Labels below the current value get the semibold main colour, other
                        // labels the inactive colour, and the current label the bold paint; with
                        // no value, the comparison is against 0.
                        val paint = when {
                            labelValue < (currentLabel ?: 0) -> textPaintGray
                            currentLabel == null || labelValue != currentLabel -> textPaintUnselected
                            else -> textPaint
                        }

                        val bounds = Rect()
                        paint.getTextBounds(text, 0, text.length, bounds)

                        // The text is shifted left by two thirds of its width and lowered by half
                        // its height, so it sits near the point.
                        canvasScope.drawContext.canvas.nativeCanvas.drawText(
                            labelValue.toString(),
                            x - bounds.width() / 1.5f,
                            y + bounds.height() / 2,
                            paint
                        )
                    }
                }

                if (index == legendPointCount) {
                    break
                }
                index++
            }
        }
    }
}
