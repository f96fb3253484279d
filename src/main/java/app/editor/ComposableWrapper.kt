/*
 * Acts as a three-argument callback chosen by variant. Variant 0 adds a cached drawing to a
 * Modifier, using a CanvasPainter that is remembered in the composition and rebuilt only when the
 * canvas color changes. Every other variant composes a content lambda and skips it when the
 * composer allows. Start uses variant 0, while Center and End both take the content path.
 */
package app.editor

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache

@OptIn(InternalComposeApi::class)
class ComposableWrapper(val variant: Int) : (Any?, Any?, Any?) -> Any {
    /** Composes [content] as is, unless the composer may skip it. */
    fun composeContent(content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
        // The bits under 0xe describe content; when they are 0 its state is unknown, so the
        // composer is asked and the result is recorded as 4 if it changed or 2 if not.
        var dirty = changed
        if (dirty and 0xe == 0) {
            dirty = dirty or if (composer.changed(content)) 4 else 2
        }
        // Skipping needs the bits 0x2 and 0x10 set and 0x1, 0x8 and 0x40 clear, and also needs the
        // composer to report that it is skipping.
        if (dirty and 0x5b == 18) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Only the bits for content are passed on to it.
        content(composer, dirty and 0xe)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(thisRef: Any?, nodeDescriptor: Any?, changed: Any?): Any {
        when (variant) {
            0 -> {
                // Adds a cached drawing that tints the handle image with the canvas color
                val modifier = thisRef as Modifier
                val composer = nodeDescriptor as Composer
                // Both groups use fixed keys and must be closed in reverse order, inner group
                // first, or the composition's group structure is corrupted.
                composer.startReplaceableGroup(-2126899193)
                val canvasColor = composer.consume(LocalCanvasColor).color
                composer.startReplaceableGroup(-1739374137)
                val colorChanged = composer.changed(canvasColor)
                var canvasPainter = composer.rememberedValue()
                // Composer.Empty marks the first composition; a new color also replaces the
                // painter, so the cached drawing does not keep an old tint.
                if (colorChanged || canvasPainter === Composer.Empty) {
                    canvasPainter = CanvasPainter(0, canvasColor)
                    composer.updateRememberedValue(canvasPainter)
                }
                composer.endReplaceableGroup()
                // The cast works because CanvasPainter is a one-argument function; with kind 0 it
                // receives the CacheDrawScope and returns its DrawResult.
                val drawn = modifier.then(
                    Modifier.drawWithCache(canvasPainter as CacheDrawScope.() -> DrawResult),
                )
                composer.endReplaceableGroup()
                return drawn
            }

            else -> {
                composeContent(
                    thisRef as (Composer, Int) -> Unit,
                    nodeDescriptor as Composer,
                    (changed as Number).toInt(),
                )
                return Unit
            }
        }
    }

    companion object {
        @JvmField
        val Start = ComposableWrapper(0)

        @JvmField
        val Center = ComposableWrapper(2)

        @JvmField
        val End = ComposableWrapper(5)
    }
}
