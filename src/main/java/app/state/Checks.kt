package app.state

import androidx.compose.runtime.MutableState

/**
 * Radio/checkbox toggle of a popup body: each press flips the flag it holds (id 1: the
 * "don't show this warning again" box of the too-early treatment popup).
 */
class Checks(
    private val state: MutableState<Boolean>,
    private val id: Int,
) : () -> Unit {
    override fun invoke() {
        // Each press inverts the flag, so two presses restore it.
        state.value = !state.value
    }
}
