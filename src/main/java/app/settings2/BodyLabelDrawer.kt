/*
 * Draws a marker image at the selected label's body-map position, plus a rounded callout box. The
 * box holds the label's localized description and three statistic lines taken from valueLists at
 * indices 0, 1 and 2. Nothing is drawn while valueState holds null. The box is sized from measured
 * text bounds and clamped horizontally inside the canvas. It goes below the marker when the point
 * is in the upper half and above it otherwise. bodyMap needs an entry for any selectable label, or
 * the !! lookups throw.
 */
package app.settings2

import android.content.Context
import android.graphics.Rect
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.toArgb
import androidx.compose.runtime.MutableState
import survey.event.AppResources
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.screens.bodyMap
import app.resources.desc
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

internal class BodyLabelDrawer(
    private val valueState: MutableState<String?>,
    private val textColor: Color,
    private val context: Context,
    private val image: ImageBitmap,
    private val valueLists: Map<String?, List<Float?>>,
    private val shadowColor: Color
) : (DrawScope) -> Unit {
    override fun invoke(ds: DrawScope) {
        val width = ds.size.width
        val height = ds.size.height

        // the marker is a square with a quarter of the canvas width as its side
        val r = IntSize((width / 4).toInt(), (width / 4).toInt())

        // Values use 12dp in pixels; the title paint below is 1.2 times larger and uses a
        // different weight.
        val fontSize = with(ds) { 12.dp.toPx() }

        val paint = Paint().asFrameworkPaint()
        paint.isAntiAlias = true
        paint.textSize = fontSize
        paint.color = textColor.toArgb()
        paint.typeface = AppResources.fontBarlowBold.getTypeface(context)
        val labelPaint = Paint().asFrameworkPaint()
        labelPaint.isAntiAlias = true
        labelPaint.textSize = fontSize * 1.2f
        labelPaint.color = textColor.toArgb()
        labelPaint.typeface = AppResources.fontBarlowMedium.getTypeface(context)

        // label
        val label = valueState.value
        if (label != null) {

            // centerX and centerY are fractions of the canvas. For example, width 400 gives a 100
            // by 100 marker, and centerX 0.5 gives ix = 200 - 50 = 150, centring it on the point.
            val ix = (width * bodyMap[label]!!.centerX - r.width / 2).toInt()
            val iy = (height * bodyMap[label]!!.centerY - r.height / 2).toInt()

            ds.drawImage(
                image = image,
                dstOffset = IntOffset(ix, iy),
                dstSize = r
            )

            // The inner padding and the gap to the marker both equal one font size.
            val margin = (fontSize * 1f)

            val boundsValue = Rect()
            // This reads valueState.value again instead of label, so it resolves to the same
            // bodyMap entry.
            val text = bodyMap[valueState.value]!!.stringDesc.localized(context)
            labelPaint.getTextBounds(text, 0, text.length, boundsValue)

            //draw list values
            val avgItch =
                valueLists[valueState.value]?.get(1)?.let { String.format("%.2f", it) } ?: "?"
            // A missing list or null value shows "?". Present values get two decimals, formatted
            // with the default locale.
            val avgPain =
                valueLists[valueState.value]?.get(2)?.let { String.format("%.2f", it) } ?: "?"

            // The treatment count falls back to 0, and toInt drops any fraction.
            val list = listOf(
                Pair(
                    AppResources.stringSurveyStatsEvaluationTreatments.desc()
                        .toString(context) + " " + (valueLists[valueState.value]?.get(0) ?: 0).toInt(),
                    Rect()
                ),
                Pair(
                    AppResources.stringSurveyStatsEvaluationAvgItch.desc()
                        .toString(context) + " " +  "$avgItch",
                    Rect()
                ),
                Pair(
                    AppResources.stringSurveyStatsEvaluationAvgPain.desc()
                        .toString(context) + " " +  "$avgPain",
                    Rect()
                )
            )

            // getTextBounds fills each pair's Rect, which is why every line carries its own Rect.
            list.forEach { pair ->
                paint.getTextBounds(pair.first, 0, pair.first.length, pair.second)
            }
            // The box width follows whichever is wider: the description measured with labelPaint
            // or the widest value line.
            val maxValueWidth = list.maxOfOrNull { it.second.width() } ?: 0
            val labelTextWidth =
                if (boundsValue.width() > maxValueWidth) boundsValue.width() else maxValueWidth

            // One margin is added on each side of the text.
            val rectOnCanvasWidth = labelTextWidth + 2 * margin
            // Room is made for the three value lines plus two extra font heights, scaled by 1.2,
            // plus margins. With fontSize 30 and margin 30: (90 + 60) * 1.2 + 60 = 240.
            val rectOnCanvasHeight = (list.size * fontSize + 2 * fontSize) * 1.2f + 2 * margin
            val rectSize = Size(rectOnCanvasWidth, rectOnCanvasHeight)

            val left = bodyMap[label]!!.centerX * width - rectSize.width / 2
            // A box too far left is moved to the margin; a box too far right is moved so that
            // its right edge stays one margin inside the canvas.
            val x: Float = when {
                left < margin -> margin

                // Example: width 400, box width 200, margin 30 and centerX 0.9 give left 260.
                // Since 260 + 200 + 30 = 490 > 400, x becomes 400 - 30 - 200 = 170.
                left + rectSize.width + margin > width -> width - margin - rectSize.width

                else -> left
            }

            // Points in the upper half put the box one margin below the marker; other points put
            // it so its bottom sits one margin above the marker.
            val y: Float =
                if (bodyMap[label]!!.centerY < 0.5f) (height * bodyMap[label]!!.centerY + r.height / 2 + margin)
                else (height * bodyMap[label]!!.centerY - r.height / 2 - rectSize.height - margin)

            val rectTopLeft = Offset(x, y)

            // The filled box in shadowColor is drawn first, so the outline and text are painted
            // over it.
            ds.drawRoundRect(
                color = shadowColor,
                topLeft = rectTopLeft,
                size = rectSize,
                cornerRadius = CornerRadius(
                    with(ds) { 6.dp.toPx() },
                    with(ds) { 6.dp.toPx() }
                )
            )

            // A 1dp outline in textColor with the same corners and bounds as the fill.
            ds.drawRoundRect(
                color = textColor,
                topLeft = rectTopLeft,
                size = rectSize,
                cornerRadius = CornerRadius(
                    with(ds) { 6.dp.toPx() },
                    with(ds) { 6.dp.toPx() }
                ),
                style = Stroke(width = with(ds) { 1.dp.toPx() })
            )

            // text
            ds.drawContext.canvas.run {
                // The title baseline sits one font size plus a margin below the box top. Value
                // baselines start 3 font sizes plus a margin down and are spaced 1.5 font sizes
                // apart. With fontSize 30 and margin 30 they fall at 120, 165 and 210, inside the
                // 240 high box.
                nativeCanvas.drawText(
                    text,
                    rectTopLeft.x + margin + 0,
                    rectTopLeft.y + fontSize + margin,
                    labelPaint
                )

                //draw values
                list.forEachIndexed { index, pair ->
                    nativeCanvas.drawText(
                        pair.first,
                        rectTopLeft.x + margin,
                        (fontSize + fontSize / 2) * index + (3 * fontSize + margin + rectTopLeft.y),
                        paint
                    )
                }
            }
        }
    }
}
