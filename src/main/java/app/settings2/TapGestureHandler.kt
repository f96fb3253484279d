package app.settings2

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.gestures.detectTapGestures

// Calls onTap for every tap detected in the pointer input scope.
internal class TapGestureHandler(
    private val onTap: () -> Unit
) : suspend (PointerInputScope) -> Unit {
    /**
     * Suspends for as long as the pointer input scope keeps detecting taps.
     */
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(onTap = { onTap() })
    }
}
