package app.settings2

import app.ui.CoroutineAction
import app.pointer.z_2
import u.q3_2

// ── Pointer input coroutine that runs the action through CoroutineAction mode 1 ─
class PressGestureStart(
    val action: () -> Unit,
) : suspend (z_2) -> Unit {
    /**
     * Runs each press through CoroutineAction mode 1; PressGestureEnd is the same but with mode 2.
     */
    override suspend fun invoke(scope: z_2) {
        q3_2.d(scope, null, CoroutineAction(1, action), null)
    }
}
