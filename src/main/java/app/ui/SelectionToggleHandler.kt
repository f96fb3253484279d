/*
 * Toggles a clicked item in a shared selection list and reports the new list. Items are integer
 * indices when kind is 0 and key-value pairs matched by their first element for any other kind. In
 * multi-select mode, a click adds an absent item or removes a present one. In single-select mode,
 * a click replaces the list with just that item.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class SelectionToggleHandler(
    val multiSelect: Boolean,
    val selection: MutableState<List<Any?>>,
    val onSelectionChange: (List<Any?>) -> Unit,
    val kind: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val index = (value as Number).toInt()
                val current = selection.value
                val updated: List<Any?>
                if (multiSelect) {
                    updated = if (current.contains(index)) {
                        selection.value - index
                    } else {
                        selection.value + index
                    }
                    selection.value = updated
                } else {
                    // In single-select mode, clicking the item already chosen returns early: the
                    // state stays as it is and onSelectionChange is not called.
                    if (current.contains(index)) {
                        return
                    }
                    selection.value = listOf(index)
                    updated = selection.value
                }
                onSelectionChange(updated)
            }
            else -> {
                val cardDefinition = value as Pair<*, *>
                val key = cardDefinition.first
                val updated: List<Any?>
                if (multiSelect) {
                    // Pairs are compared by key only, so a pair with the same key but a different
                    // second value counts as selected and is removed rather than added.
                    val keys = selection.value.map { (it as Pair<*, *>).first as String }
                    if (keys.contains(key)) {
                        // Remove the entry that has the same key
                        val existing = selection.value.first { (it as Pair<*, *>).first == key }
                        updated = selection.value - existing
                    } else {
                        updated = selection.value + cardDefinition
                    }
                    selection.value = updated
                } else {
                    val keys = selection.value.map { (it as Pair<*, *>).first as String }
                    if (keys.contains(key)) {
                        return
                    }
                    selection.value = listOf(cardDefinition)
                    updated = selection.value
                }
                onSelectionChange(updated)
            }
        }
    }
}
