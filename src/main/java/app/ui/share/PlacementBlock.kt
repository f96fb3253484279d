/*
 * Places the children of a layout with a start element, an end element, a center element, main
 * content, an optional trailing element and a background. Padding and icon offsets are turned into
 * pixels with the measure scope's density, and layoutSpec supplies the fraction, the padding and
 * the centered flag. The center element's position depends on the fraction, while content and
 * trailing are kept at least half the center element's height from the top. Every child of the
 * layout is placed once per call, and the background is placed last at offset zero.
 */
package app.ui.share

import helpers.SharedFunctions
import measure.LayoutMeasureScope
import measure.LayoutPlaceable
import measure.PlacementContext
import app.pointer.ImageResources
import units.OffsetDefaults

/**
 * Places the child placeables of the layout.
 */
class PlacementBlock(
    val heightPx: Int,
    val widthPx: Int,
    val startPlaceable: LayoutPlaceable?,
    val endPlaceable: LayoutPlaceable?,
    val contentPlaceable: LayoutPlaceable,
    val centerPlaceable: LayoutPlaceable?,
    val trailingPlaceable: LayoutPlaceable?,
    val backgroundPlaceable: LayoutPlaceable,
    val layoutSpec: StateMachine,
    val measureScope: LayoutMeasureScope
) : (PlacementContext) -> Unit {
    override fun invoke(scope: PlacementContext) {
        val spec = this.layoutSpec
        val someFloat = spec.fraction
        val density = this.measureScope.density()
        val layoutDirection = this.measureScope.layoutDirection
        val segi = FieldDefaults.defaultSize
        val aBorderParams = spec.padding
        // Converts padding to pixels with rounding, for example a top padding of 8 at density 2.75
        // gives 22.
        val topPad = SharedFunctions.roundToInt(aBorderParams.topPadding() * density)
        val startPad = SharedFunctions.roundToInt(
            androidx.compose.foundation.layout.a.h(aBorderParams, layoutDirection) * density
        )
        val iconPad = PlacementDefaults.iconPadding * density
        val innerHeight = (heightPx)
        val startPlaceable = (startPlaceable)
        // The start element sits at x = 0 and is centred vertically, for example (56 − 24) / 2 =
        // 16.
        if (startPlaceable != null) {
            PlacementContext.place(
                scope,
                startPlaceable, 0, SharedFunctions.roundToInt(
                    ((innerHeight - (startPlaceable.height)) / 2f) * (0f + 1)
                )
            )
        }
        val endPlaceable = (endPlaceable)
        // The end element is right-aligned: x = widthPx − its width, for example 360 − 48 = 312.
        if (endPlaceable != null) {
            PlacementContext.place(
                scope,
                endPlaceable, (widthPx) - (endPlaceable.width),
                SharedFunctions.roundToInt(((innerHeight - (endPlaceable.height)) / 2f) * (0f + 1))
            )
        }
        val centered = spec.centered
        val centerPlaceable = (centerPlaceable)
        if (centerPlaceable != null) {
            // With a start element present, x shrinks from (startWidth − iconPad) toward 0 as
            // fraction goes from 0 to 1. For example, width 48, iconPad 12 and fraction 0.5 give
            // 18, before startPad is added. The y value comes from ImageResources.lerp, which is
            // given the fraction, the resting y and −height / 2.
            PlacementContext.place(
                scope,
                centerPlaceable,
                SharedFunctions.roundToInt(
                    if (startPlaceable == null)
                        0f
                    else
                        (1 - someFloat) * (PlacementDefaults.widthOrZero(startPlaceable) - iconPad)
                ) + startPad,
                ImageResources.lerp(
                    someFloat,
                    (if (centered)
                        (SharedFunctions.roundToInt(((innerHeight - (centerPlaceable.height)) / 2f) * (0f + 1)))
                    else
                        (topPad)),
                    -(centerPlaceable.height / 2)
                )
            )
        }
        // Content starts just past the start element's width. Its y is centred or uses topPad, but
        // never less than half the center element's height, for example 10 for a center height of
        // 20.
        PlacementContext.place(
            scope,
            contentPlaceable,
            PlacementDefaults.widthOrZero(startPlaceable),
            (if (centered)
                (SharedFunctions.roundToInt(((innerHeight - (contentPlaceable.height)) / 2f) * (0f + 1)))
            else
                (topPad))
                .coerceAtLeast(PlacementDefaults.heightOrZero(centerPlaceable) / 2)
        )
        val trailingPlaceable = (trailingPlaceable)
        if (trailingPlaceable != null) {
            PlacementContext.place(
                scope,
                trailingPlaceable,
                PlacementDefaults.widthOrZero(startPlaceable),
                (if (centered)
                    (SharedFunctions.roundToInt(((innerHeight - (trailingPlaceable.height)) / 2f) * (0f + 1)))
                else
                    (topPad))
                    .coerceAtLeast(PlacementDefaults.heightOrZero(centerPlaceable) / 2)
            )
        }
        // The background is placed last at the zero offset, so it is not moved by any padding.
        PlacementContext.placeAt(
            backgroundPlaceable,
            OffsetDefaults.zero,
            0f
        )
    }
}
