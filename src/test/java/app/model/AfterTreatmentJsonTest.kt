package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

/** After-treatment screen JSON through the project's hand-written serializers. */
class AfterTreatmentJsonTest {
    /**
     * The INSTANCE serializers are passed as Any and cast to the needed KSerializer; a wrong
     * pairing only fails when used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> ser(s: Any): KSerializer<T> = s as KSerializer<T>

    /**
     * bottom_text is left out on purpose: it must decode to null and stay absent when encoded
     * again.
     */
    private val numberRating = """{"headline_description_text":[{"language_key":"de","string":"Wie war es?"}],""" +
        """"headline_text":[{"language_key":"de","string":"Bewertung"}],"headline_picture":"star",""" +
        """"send_string":[{"language_key":"de","string":"Senden"}],"max_rating":10,"number_count_in_rating_bar":5,""" +
        """"follow_up_screens":[{"range":[0.0,6.0],"screen_id":"low"}],"available_language_keys":["de"]}"""

    @Test
    fun numberRatingRoundTripLeavesMissingBottomTextOut() {
        val rating: GenericMiniSurveyNumberRating = Json.decodeFromString(ser(GenericMiniSurveyNumberRatingJsonSerializer.INSTANCE), numberRating)
        assertEquals("Wie war es?", (rating.headlineDescriptionText[0] as LocalizedString).string)
        assertEquals(10, rating.maxRating)
        assertEquals("low", (rating.followUpScreens[0] as GenericNumberRatingFollowUp).screenId)
        assertEquals(null, rating.bottomText)
        // Compared as JSON trees, so key order and spacing don't matter, but an extra key such as
        // a written null bottom_text would fail.
        assertEquals(Json.parseToJsonElement(numberRating),
            Json.parseToJsonElement(Json.encodeToString(ser<GenericMiniSurveyNumberRating>(GenericMiniSurveyNumberRatingJsonSerializer.INSTANCE), rating)))
    }

    @Test
    fun localizedStringWithoutTextIsRejected() {
        try {
            // A required field left out must throw MissingFieldException naming exactly that
            // field.
            Json.decodeFromString(ser<LocalizedString>(LocalizedStringSerializer.INSTANCE), """{"language_key":"de"}""")
            fail("decoded a LocalizedString without its string")
        } catch (e: MissingFieldException) {
            assertEquals(listOf("string"), e.missingFields)
        }
    }
}
