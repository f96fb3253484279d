package app.telrofen.storage

import app.survey7.AfterTreatmentScreenNoEvent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

/** The remote config through its own serializer: JSON in, objects out, and back. */
class RemoteConfigSerializerTest {
    /**
     * The cast is unchecked: a serializer for another type would only fail at the first decode or
     * encode.
     */
    @Suppress("UNCHECKED_CAST")
    private val serializer = RemoteConfigSerializer.INSTANCE as KSerializer<RemoteConfig>

    /**
     * This is one screen with every field set. The round trip compares whole JSON trees, so any
     * field that is dropped, renamed or written differently fails the test.
     */
    private val screen = """{"id":"nps-1","importance_factor":3,"installation_time_in_days_range":[0,30],""" +
        """"interaction_rate_range":[0,100],"is_active":true,"is_advertisement":false,"is_primary":true,"keep_after_interaction":false,""" +
        """"maximum_replay_count":2,"maximum_replay_time_in_hours":48,"nps_value_range":[0.0,10.0],"sales_channel":null,""" +
        """"screen_content":"{}","screen_type":"nps","show_if_country_code_not_in_screen_content":false,"show_in_shown_screen_slide":true,""" +
        """"survey_mode___range_survey_treatments":[],"survey_mode___show_if_active":null,""" +
        """"survey_mode___survey_treatments_range_to_last_event":[],"time_distance_to_last_screen_range":[24,1000],"timeout_duration":30000,""" +
        """"treatment_counter___delay_to_last_after_treatment_screen_range":[3,100],"treatment_counter___n_days":7,""" +
        """"treatment_counter___range":[5,50],"treatment_counter___treatments_in_last_n_days_range":[1,10],"updated_at":"2024-05-01"}"""

    @Test
    fun configWithScreensAndResendListRoundTrips() {
        val json = """{"config_ensemble_uuid":"ens-1","survey":null,"after_treatment_screens":[$screen],"general":null,""" +
            """"resend_list":[{"name":"treatment","missing_ids":[3,5]}]}"""
        val config = Json.decodeFromString(serializer, json)
        val parsed = config.afterTreatmentScreens.single() as AfterTreatmentScreenNoEvent
        // The JSON has no activity state or content type, so "pending" and "different" are what
        // decoding fills in.
        assertEquals(listOf("nps-1" to "pending", "nps" to "different"), listOf(parsed.id to parsed.activityState, parsed.screenType to parsed.contentType))
        // The JSON doubles become floats here. 0.0 and 10.0 are exact, so the comparison needs no
        // tolerance.
        assertEquals(listOf(0.0f, 10.0f), parsed.npsValueRange)
        assertEquals(listOf(3, 5), (config.resendList.single() as ResendItem).missingIds)
        // The trees are compared, not the strings, so key order and spacing don't matter, but
        // null-valued keys such as "survey" must be written back.
        assertEquals(Json.parseToJsonElement(json), Json.parseToJsonElement(Json.encodeToString(serializer, config)))
    }

    @Test
    fun configWithoutItsGeneralPartFailsWithTheMissingField() {
        try {
            // resend_list is left out here too, yet only "general" is reported, so resend_list may
            // be absent and general may not.
            Json.decodeFromString(serializer, """{"config_ensemble_uuid":"ens-1","survey":null,"after_treatment_screens":[]}""")
            fail("decoded a config without general")
        } catch (e: MissingFieldException) {
            assertEquals(listOf("general"), e.missingFields)
        }
    }
}
