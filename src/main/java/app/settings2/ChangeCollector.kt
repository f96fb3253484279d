/*
 * Starts drag detection, handing each drag event to PointerChangeHandler with variant 0.
 */
package app.settings2

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.collectChanges(onIndex: (Float) -> Unit) {
    detectDragGestures(onDrag = PointerChangeHandler(this, onIndex, 0))
}
