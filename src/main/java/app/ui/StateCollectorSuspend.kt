/*
 * Pointer-input block that keeps uiState true, with the press position stored in offset, while a
 * finger is down.
 */
package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

// Pointer input block: reacts to presses only
class StateCollectorSuspend(
    val func: () -> Unit,
    val uiState: MutableState<Boolean>,
    val offset: MutableState<Offset>
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        // The result of tryAwaitRelease is ignored, so uiState resets and func runs after both
        // release and cancellation.
        scope.detectTapGestures(onPress = { position ->
            offset.value = position
            uiState.value = true
            tryAwaitRelease()
            uiState.value = false
            func()
        })
    }
}
