/*
 * Supplies a pointer-input block that waits for tap gestures and hands each press to a
 * `SettingsState` built around the given boolean state.
 */
package app.screens

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.settings.SettingsState

fun StateCollectionJob(state: MutableState<Boolean>): suspend PointerInputScope.() -> Unit = {
    detectTapGestures(onPress = SettingsState(state))
}
