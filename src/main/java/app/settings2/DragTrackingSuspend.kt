/*
 * Hands the pointer scope to q3_2.d with a DragPressHandler built from the same offsets, gate,
 * dimension, changed flag and callback. The scope itself is passed as the handler's third
 * argument.
 */
package app.settings2

import e0.g1_2
import app.pointer.z_2
import u.q3_2

// ── Pointer input coroutine that tracks presses ────────────────────────────
class DragTrackingSuspend(
    val offsetX: g1_2<Float>,
    val offsetY: g1_2<Float>,
    val enabled: g1_2<Boolean>,
    val dim: String,
    val changed: g1_2<Boolean>,
    val onChange: (String) -> Unit,
) : suspend (z_2) -> Unit {
    override suspend fun invoke(scope: z_2) {
        q3_2.d(scope, null, DragPressHandler(offsetX, offsetY, scope, enabled, dim, changed, onChange), null)
    }
}
