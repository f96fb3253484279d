/*
 * Draws a rounded slider track, a filled thumb for the current value, a faint marker for a second
 * value, and numeric tick labels onto a Compose canvas. The canvas shape chooses a horizontal or
 * vertical layout. Each call of this draw lambda writes the canvas width and height into two
 * shared states, reads the current value from a third state, and paints in a fixed back-to-front
 * order. The values in sliderValueState and overrideValue are fractions of the track, mapped to
 * pixels between its two rounded ends.
 */
package app.ui

import android.content.Context
import android.graphics.Rect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import survey.event.AppResources
import kotlin.math.max
import kotlin.math.min
import kotlin.math.round

internal class SliderScaleDrawer(
    private val trackColor: Color,
    private val activeTrackColor: Color,
    private val overrideValue: Float?,
    private val tickCount: Int,
    private val minValue: Int,
    private val maxValue: Int,
    private val firstSizeState: MutableState<Float?>,
    private val secondSizeState: MutableState<Float?>,
    private val labelColor: Color,
    private val context: Context,
    private val disabledLabelColor: Color,
    private val sliderValueState: MutableState<Float?>,
    private val showTrack: Boolean,
    private val trackSelectedColor: Color,
    private val thumbSelectedColor: Color,
)
    : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // The size is written back on every draw so that code holding these states can read the
        // laid-out width and height; the drawing here does not read them back.
        firstSizeState.value = drawScope.size.width
        secondSizeState.value = drawScope.size.height
        // px is the track thickness (short side) and maxPx its length; for example, a 300x40
        // canvas gives px 40, maxPx 300 and a horizontal layout, while a square canvas counts as
        // vertical.
        val px = min(drawScope.size.width, drawScope.size.height)
        val maxPx = max(drawScope.size.width, drawScope.size.height)
        val horiz = drawScope.size.width > drawScope.size.height
        // Label text is half the track thickness, which is 20 for px 40.
        val textSize = px*0.5f
        val fontColor = labelColor.toArgb()
        val digitPaint = Paint().asFrameworkPaint().apply {
            isAntiAlias = true
            this.textSize = textSize
            color = fontColor
            typeface = AppResources.fontBarlowBold.getTypeface(context)
        }
        val textPaint = Paint().asFrameworkPaint().apply {
            isAntiAlias = true
            this.textSize = textSize
            color = fontColor
            typeface = AppResources.fontBarlowSemibold.getTypeface(context)
        }
        val disabledTextPaint = Paint().asFrameworkPaint().apply {
            isAntiAlias = true
            this.textSize = textSize
            color = disabledLabelColor.toArgb()
            typeface = AppResources.fontBarlowSemibold.getTypeface(context)
        }


        // Both ends sit px/2 in from the canvas edges so the round caps stay inside it, and a
        // vertical track runs from the bottom up to the top. For 300x40 the ends are (20,20) and
        // (280,20).
        val topLeftTrack = if(horiz) Offset(px / 2, px / 2)
        else Offset(px / 2, maxPx - px / 2)
        val bottomRightTrack = if(horiz) Offset(maxPx-px / 2, px / 2)
        else Offset(px / 2, px / 2)
        drawScope.drawLine(
            trackColor,
            topLeftTrack,
            bottomRightTrack,
            px,
            StrokeCap.Round
        )

        // The inner line is 6 px thinner than the outer one, which leaves a 3 px rim of trackColor
        // on each side.
        drawScope.drawLine(
            activeTrackColor,
            topLeftTrack,
            bottomRightTrack,
            px-3f*2,
            StrokeCap.Round
        )

        val settingValue = sliderValueState.value
        if(settingValue != null) {
            // Values below 0.001, negatives included, are raised to 0.001. A value of 0.5 on
            // 300x40 puts the centre at 20 + 260 × 0.5 = 150.
            val middle = px / 2 + ((maxPx - px) * max(settingValue, 0.001f))
            val off = if(horiz) Offset(middle, px / 2)
            else Offset(px / 2, maxPx - middle)
            // The selected fill runs from the track start to the thumb and is drawn only when
            // showTrack is set.
            if(showTrack) {
                drawScope.drawLine(
                    trackSelectedColor,
                    topLeftTrack,
                    off,
                    px,
                    StrokeCap.Round
                )
            }
            //Thumb
            drawScope.drawCircle(
                thumbSelectedColor,
                0.8f*px/2,
                off)
        }

        if(overrideValue != null){
            val middle = px / 2 + ((maxPx - px) * max(overrideValue, 0.001f))
            val off = if(horiz) Offset(middle, px / 2)
            else Offset(px / 2, maxPx - middle)
            // The marker is drawn at alpha 0.2. With no current value, the fallback minValue-1 is
            // compared directly with the fraction.
            drawScope.drawCircle(
                if(overrideValue > (sliderValueState.value ?: (minValue-1).toFloat())) thumbSelectedColor
                else activeTrackColor, 0.8f*px/2, off, .2f)
        }

        // Maps the fraction onto the value scale and rounds it: 0.37 with range 1..10 gives
        // round(4.33) = 4.
        val mainIntValue = settingValue?.let { round(it * (maxValue-minValue) + minValue).toInt() }
        // The loop runs tickCount+1 times. Indices below tickCount are evenly spaced ticks from
        // minValue to maxValue, and index tickCount is one extra pass that draws the current
        // value.
        for(i in 0 .. tickCount){
            // With tickCount 5 and range 0..8, i from 0 to 4 gives 0, 2, 4, 6, 8, and i = 5
            // computes 10, which is then replaced or not drawn.
            var intValue = round(minValue + (i/(tickCount-1.0) * (maxValue-minValue))).toInt()
            // A tick whose value equals the current value is skipped, because the final pass draws
            // that number instead.
            if(mainIntValue == null || intValue != mainIntValue) {
                // the last tick shows the current value instead of its own one
                if(mainIntValue != null && i == tickCount) {
                    intValue = mainIntValue
                }
                // The final pass sits at the exact fraction rather than the rounded value, so its
                // number follows the thumb; with no current value it yields null and nothing is
                // drawn.
                val mainPoint = if(i == tickCount) {
                    if(sliderValueState.value == null) null
                    else {
                        val data = sliderValueState.value!!
                        px/2 + (data*(maxPx-px))
                    }
                }else {
                    // A regular tick is placed by its integer value: value 4 in 0..8 on 300x40
                    // lands at 20 + 260 × 4 / 8 = 150.
                    px/2 + (maxPx-px)*1f*(intValue-minValue)/(maxValue-minValue)
                }
                if(mainPoint != null) {
                    val txt = intValue.toString()
                    // Values below the current one use the semibold label paint only while
                    // showTrack is set, the current value uses bold, and everything else uses the
                    // disabled colour.
                    val paint = if(intValue < (mainIntValue ?: 0) && showTrack)
                        textPaint
                    else if(mainIntValue != null && intValue == mainIntValue)
                        digitPaint
                    else
                        disabledTextPaint
                    val bounds = Rect()
                    paint.getTextBounds(txt, 0, txt.length, bounds);
                    val textWidth = paint.measureText(txt)
                    // Text is centred along the track on its point and centred across the track on
                    // the mid-line; half the glyph bounds height is added to the baseline to
                    // centre it vertically.
                    val movingDir = if(horiz) mainPoint
                    else px/2
                    val movingDir1 = movingDir -(textWidth/2)
                    val stayingAlign =(if(horiz) px/2
                    else maxPx-mainPoint)+bounds.height()/2f
                    // The text is drawn through the platform canvas with the framework Paint
                    // objects built above.
                    drawScope.drawContext.canvas.nativeCanvas.drawText(
                        txt,
                        movingDir1,
                        stayingAlign,
                        paint
                    )
                }
            }
        }
    }
}
