/*
 * Draws player labels at bodyMap positions, whose centerX and centerY are fractions of the canvas
 * width and height. Unless isLoading is true, every home and away label is drawn faint. The
 * current label, if any, is drawn opaque, and when not loading a rounded box beside it shows
 * additions/subtractions and, if correctTime is set, a time line. One framework Paint is reused
 * for measuring and drawing, with its colour switched per text run.
 */
package app.settings2

import android.content.Context
import android.graphics.Rect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.screens.bodyMap
import app.resources.desc
import survey.event.AppResources

class PlayerLabelDrawer(
    private val isLoading: MutableState<Boolean>,
    private val homePlayers: MutableList<String>,
    private val awayPlayers: MutableList<String>,
    private val currentPlayerLabel: String?,
    private val defaultColor: Color,
    private val context: Context,
    private val homeLabelImage: ImageBitmap,
    private val awayLabelImage: ImageBitmap,
    private val selectedLabelImage: ImageBitmap,
    private val totalAdditions: Int?,
    private val totalSubtractions: Int?,
    private val correctTime: Int?,
    private val selectedColor: Color,
    private val homeLabelColor: Color,
    private val awayLabelColor: Color
) : Function1<DrawScope, Unit> {

    /**
     * Any name in the player lists or currentPlayerLabel that is missing from bodyMap makes the !!
     * lookups throw.
     */
    override fun invoke(scope: DrawScope) {
        val canvasWidth = scope.size.width
        // Labels are square, a quarter of the canvas width on each side
        val labelSize = IntSize((scope.size.width / 4).toInt(), (canvasWidth / 4).toInt())
        // 12 dp in pixels serves as the text size, the line-height unit and, halved, the box
        // padding.
        val px = with(scope) { 12.dp.toPx() }

        val paint_labelPaint = Paint().asFrameworkPaint().apply {
            isAntiAlias = true
            textSize = px
            color = defaultColor.toArgb()
        }
        paint_labelPaint.setTypeface(AppResources.fontBarlowMedium.getTypeface(context))

        if (!isLoading.value) {
            for (name in homePlayers) {
                val body = bodyMap[name]!!
                // Each label is centred on its body point: on a 400 px wide canvas the label is
                // 100 px, so centerX 0.5 puts its left edge at 200 - 50 = 150.
                val cx = (canvasWidth * body.centerX) - (labelSize.width / 2)
                val cy = (scope.size.height * body.centerY) - (labelSize.height / 2)
                scope.drawImage(
                    homeLabelImage,
                    dstOffset = IntOffset(cx.toInt(), cy.toInt()),
                    dstSize = labelSize,
                    alpha = 0.25f
                )
            }
            for (name in awayPlayers) {
                val body = bodyMap[name]!!
                val cx = (canvasWidth * body.centerX) - (labelSize.width / 2)
                val cy = (scope.size.height * body.centerY) - (labelSize.height / 2)
                scope.drawImage(
                    awayLabelImage,
                    dstOffset = IntOffset(cx.toInt(), cy.toInt()),
                    dstSize = labelSize,
                    alpha = 0.25f
                )
            }
        }

        val label = currentPlayerLabel
        if (label != null) {
            // Home players use selectedLabelImage; any other label, including one in neither list,
            // uses awayLabelImage.
            val image = if (homePlayers.contains(label)) selectedLabelImage else awayLabelImage
            val body = bodyMap[label]!!
            val cx = (canvasWidth * body.centerX) - (labelSize.width / 2)
            val cy = scope.size.height * body.centerY
            val halfLabelHeight = (labelSize.height / 2).toFloat()
            scope.drawImage(
                image,
                dstOffset = IntOffset(cx.toInt(), (cy - halfLabelHeight).toInt()),
                dstSize = labelSize
            )
            if (!isLoading.value) {
                val rect = Rect()
                val rect2 = Rect()
                // Missing totals show as ?, so 3 and null give "3/?".
                val addText = totalAdditions ?: "?"
                val subText = totalSubtractions ?: "?"
                val scoreText = "$addText/$subText"
                val timeText = AppResources.stringSurveyGeneralQnBiteTime
                    .desc().toString(context)
                // With a null correctTime this text contains null, but it is then only measured,
                // never drawn.
                val timeFormatted = timeText.replace("{TIME_DELAY}", correctTime.toString())
                paint_labelPaint.getTextBounds(scoreText, 0, scoreText.length, rect)
                paint_labelPaint.getTextBounds(timeFormatted, 0, timeFormatted.length, rect2)
                // The two-line box is as wide as the wider of its two lines.
                val textWidth = if (rect.width() > rect2.width()) rect.width() else rect2.width()
                val padding = px / 2
                // Each line takes 1.2 × px; with px = 36 the padding is 18, giving a box 79.2 px
                // high for one line and 122.4 px for two.
                val boxSize = if (correctTime == null) {
                    Size(rect.width() + padding * 2, px * 1.2f + padding * 2)
                } else {
                    Size(textWidth + padding * 2, px * 1.2f * 2 + padding * 2)
                }
                // Centres the score line above the wider time line
                val scoreOffset = if (correctTime == null) 0 else (rect2.width() - rect.width()) / 2

                // Centred on the body point, then clamped so at least padding separates the box
                // from the left or right canvas edge.
                var boxX = canvasWidth * body.centerX - boxSize.width / 2
                if (boxX < padding) {
                    boxX = padding
                } else if (boxX + boxSize.width + padding > canvasWidth) {
                    boxX = canvasWidth - boxSize.width - padding
                }
                // Box goes below the label in the upper half and above it in the lower half
                val boxY = if (body.centerY < 0.5f) {
                    cy + halfLabelHeight + padding
                } else {
                    cy - halfLabelHeight - boxSize.height - padding
                }
                val topLeft = Offset(boxX, boxY)
                // The box is filled with selectedColor, then outlined by a 1 dp stroke in
                // defaultColor.
                val cornerRadius = with(scope) { CornerRadius(6.dp.toPx(), 6.dp.toPx()) }
                scope.drawRoundRect(selectedColor, topLeft, boxSize, cornerRadius)
                scope.drawRoundRect(
                    defaultColor,
                    topLeft,
                    boxSize,
                    cornerRadius,
                    style = Stroke(width = with(scope) { 1.dp.toPx() })
                )

                // Text goes through the native canvas because it is drawn with the framework Paint
                // built above.
                val canvas = scope.drawContext.canvas.nativeCanvas
                val scoreX = topLeft.x + padding + scoreOffset
                // The first baseline sits px below the top padding of the box.
                val textY = topLeft.y + px + padding
                val additionsText = totalAdditions?.toString() ?: "?"
                paint_labelPaint.color = homeLabelColor.toArgb()
                canvas.drawText(additionsText, scoreX, textY, paint_labelPaint)
                // The score is drawn in three runs so additions, slash and subtractions each get
                // their own colour; each run starts where measureText says the previous one ended.
                val slashX = paint_labelPaint.measureText(additionsText) + scoreX
                paint_labelPaint.color = defaultColor.toArgb()
                canvas.drawText("/", slashX, textY, paint_labelPaint)
                val subtractionsX = paint_labelPaint.measureText("/") + slashX
                val subtractionsText = totalSubtractions?.toString() ?: "?"
                paint_labelPaint.color = awayLabelColor.toArgb()
                canvas.drawText(subtractionsText, subtractionsX, textY, paint_labelPaint)
                correctTime?.let {
                    // Restores defaultColor after the subtractions colour. The time baseline at
                    // 2.2 × px lies 1.2 × px below the score baseline, matching the line height
                    // used for the box.
                    paint_labelPaint.color = defaultColor.toArgb()
                    canvas.drawText(timeFormatted, topLeft.x + padding, px * 2.2f + topLeft.y + padding, paint_labelPaint)
                }
            }
        }
    }
}
