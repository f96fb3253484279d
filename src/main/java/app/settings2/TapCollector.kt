/*
 * Starts drag detection, passing each drag to PointerChangeHandler variant 1, which behaves like
 * variant 0.
 */
package app.settings2

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.collectTaps(onIndex: (Float) -> Unit) {
    detectDragGestures(onDrag = PointerChangeHandler(this, onIndex, 1))
}
