package app.db.adapters

import org.junit.Assert.assertEquals
import org.junit.Test

class ListColumnAdapterTest {
    @Test
    fun listsAreStoredAsJsonAndReadBack() {
        assertEquals("[3,-2]", ListColumnAdapter.SHORTS.encode(listOf<Short>(3, -2)))
        assertEquals(listOf<Short>(3, -2), ListColumnAdapter.SHORTS.decode("[3,-2]"))
        assertEquals(listOf("a b", "c"), ListColumnAdapter.STRINGS.decode(ListColumnAdapter.STRINGS.encode(listOf("a b", "c"))))
    }

    @Test
    fun braceFormIsReadAndUnquotedTextIsSplitOnCommas() {
        assertEquals(listOf(1.5f, 2f), ListColumnAdapter.FLOATS.decode("{1.5,2}"))
        assertEquals(listOf("arm", "leg"), ListColumnAdapter.STRINGS.decode("{arm,leg}"))
    }
}
