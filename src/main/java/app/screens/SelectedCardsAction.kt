/*
 * Turns a list of selected (key, label) cards into updates of three shared states. Variants 0 and
 * 1 set one selector, clear the other and store all keys. Any other variant clears the first
 * selector and reacts only to the last card's key.
 */
package app.screens

import androidx.compose.runtime.MutableState

/**
 * Callback for the selected cards that updates the given states.
 */
class SelectedCardsAction(
    private val firstSelector: MutableState<Boolean>,
    private val secondSelector: MutableState<Boolean>,
    private val finalSelection: MutableState<Any?>,
    private val variant: Int /* 0 and 1 store the selected keys, anything else checks the last card */
) : (List<Pair<String?, String>>) -> Unit{
    override fun invoke(selectedCards: List<Pair<String?, String>>) {

        when (variant) {
            0 -> {
                firstSelector.value = true
                secondSelector.value = false
                // The !! throws if any selected card has a null key.
                finalSelection.value = selectedCards.map { it.first!! }
            }
            1 -> {
                firstSelector.value = false
                secondSelector.value = true
                finalSelection.value = selectedCards.map { it.first!! }
            }
            else -> {
                firstSelector.value = false
                // last() throws on an empty list. A last key other than these two leaves
                // secondSelector and finalSelection unchanged; with [("side_effects", …)], only
                // secondSelector becomes true.
                if (selectedCards.last().first == "side_effects")
                    secondSelector.value = true
                else if (selectedCards.last().first == "other_methods")
                    finalSelection.value = true
            }
        }
    }
}
