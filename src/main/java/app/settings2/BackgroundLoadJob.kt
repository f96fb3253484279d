/*
 * On each press, stores the press offset in isLoading and selectedItem and the pointer area size
 * in isSelectionMode. selectedItem is cleared once the press is released or cancelled, while the
 * other two keep their values.
 */
package app.settings2

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

class BackgroundLoadJob(private val isLoading: MutableState<Any?>, private val isSelectionMode
: MutableState<Any?>,
                        private val selectedItem: MutableState<Any?>) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(onPress = { offset ->
            isLoading.value = offset
            isSelectionMode.value = scope.size
            selectedItem.value = offset
            tryAwaitRelease()
            selectedItem.value = null
        })
    }
}
