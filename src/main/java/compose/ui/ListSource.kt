package compose.ui

import tb.e_2
import tb.v_2

/**
 * Dispatches on kind: 0 pops the head, 4 to 6 load through the first element, and every other kind
 * returns the list itself.
 */
internal class ListSource(
    private val kind: Int,
    private val items: MutableList<Any?>
) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        // Removes and returns the first entry, or null when the list is empty.
        0 -> if (items.isEmpty()) null else items.removeAt(0)
        in (1..3) -> items
        in (4..6) -> loadFirst()
        else -> items
    }

    /**
     * Throws when the list is empty or its first element is not a v_2.
     */
    @Suppress("UNCHECKED_CAST")
    private fun loadFirst(): e_2 = (items[0] as v_2<e_2>).n()

}
