package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

// Pointer input handler: long presses and taps each run a TapGestureAction on the shared states.
suspend fun PointerInputScope.collectPairedJobs(
    isOnState: MutableState<Boolean>,
    isRunning: MutableState<Boolean>,
    stopListener: () -> Unit
) {
    // Both handlers share the same two states and stop listener; the first argument selects the
    // long-press or the tap behaviour.
    val onLongPress = TapGestureAction(0, isOnState, isRunning, stopListener)
    val onTap = TapGestureAction(1, isOnState, isRunning, stopListener)
    // detectTapGestures suspends for as long as the pointer input scope is active, so this
    // function returns only when that scope ends.
    detectTapGestures(onLongPress = onLongPress, onTap = onTap)
}
