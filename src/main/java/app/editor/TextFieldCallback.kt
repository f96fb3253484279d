/*
 * Acts as a one-argument callback in two modes, fixed by which secondary constructor built it.
 * Kind 0 handles a tap at an Offset: it requests focus or shows the keyboard, then either places a
 * collapsed cursor at the tapped text offset or hands the tap to the selector. Kind 1 only calls
 * getDescriptor and returns null. The constructors pack their arguments into arg1 to arg5, and
 * invoke casts them back by position, so each constructor's order must match the casts for its
 * kind.
 */
package app.editor

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextRange

class TextFieldCallback private constructor(
    val kind: Int,
    val arg1: Boolean,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val arg5: Any?,
) : (Any?) -> Any? {
    /**
     * Stores state in arg2, focusState in arg3, valueSetter in arg4 and offsetMapper in arg5, the
     * slots that kind 0 reads.
     */
    constructor(
        state: SelectionState,
        focusState: FocusRequester,
        arg1: Boolean,
        valueSetter: TextFieldSelector,
        offsetMapper: SelectionOffsetMapper,
    ) : this(
        0, arg1, state, focusState, valueSetter, offsetMapper
    )

    /**
     * Note the reordering: typeSource goes to arg2, which is the only slot kind 1 reads.
     */
    constructor(
        scrollState: List<*>,
        bringIntoViewRequester: TypeScope,
        textFieldSelectionState: TypeAttributeSet,
        typeSource: RefinedTypeSource,
        textFieldValue: Boolean,
    ) : this(
        1, textFieldValue, typeSource, scrollState, textFieldSelectionState, bringIntoViewRequester
    )

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val offset = p1 as Offset
                val state = arg2 as SelectionState
                val focusState = arg3 as FocusRequester
                // When arg1 is true, a tap on an already shown field never shows the keyboard.
                val allowKeyboard = !arg1

                if (!state.isMenuShown()) {
                    focusState.requestFocus()
                } else if (allowKeyboard) {
                    state.platform?.show()
                }

                // Read again instead of reused, so a change to the flag made during requestFocus
                // is seen here.
                if (state.isMenuShown()) {
                    if (state.getActiveNode() != HandleMode.Selection) {
                        val rawHitInfo = state.getHitInfo()
                        if (rawHitInfo != null) {
                            // The tap becomes a layout offset and is mapped back through
                            // toOriginal, then set as a collapsed selection of that one offset.
                            val actualOffset = (arg5 as SelectionOffsetMapper).toOriginal(
                                rawHitInfo.getOffsetForPosition(offset, true)
                            )
                            state.onValueChange(
                                state.anchor.value.copy(
                                    selection = TextRange(actualOffset, actualOffset),
                                )
                            )
                            // The cursor handle mode is set only for non-empty text, so an empty
                            // field keeps its previous mode.
                            if (state.config.text.text.length > 0) {
                                state.selectionSize.value = HandleMode.Cursor
                            }
                        }
                    } else {
                        (arg4 as TextFieldSelector).deselect(offset)
                    }
                }
                return Unit
            }

            else -> {
                (arg2 as RefinedTypeSource).getDescriptor()
                // Kind 1 discards the descriptor and returns null.
                return null
            }
        }
    }
}
