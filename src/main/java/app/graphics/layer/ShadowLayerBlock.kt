/*
 * ShadowLayerBlock copies a fixed set of shadow settings onto a graphics layer when invoked. Only
 * the elevation is scaled by the layer density; the other settings are passed through unchanged.
 */
package app.graphics.layer

import graphics.GraphicsLayerScope
import graphics.ShapeProvider
import kotlin.jvm.internal.Lambda

/**
 * Block applying shadow properties to a [GraphicsLayerScope] instance
 */
class ShadowLayerBlock(
    @JvmField val elevation: Float,
    @JvmField val shape: ShapeProvider,
    @JvmField val clip: Boolean,
    @JvmField val ambientColor: Long,
    @JvmField val spotColor: Long
) : Lambda<Unit>(1), (Any?) -> Unit {
    override operator fun invoke(p1: Any?) {
        val layer = p1 as GraphicsLayerScope
        // The elevation is given in density-independent units and multiplied by the layer density
        // here.
        layer.setShadowElevation(layer.getDensity() * elevation)
        layer.setShape(shape)
        layer.setClip(clip)
        layer.setAmbientShadowColor(ambientColor)
        layer.setSpotShadowColor(spotColor)
    }
}
