/*
 * Sets isSelectionMode to true when a press starts and back to false once it is released or
 * cancelled, so the flag is true only while a finger is down.
 */
package app.settings2

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

class StateCollectorJob(private val isSelectionMode: MutableState<Boolean>) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(onPress = {
            isSelectionMode.value = true
            tryAwaitRelease()
            isSelectionMode.value = false
        })
    }
}
