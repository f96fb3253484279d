/*
 * ClipShapeBlock configures a graphics layer when invoked. It sets shape parameters from its
 * density-scaled fractions, a shape that falls back to a default, and the clip flag, in that
 * order.
 */
package app.graphics.layer

import graphics.GraphicsLayerScope
import graphics.ShapeDefaults
import graphics.ShapeParams
import graphics.ShapeProvider
import kotlin.jvm.internal.Lambda

/**
 * Applies shape parameters scaled by the layer density, a shape and clipping to a [GraphicsLayerScope].
 */
class ClipShapeBlock(
    @JvmField val widthFraction: Float,
    @JvmField val heightFraction: Float,
    @JvmField val style: Int,
    @JvmField val shape: ShapeProvider?,
    @JvmField val clip: Boolean
) : Lambda<Unit>(1), (Any?) -> Unit {
    override operator fun invoke(p1: Any?) {
        val layer = p1 as GraphicsLayerScope
        val width = layer.graphicsDensity.getDensity() * widthFraction
        val height = layer.graphicsDensity.getDensity() * heightFraction
        // If either scaled side is zero or negative, null is passed, which clears the shape
        // parameters.
        val sParam = if (width > 0f && height > 0f) ShapeParams(width, height, style) else null
        layer.setShapeParams(sParam)
        layer.setShape(shape ?: ShapeDefaults.DEFAULT_SHAPE)
        layer.setClip(clip)
    }
}
