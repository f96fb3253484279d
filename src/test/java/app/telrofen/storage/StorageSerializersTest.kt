package app.telrofen.storage

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/** JSON in, objects out and back again through the project's own hand-written serializers. */
class StorageSerializersTest {
    /**
     * The serializer objects come in untyped. T is fixed at each call site and its type argument
     * is never checked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> ser(s: Any): KSerializer<T> = s as KSerializer<T>

    /**
     * Compares parsed trees, so key order and formatting don't count.
     */
    private fun assertSameJson(expected: String, actual: String) =
        assertEquals(Json.parseToJsonElement(expected), Json.parseToJsonElement(actual))

    @Test
    fun surveyConfigKeepsGivenValuesAndDefaultsTheRest() {
        // The delay range is nested as an object holding "list", not a bare array. -30 checks that
        // negative values survive.
        val json = """{"qn_post_1_request_delay_seconds":90,"qn_post_1_delay_range":{"list":[-30,60]},""" +
            """"rc_lost_bites_weight":2.5,"disable_from":"HI2","qn_post_x_max_count":4}"""
        val config: SurveyConfig = Json.decodeFromString(ser(SurveyConfigSerializer.instance), json)
        assertEquals(90, config.qnPost1RequestDelaySeconds)
        assertEquals(listOf(-30, 60), config.qnPost1DelayRange.list)
        // 2.5 is exact in binary, so comparing floats needs no tolerance.
        assertEquals(2.5f, config.RcLostBitesWeight)
        // disable_from decodes to a wrapper whose value is the raw string.
        assertEquals("HI2", config.disableFrom.value)
        assertEquals(4, config.postXMaxCount)
        // absent keys take the defaults of SurveyConfig()
        assertEquals(SurveyConfig().painCalibrationModulo, config.painCalibrationModulo)
        assertEquals(SurveyConfig().qnPost2DelayRange, config.qnPost2DelayRange)
        // defaults are left out again on the way back
        assertSameJson(json, Json.encodeToString(ser<SurveyConfig>(SurveyConfigSerializer.instance), config))
    }

    @Test
    fun resendListRoundTrip() {
        // The empty missing_ids array must decode too; only an absent key is an error.
        val json = """[{"name":"treatment","missing_ids":[3,5,8]},{"name":"survey","missing_ids":[]}]"""
        val list = Json.decodeFromString(ListSerializer(ser<ResendItem>(ResendItemSerializer.INSTANCE)), json)
        assertEquals(listOf("treatment", "survey"), list.map { it.name })
        assertEquals(listOf(3, 5, 8), list[0].missingIds)
        assertSameJson(json, Json.encodeToString(ListSerializer(ser<ResendItem>(ResendItemSerializer.INSTANCE)), list))
    }

    @Test
    fun qfResultsRoundTrip() {
        val json = """{"eventId":"ev-7","isActive":true,""" +
            """"baseScreen":{"bottomBarVisible":true,"alreadyShown":false,"requestFeedback":true},""" +
            """"inactiveWhyNotActive":{"bottomBarVisible":false,"selectedValues":["no_time"],"freeText":"later"},""" +
            """"activeOverall":{"bottomBarVisible":true,"rating":4,"displayTime":1200},""" +
            """"activeWhyNoSurvey":{"bottomBarVisible":true},""" +
            """"activeStatisticsConcept":{"bottomBarVisible":false,"displayTime":300},""" +
            """"activeQFGamificationConcept":{"bottomBarVisible":true,"freeText":"fun"}}"""
        val results: QFResults = Json.decodeFromString(ser(QFResultsSerializer.INSTANCE), json)
        assertEquals("ev-7", results.eventId)
        assertTrue(results.isActive)
        assertTrue(results.baseScreen.requestFeedback)
        assertEquals(listOf("no_time"), results.inactiveWhyNotActive.selectedValues)
        // rating is a Short and displayTime a Long. The expected values must have the same types,
        // because assertEquals compares boxed objects.
        assertEquals(4.toShort(), results.activeOverall.rating)
        assertEquals(1200L, results.activeOverall.displayTime)
        assertSameJson(json, Json.encodeToString(ser<QFResults>(QFResultsSerializer.INSTANCE), results))
    }

    @Test
    fun resendItemWithoutIdsFailsWithTheMissingField() {
        try {
            // missing_ids has no default, so senders must write an empty list explicitly.
            Json.decodeFromString(ser<ResendItem>(ResendItemSerializer.INSTANCE), """{"name":"treatment"}""")
            fail("decoded an item without missing_ids")
        } catch (e: MissingFieldException) {
            assertEquals(listOf("missing_ids"), e.missingFields)
        }
    }
}
