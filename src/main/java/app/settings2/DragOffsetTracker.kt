/*
 * Passes every drag event in the scope to a kind-0 SettingsSectionContent, which adds the drag to
 * label and offsetX and derives offsetY from them.
 */
package app.settings2

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

class DragOffsetTracker(
    val label: MutableState<Float>,
    val offsetX: MutableState<Float>,
    val offsetY: MutableState<Float>,
) {

    suspend fun trackDrag(scope: PointerInputScope) {
        scope.detectDragGestures(onDrag = SettingsSectionContent(label, offsetX, offsetY, scope, 0))
    }
}
