/*
 * Wraps one of two composables behind a single Content call. The secondary constructor used
 * decides which one: ActionButton or StatusContent. Its arguments go into the untyped first and
 * second fields and are cast back when Content runs.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.cards.StatusContent
import app.widgets.ActionButton

class ContentLambda2 private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val number: Int,
    private val first: Any,
    private val second: Any
) {
    /**
     * Sets kind 1, with first holding the title and second the message.
     */
    constructor(flag: Boolean, number: Int, title: String, message: String) : this(1, flag, number, title, message)

    /**
     * Sets kind 0 and number 0. Here first is the modifier and second is the click callback.
     */
    constructor(flag: Boolean, modifier: Modifier, onClick: () -> Unit) : this(0, flag, 0, modifier, onClick)

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Content() {
        when (kind) {
            0 -> {
                ActionButton(flag, first as Modifier, second as () -> Unit)
            }
            else -> {
                StatusContent(flag, number, first as String, second as String)
            }
        }
    }
}
