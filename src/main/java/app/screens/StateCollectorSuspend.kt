package app.screens

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

// Pointer input block that resets the given state on every tap.
internal fun tapHandler(state: MutableState<Boolean>): suspend PointerInputScope.() -> Unit = {
    detectTapGestures(onTap = { state.value = false })
}
