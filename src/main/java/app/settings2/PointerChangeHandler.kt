package app.settings2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Consumes each drag change and passes the drag's x distance, scaled by 1.5 and
 * divided by the input height, to [onIndex].
 */
class PointerChangeHandler(
    private val scope: PointerInputScope,
    private val onIndex: (Float) -> Unit,
    private val variant: Int,
) : (PointerInputChange, Offset) -> Unit {

    /**
     * Both variants behave the same: consume the change, then report the x offset scaled by 1.5
     * over height.
     */
    override fun invoke(change: PointerInputChange, overSlop: Offset) {
        when (variant) {
            0 -> {
                change.consume()
                // Example: x of 30 at height 90 gives 30 * 1.5 / 90 = 0.5. Zero height yields
                // infinity or NaN.
                onIndex(overSlop.x * 1.5f / scope.size.height)
            }
            else -> {
                change.consume()
                onIndex(overSlop.x * 1.5f / scope.size.height)
            }
        }
    }
}
