/*
 * Adds each drag delta to the shared offsetX and offsetY states and divides the totals by the
 * pointer area's packed size to get relative positions. It looks up a direction name from those
 * positions and, when enabled and the name differs from dim, marks changed and reports the name.
 */
package app.settings2

import app.direction.Holder
import e0.g1_2
import app.pointer.j0_2
import app.pointer.u_2
import app.pointer.z_2
import v0.c_2

// ── Drag change handler: accumulates the offset and reports a new direction ─
class DragChangeHandler(
    val offsetX: g1_2<Float>,
    val offsetY: g1_2<Float>,
    val size: z_2,
    val enabled: g1_2<Boolean>,
    val dim: String,
    val changed: g1_2<Boolean>,
    val onChange: (String) -> Unit,
) : (u_2, c_2) -> Unit {
    override fun invoke(change: u_2, offset: c_2) {
        val packed = offset.a
        change.a()
        offsetX.value = c_2.d(packed) + offsetX.value
        offsetY.value = c_2.e(packed) + offsetY.value
        val pointerScope = size as j0_2
        // The high 32 bits of A divide the x total and the low 32 bits divide the y total. For
        // example, an x total of 50 over a high half of 200 gives 0.25. A zero half gives Infinity
        // or NaN rather than an exception.
        val name = Holder.directionAt(offsetX.value / (pointerScope.A shr 32).toInt(), offsetY.value / (pointerScope.A and 0xffffffffL).toInt())
        if (name != null) {
            val ds = name
            if (enabled.value && dim != ds) {
                changed.value = true
                // changed is set before onChange runs, so the callback already sees it as true. A
                // null name or one equal to dim leaves both untouched.
                onChange(ds)
            }
        }
    }
}
