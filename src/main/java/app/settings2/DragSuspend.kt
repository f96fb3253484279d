/*
 * Runs o0_2.c on the pointer scope with a DragChangeHandler. Its size flag becomes the handler's
 * enabled gate, and accessibilityMode becomes the flag set true on each reported change.
 */
package app.settings2

import e0.g1_2
import app.pointer.z_2
import u.o0_2

// ── Drag tracking coroutine ────────────────────────────────────────────────
class DragSuspend(
    val offsetX: g1_2<Float>,
    val offsetY: g1_2<Float>,
    val size: g1_2<Boolean>,
    val dimension: String,
    val accessibilityMode: g1_2<Boolean>,
    val onChange: (String) -> Unit,
) : suspend (z_2) -> Unit {
    override suspend fun invoke(scope: z_2) {
        o0_2.c(scope, DragChangeHandler(offsetX, offsetY, scope, size, dimension, accessibilityMode, onChange))
    }
}
