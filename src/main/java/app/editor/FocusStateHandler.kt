/*
 * Handles focus changes for a text field. It acts only when focus differs from the state's menu
 * flag, copies focus into that flag, and with an input service either starts input through
 * processSwipe or ends it through endStructure. On gaining focus with layout hit info it launches
 * scrollToSelection, and on losing focus it always deselects.
 */
package app.editor

import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FocusStateHandler(
    val state: SelectionState,
    val lifecycleScope: TextInputService?,
    val selection: Boolean,
    val clipboard: Boolean,
    val selectionWindowRect: TextFieldValue,
    val key: InputOptions,
    val rect: SelectionOffsetMapper,
    val selector: TextFieldSelector,
    val scope: CoroutineScope,
    val presentationState: Clipboard,
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        val state = state
        // Returns early when the flag already matches, so repeated events with the same focus do
        // nothing.
        if (state.isMenuShown() != focusState.isFocused) {
            state.showMenu.value = focusState.isFocused
        } else {
            return
        }
        val lifecycleScope = lifecycleScope
        if (lifecycleScope != null) {
            // isMenuShown now equals the new focus, so input starts only on gaining focus with
            // selection true and clipboard false; any other case ends it.
            if (state.isMenuShown() &&
                selection &&
                !clipboard
            ) {
                processSwipe(
                    lifecycleScope,
                    state,
                    selectionWindowRect,
                    key,
                    rect,
                )
            } else {
                endStructure(state)
            }
            if (focusState.isFocused) {
                val hitInfo = state.getHitInfo()
                if (hitInfo != null) {
                    // The scroll is launched in scope because it suspends and this callback
                    // cannot.
                    scope.launch {
                        scrollToSelection(
                            presentationState,
                            selectionWindowRect,
                            state,
                            hitInfo,
                            rect,
                        )
                    }
                }
            }
        }
        // Runs even when there is no input service, so losing focus always clears the selection.
        if (!focusState.isFocused) {
            selector.deselect(null)
        }
    }
}
