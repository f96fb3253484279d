/*
 * Adds each drag delta to the x and y states and then runs the callback, so listeners see both
 * coordinates already moved. Both public constructors take the same three values in a different
 * order, and invoke forwards straight to onDragChange.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class DragChangeHandler private constructor(
    private val mode: Int,
    private val xState: MutableState<Float>,
    private val yState: MutableState<Float>,
    private val onChange: () -> Unit
) : Lambda<Unit>(2), Function2<PointerInputChange, Offset, Unit> {

    constructor(
        xState: MutableState<Float>,
        yState: MutableState<Float>,
        onChange: () -> Unit
    ) : this(0, xState, yState, onChange)

    constructor(
        onChange: () -> Unit,
        xState: MutableState<Float>,
        yState: MutableState<Float>
    ) : this(1, xState, yState, onChange)

    fun onDragChange(change: PointerInputChange, offset: Offset) {
        // Consuming the change marks this drag movement as handled, so other pointer-input
        // handlers that check consumption skip it.
        change.consume()
        // The delta accumulates rather than replaces, so a state at 10 with offset.x of 5 becomes
        // 15.
        xState.value = xState.value + offset.x
        yState.value = yState.value + offset.y
        onChange()
    }

    override fun invoke(p1: PointerInputChange, p2: Offset) = onDragChange(p1, p2)
}
