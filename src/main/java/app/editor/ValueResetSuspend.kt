package app.editor

import androidx.compose.runtime.MutableState

/** Emits a selected or unselected event for the held value, then clears the holder. */
suspend fun ValueResetSuspend(
    controllerHolder: MutableState<Value?>,
    boolean: Boolean,
    onValueChange: ValueChangeHandler?,
) {
    // With nothing held, nothing is emitted and the holder is left as is.
    val controller = controllerHolder.value ?: return
    val result = if (boolean) {
        ValueSelected(controller)
    } else {
        ValueUnselected(controller)
    }
    onValueChange?.emit(result)
    // Cleared even when there is no handler to emit to.
    controllerHolder.value = null
}
