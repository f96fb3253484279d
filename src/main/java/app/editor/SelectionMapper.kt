/*
 * Maps packed Long pointer positions between two coordinate objects and into character offsets of
 * a c0_2 text layout. innerCoords and outerCoords start null and are set from outside. Until both
 * are present and pass z(), mapToStart and mapFromStart return the position unchanged.
 * getOffsetIndex and isInsideSelection chain clamping, mapToStart and layout lookups.
 */
package app.editor

import s1.c0_2

internal class SelectionMapper(
    val textLayout: c0_2,
) {
    var innerCoords: j1.s_2? = null
    var outerCoords: j1.s_2? = null

    // Clamps the position into the visible bounds of the inner coordinates.
    fun toBoundedOffset(position: Long): Long {
        val bounds = innerCoords
        // The rectangle stays v0.d_2.e unless innerCoords pass z() and outerCoords.r returns a
        // non-null rectangle.
        var initialBounds = v0.d_2.e
        if (bounds != null) {
            val visibleBounds = if (bounds.z()) {
                outerCoords?.r(bounds, true)
            } else {
                initialBounds
            }
            if (visibleBounds != null) {
                initialBounds = visibleBounds
            }
        }

        var x = v0.c_2.d(position)
        // Fields a and c bound x, and b and d bound y. For example, x 120 with a 0 and c 100
        // becomes 100.
        if (v0.c_2.d(position) < initialBounds.a) {
            x = initialBounds.a
        } else if (v0.c_2.d(position) > initialBounds.c) {
            x = initialBounds.c
        }

        var y = v0.c_2.e(position)
        if (v0.c_2.e(position) < initialBounds.b) {
            y = initialBounds.b
        } else if (v0.c_2.e(position) > initialBounds.d) {
            y = initialBounds.d
        }

        return kotlin.jvm.internal.k_2.c(x, y)
    }

    fun getOffsetIndex(position: Long, clamp: Boolean): Int {
        val offset = if (clamp) {
            toBoundedOffset(position)
        } else {
            position
        }
        // Clamping is optional here, unlike isInsideSelection, which always clamps first.
        return textLayout.m(mapToStart(offset))
    }

    fun isInsideSelection(position: Long): Boolean {
        val offset = mapToStart(toBoundedOffset(position))
        val lineIndex = textLayout.h(v0.c_2.e(offset))
        val lineStart = textLayout.i(lineIndex)
        // Finds the line index for y, then requires x to lie between that line's i and j values,
        // with both ends inclusive.
        return v0.c_2.d(offset) >= lineStart && v0.c_2.d(offset) <= textLayout.j(lineIndex)
    }

    fun mapToStart(position: Long): Long {
        var result = position
        val bounds = innerCoords
        if (bounds != null && bounds.z()) {
            val endpoint = outerCoords
            if (endpoint != null && endpoint.z()) {
                result = bounds.i(endpoint, position)
            }
        }
        return result
    }

    fun mapFromStart(position: Long): Long {
        var result = position
        val bounds = innerCoords
        if (bounds != null && bounds.z()) {
            val endpoint = outerCoords
            if (endpoint != null && endpoint.z()) {
                result = endpoint.i(bounds, position)
            }
        }
        return result
    }
}
