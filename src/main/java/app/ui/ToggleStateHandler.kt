/*
 * Sends modes 1 and 5 through 12 to toggleState, which flips a Boolean state. Every other mode
 * treats the argument as a list of pairs and stores a value derived from it. Each path writes the
 * state and calls onChange; mode 0 and mode 1 call onChange before the write, and every other mode
 * calls it after.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.model.DefaultCard
import kotlin.jvm.internal.Lambda

/**
 * Callback shared by several selection controls; [mode] decides whether the
 * argument is a toggle flag or a list of selected cards.
 */
class ToggleStateHandler(
    private val state: MutableState<Any?>,
    private val onChange: () -> Unit,
    private val mode: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Same handler with the first two parameters in swapped order.
     */
    constructor(onChange: () -> Unit, state: MutableState<Any?>, mode: Int) : this(state, onChange, mode)

    fun toggleState(value: Boolean) {
        // In mode 1 the callback runs while the state still holds the old value, and in every
        // other mode it runs after the flip.
        if (mode == 1) {
            onChange()
            state.value = !(state.value as Boolean)
        } else {
            state.value = !(state.value as Boolean)
            onChange()
        }
    }

    fun invoke(list: List<*>) {
        when (mode) {
            0 -> {
                onChange()
                // Keeps the first component of each pair as a String; a null first component
                // throws.
                state.value = list.map { (it as Pair<*, *>).first!! as String }
            }
            2, 3, 4 -> {
                state.value = list
                onChange()
            }
            13, 14, 15, 16 -> {
                // Stores the first pair's first component; an empty list throws
                // NoSuchElementException.
                state.value = (list.first() as Pair<*, *>).first
                onChange()
            }
            else -> {
                // Any other mode stores true only when the first pair's key equals DefaultCard.id.
                state.value = (list.first() as Pair<*, *>).first == DefaultCard.id
                onChange()
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (mode) {
            1, 5, 6, 7, 8, 9, 10, 11, 12 -> toggleState(p1 as Boolean)
            else -> invoke(p1 as List<*>)
        }
    }
}
