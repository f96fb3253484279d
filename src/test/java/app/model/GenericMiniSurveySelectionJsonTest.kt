package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The selection screen's own rule: with_free_text may be left out, then it is true, and it is written only when false. */
class GenericMiniSurveySelectionJsonTest {
    @Suppress("UNCHECKED_CAST")
    private val serializer = GenericMiniSurveySelection.Companion.serializer() as KSerializer<GenericMiniSurveySelection>

    /**
     * No with_free_text key here: decoding must default it to true, and encoding must leave it out
     * again.
     */
    private val selection = """{"headline_description_text":[{"language_key":"de","string":"Was half?"}],"headline_text":null,""" +
        """"headline_picture":null,"answers":["cold","heat"],"localized_answers":[{"language_key":"de","string":"Kälte"}],""" +
        """"is_multiple_choice":true,"elements_per_row":2,"follow_up_screens":[{"result":["heat"],"screen_id":"next"}],"available_language_keys":["de"]}"""

    @Test
    fun missingFreeTextMeansTrueAndOnlyFalseIsWritten() {
        val decoded = Json.decodeFromString(serializer, selection)
        assertTrue(decoded.withFreeText)
        assertEquals(listOf("cold", "heat"), decoded.answers)
        // Equal trees show the default true is not written back.
        assertEquals(Json.parseToJsonElement(selection), Json.parseToJsonElement(Json.encodeToString(serializer, decoded)))

        // The key is added right after elements_per_row, so only with_free_text differs from the
        // first input.
        val withoutFreeText = Json.decodeFromString(serializer, selection.replace("\"elements_per_row\":2", "\"elements_per_row\":2,\"with_free_text\":false"))
        assertEquals(false, withoutFreeText.withFreeText)
        // Unlike the default, false must survive encoding.
        assertTrue(Json.encodeToString(serializer, withoutFreeText).contains("\"with_free_text\":false"))
    }
}
