/*
 * Implements a one-argument callback whose behavior is chosen by kind. Kind 0 builds a cached
 * handle drawing tinted with color, kind 1 sets a semantics property from color, and every other
 * kind draws a shape with drawIcon. color is a packed Long that is turned into a Color at each
 * use. The argument is cast to the type that kind expects, so a mismatched argument throws
 * ClassCastException.
 */
package app.editor

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.math.abs
import kotlin.math.max

/** Drawing, caching and semantics callbacks selected by [kind]; [color] holds the packed value they use. */
class CanvasPainter(
    val kind: Int,
    val color: Long,
) : (Any?) -> Any {
    /**
     * Picks a shape by kind and sizes it from the DrawScope size, so the same instance scales with
     * whatever area it is given.
     */
    fun DrawScope.drawIcon() {
        val drawColor = Color(color.toULong())
        when (kind) {
            7 -> {
                // The vertical line sits at a fixed x of 12 whatever the width, and spans the full
                // height with a 2px stroke.
                val x = 12f
                drawLine(
                    color = drawColor,
                    start = Offset(x, 0f),
                    end = Offset(x, size.height),
                    strokeWidth = 2f,
                )
            }

            8 -> drawRect(
                color = drawColor,
                topLeft = Offset.Zero,
                size = size,
            )

            9 -> {
                // Upward triangle with corners rounded by the path effect
                val bounds = Rect(
                    Offset.Zero,
                    size,
                )
                // The apex is at the top center and the base runs along the bottom edge, so a
                // 30x24 area gives the points (15,0), (30,24) and (0,24).
                val triangle = Path().apply {
                    moveTo(bounds.left + bounds.width / 2f, bounds.top)
                    lineTo(bounds.right, bounds.bottom)
                    lineTo(bounds.left, bounds.bottom)
                    close()
                }
                // The corner radius is a third of the larger side, so a 30x24 area rounds its
                // corners by 10.
                val radius = max(
                    abs(bounds.width),
                    abs(bounds.height),
                ) / 3
                // Drawn through the canvas with a Paint because the corner rounding is set as a
                // path effect on that Paint.
                drawIntoCanvas {
                    it.drawPath(
                        path = triangle,
                        paint = Paint().apply {
                            color = drawColor
                            pathEffect = PathEffect.cornerPathEffect(radius)
                        },
                    )
                }
            }

            4 -> drawCircle(
                color = drawColor,
                radius = size.width / 2f,
                center = Offset(size.width / 2f, size.height / 2f),
            )

            // The ring is inset by 2 so that the 2px stroke, centered on the radius, stays inside
            // the area; a 20-wide area gives radius 8 and an outer edge at 9.
            5 -> drawCircle(
                color = drawColor,
                radius = size.width / 2f - 2f,
                center = Offset(size.width / 2f, size.height / 2f),
                style = Stroke(width = 2f),
            )

            6 -> drawCircle(
                color = drawColor,
                radius = size.width / 2f,
                center = Offset(size.width / 2f, size.height / 2f),
            )

            3 -> {
                // The circle is centered at (width/2, width/2), so a 20-wide area always gets
                // radius 10 centered at (10,10), whatever its height.
                val red = size.width / 2f
                drawCircle(
                    color = drawColor,
                    radius = red,
                    center = Offset(red, red),
                )
            }

            2 -> {
                // Faint ring at the right end with a right-pointing arrow inside it
                val centerY = size.height / 2f
                // The ring's center is half the height in from the right edge; for a 100x40 area
                // centerY is 20, centerX is 80 and the radius is 8.
                val centerX = size.width - centerY
                val radius = centerY * 0.4f
                val shift = radius * 0f
                val center = Offset(centerX, centerY)
                drawCircle(
                    color = drawColor,
                    radius = radius,
                    center = center,
                    alpha = 0.2f,
                    style = Stroke(width = 3f),
                )

                // arrowSize is 0.3 of the ring radius, so a radius of 8 gives 2.4 and a shaft
                // running from x 77.6 to the tip at 82.4.
                val arrowSize = radius * 0.6f / 2f
                val tip = Offset(centerX + arrowSize + shift, centerY)
                drawLine(
                    color = drawColor,
                    start = Offset(centerX - arrowSize + shift, centerY),
                    end = tip,
                    strokeWidth = 4f,
                    cap = StrokeCap.Round,
                )
                // Lower barb, going back and down from the tip at 45 degrees.
                drawLine(
                    color = drawColor,
                    start = tip,
                    end = tip + Offset(-arrowSize, arrowSize),
                    strokeWidth = 4f,
                    cap = StrokeCap.Round,
                )
                // Upper barb, the mirror image of the lower one.
                drawLine(
                    color = drawColor,
                    start = tip,
                    end = tip + Offset(-arrowSize, -arrowSize),
                    strokeWidth = 4f,
                    cap = StrokeCap.Round,
                )
            }

            10 -> {
                // The stroke is as thick as the area is tall, and the endpoints are inset by half
                // the height, so the round caps reach exactly to both edges; a 100x20 area draws
                // from x 10 to 90 with caps of radius 10.
                drawLine(
                    color = drawColor,
                    start = Offset(size.height / 2f, size.height / 2f),
                    end = Offset(
                        size.width - size.height / 2f,
                        size.height / 2f,
                    ),
                    strokeWidth = size.height,
                    cap = StrokeCap.Round,
                )
            }

            else -> {
                // Fallback bar whose stroke covers the full height, centered vertically.
                val centerY = size.height / 2f
                drawLine(
                    color = drawColor,
                    start = Offset(0f, centerY),
                    end = Offset(size.width * 2f, centerY),
                    strokeWidth = size.height,
                )
            }
        }
    }

    /**
     * The return type is Any, so the drawing and semantics paths return Unit and only kind 0
     * returns a value.
     */
    override fun invoke(obj: Any?): Any {
        when (kind) {
            0 -> {
                val cacheScope = obj as CacheDrawScope
                // The handle radius is half the cache scope's width and is passed both to the
                // image builder and to the drawer.
                val radius = cacheScope.size.width / 2f
                val handleImage = createHandleImage(cacheScope, radius)
                // SrcIn keeps the handle image's alpha and replaces its color with the tint.
                val colorFilter = BlendModeColorFilter(
                    color = Color(color.toULong()),
                    blendMode = BlendMode.SrcIn,
                )
                // The image and the filter are built once per cache pass, and the returned draw
                // result reuses them on each frame until the cache is invalidated.
                return cacheScope.onDrawWithContent(
                    HandleImageDrawer(radius, handleImage, colorFilter),
                )
            }

            1 -> {
                (obj as SemanticsPropertyReceiver).set(
                    key = LocalContentColorKey,
                    value = ColorProvider(
                        HandleType.Cursor,
                        color,
                        2,
                        true,
                    ),
                )
                // Unit is returned because the function type needs a non-null result.
                return Unit
            }

            else -> {
                (obj as DrawScope).drawIcon()
                return Unit
            }
        }
    }
}
