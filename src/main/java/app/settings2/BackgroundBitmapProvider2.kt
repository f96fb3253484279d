/*
 * Produces the background bitmap, rebuilding it only while the shared needsUpdate flag is true.
 * Each series key gets a colour blended between startColor and endColor by where its first value
 * lies between the smallest and largest first values. The key-to-colour map goes to
 * Holder.renderBackground with the range bounds, then the flag is cleared. Every call returns
 * whatever Holder.currentBackground holds.
 */
package app.settings2

import android.content.Context
import android.graphics.Bitmap
import e0.MutableState
import hg.Holder
import w0.Color
import x0.ColorSpaces

internal class BackgroundBitmapProvider2(
    private val needsUpdate: MutableState<Boolean>,
    private val series: Map<String, List<Float?>>,
    private val context: Context,
    private val rangeStart: Pair<String, Any>,
    private val rangeEnd: Pair<String, Any>,
    private val startColor: Color,
    private val endColor: Color
) : () -> Bitmap {
    override fun invoke(): Bitmap {
        if (needsUpdate.value) {
            // mapper

            val mapper = mutableMapOf<Any, Any>()

            // Each list's first element must be non-null, or !! throws. With an empty series, ymax
            // and ymin are both null and the loop does nothing.
            val ymax = series.entries.map { entry -> entry.value[0]!! }.maxOrNull()
            val ymin = series.entries.map { entry -> entry.value[0]!! }.minOrNull()

            // Example: first values 2, 5 and 8 give fract 0, 0.5 and 1, so the keys get
            // startColor, the midpoint colour and endColor.
            series.entries.forEach { entry ->

                val fract: Float = if (ymax != ymin) {
                    (entry.value[0]!! - ymin!!) / (ymax!! - ymin)
                } else {
                    // When all first values are equal, including a single entry, every key gets
                    // endColor. The check also avoids dividing by zero.
                    1f
                }

                mapper[entry.key] = androidx.compose.ui.graphics.Color(
                    alpha = 1f,
                    red = (startColor.red + (endColor.red - startColor.red) * fract),
                    green = (startColor.green + (endColor.green - startColor.green) * fract),
                    blue = (startColor.blue + (endColor.blue - startColor.blue) * fract),
                    colorSpace = ColorSpaces.Srgb
                )
            }

            Holder.renderBackground(
                context = context,
                colors = mapper,
                rangeStart = rangeStart,
                rangeEnd = rangeEnd
            )

            // Cleared only after rendering, so later calls skip the work until the flag is set
            // again.
            needsUpdate.value = false
        }

        return Holder.currentBackground
    }
}
