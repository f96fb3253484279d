package app.settings2

import app.ui.CoroutineAction
import app.pointer.z_2
import u.q3_2

// ── Pointer input coroutine that runs the action through CoroutineAction mode 2 ─
class PressGestureEnd(
    val action: () -> Unit,
) : suspend (z_2) -> Unit {
    /**
     * Same as PressGestureStart except CoroutineAction gets mode 2.
     */
    override suspend fun invoke(scope: z_2) {
        q3_2.d(scope, null, CoroutineAction(2, action), null)
    }
}
