package app.editor

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Starts the press at [lastPressedClickEditor], waits for the release and then ends the press. */
suspend fun launchSuspend(
    value: DragDetector,
    lastPressedClickEditor: Offset,
    indicatorHeight: MutableState<Value?>,
    result: CoroutineScope,
    dimensions: ValueChangeHandler?,
) {
    // Not awaited, so waiting for the release starts at once.
    result.launch {
        ValuePressSuspend(
            indicatorHeight,
            lastPressedClickEditor,
            dimensions,
        )
    }
    // The result becomes the reset flag: true emits a selected event, false an unselected one.
    val released = value.awaitRelease()
    result.launch {
        ValueResetSuspend(
            indicatorHeight,
            released,
            dimensions,
        )
    }
    return
}

/** Stores the pressed position and its position relative to the size of [coordinates]. */
suspend fun SizeUpdateSuspend(
    indicatorHeight: MutableState<Float>,
    editorHeight: MutableState<Float>,
    editorOffset: MutableState<Any?>,
    coordinates: LayoutCoordinates,
    windowSize: Offset,
) {
    indicatorHeight.value = windowSize.x
    editorHeight.value = windowSize.y
    // Each value is a fraction of the size; x 50 in a width of 200 gives 0.25. A zero side gives
    // Infinity or NaN.
    editorOffset.value = relativePosition(
        indicatorHeight.value / coordinates.size.width,
        editorHeight.value / coordinates.size.height,
    )
    return
}
