/*
 * Holds command items in a Compose snapshot list that must start with at least one item, and
 * exposes derived state for the first and last item, size, emptiness and validity, each recomputed
 * as the list changes.
 */
package app.stack

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * An ItemStack represents a stack of command items that always holds at least one item.
 */
class ItemStack(items: List<CommandItem>) {


    val items = SnapshotStateList<CommandItem>()

    init {
        // MIN_SIZE is 1, so an empty list throws before any item is copied.
        require(items.size >= MIN_SIZE) {
            "Stack size ${items.size} is less than the min size $MIN_SIZE"
        }
        this.items.addAll(items)
    }

    enum class State {
        Idle,
    }

    val state = mutableStateOf(State.Idle)
    /**
     * firstOrNull keeps this from throwing if the list is later emptied.
     */
    val first = derivedStateOf { this.items.firstOrNull() }
    val last = derivedStateOf { this.items.lastOrNull() }

    val size = derivedStateOf { this.items.size }
    val empty = derivedStateOf { this.items.isEmpty() }

    val valid by derivedStateOf {
        ItemStackValidity.validate(1, MIN_SIZE, this@ItemStack)
    }

    companion object {
        private const val MIN_SIZE = 1
    }
}
