/*
 * Keeps a Boolean state true while a press is held and sets it false when the press is released or
 * cancelled, using tap-gesture detection.
 */
package app.screens

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

private class PointerInputCoroutine(private val state: MutableState<Boolean>)
{
    suspend fun run(scope: PointerInputScope)
    {
        scope.detectTapGestures(onPress = {
            state.value = true
            tryAwaitRelease()
            state.value = false
        })
    }
}
