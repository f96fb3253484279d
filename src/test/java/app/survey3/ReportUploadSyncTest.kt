package app.survey3

import app.database2.UserReport
import app.db.mapping2.UnsentEvent
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.waitUntil
import testing.BackendTest

/** The upload of the stored reports by the state machine's sync manager to the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class ReportUploadSyncTest : BackendTest() {
    /** The manager once its sign-up, the geolocation and the upload after it are over. */
    private fun idle(): BaseSyncManager = machine.syncManager.apply {
        // All four must hold at once: a stored user UUID alone does not mean the sign-up, the
        // geolocation fetch and the upload that follows them have ended. On timeout the message
        // lists the backend calls made so far, to show where it stuck.
        waitUntil(false, { "not idle; backend calls: ${backend.calls}" }) { settings.userUUID != null && !loginInProgress && !fetchingGeolocation && !connected }
    }

    /**
     * Two rows per table, n = 1 and 2, with values scaled by n so the sent rows can be told apart
     * and their order checked. For example, latitude 54321 * n gives 54321 and 108642, and the
     * cancel percentage 0.25f * n gives 0.25 and 0.5.
     */
    private fun BaseSyncManager.storeReports() = (1..2).forEach { n ->
        database.userReportQueries.insert("2.4.1", "a@b.de", null, "It blinks red $n", null, "2024-05-0$n", n == 1, null, 3, 1, null, null, null, null)
        database.surveyCancelQueries.insert("2024-05-0$n", 0.25f * n, "q0", "2022", 1)
        database.geoLocationQueries.insert(3, "Kiel", "DE", "2024-05-0$n", null, 54321 * n, 10123, "SH", 1, "127.0.0.$n")
        database.surveyQ0Queries.insert("under36", listOf("diabetes"), "", "2024-05-0$n", listOf(1200, 800 * n), "female", "2022", null, n.toShort(), 1)
        database.treatmentCurveQueries.insert("2024-05-0$n", listOf("512", "$n"), 3, listOf("1"), listOf("2"), listOf("520", "530"), null, listOf<Short>(0, 250), n, 1, null)
        // The app versions "2.4.1" and "2.4.2" are what the user_info assertion below picks out by
        // prefix, since other user_info rows also reach the backend.
        database.userInfoQueries.insert("2.4.$n", "2024-05-0$n", "Pixel", "8", "DE", "de", "14", "UP1A", "uuid-$n", 0.5f * n, 7200, 1714550400L)
    }

    /**
     * Reads the texts of the reports still offered for sending, with an empty id list passed.
     */
    private fun BaseSyncManager.unsent() = database.userReportQueries.queryElementsToSend(arrayListOf<Short>()).executeAsList().map { (it as UserReport).contentsMessage }

    @Test
    fun unsentReportsAreUploadedOnceAndMarkedSent() {
        val sync = idle()
        sync.storeReports()

        // idle() afterwards waits until this upload has ended.
        sync.sendReports(true)
        idle()

        // Nested fields arrive under "___"-joined column names, in insert order.
        assertEquals(listOf("It blinks red 1", "It blinks red 2"), backend.rows("user_report").map { it["contents___message"]!!.jsonPrimitive.content })
        // Each report goes out with the user UUID the sign-up stored.
        assertEquals(sync.settings.userUUID, backend.rows("user_report")[0]["user_uuid"]!!.jsonPrimitive.content)
        assertEquals(listOf<String>(), sync.unsent())
        // Floats are sent as JSON numbers: 0.25f and 0.5f read back as "0.25" and "0.5".
        assertEquals(listOf("0.25", "0.5"), backend.rows("survey_cancel").map { it["percentage"]!!.jsonPrimitive.content })
        assertEquals(listOf<Any>(), sync.database.surveyCancelQueries.getElementsToSend(arrayListOf<Short>()).executeAsList())
        assertEquals(listOf("54321", "108642"), backend.rows("geo_location").map { it["latitude"]!!.jsonPrimitive.content })
        assertEquals(listOf<Any>(), sync.database.geoLocationQueries.queryElementsToSendOut(arrayListOf<Int>()).executeAsList())
        assertEquals(listOf("2.4.1", "2.4.2"), backend.rows("user_info").map { it["app_version"]!!.jsonPrimitive.content }.filter { it.startsWith("2.4.") })
        assertEquals(listOf<Any>(), sync.database.userInfoQueries.getElementsToSendOut(arrayListOf<Short>()).executeAsList())
        // List columns arrive as compact JSON arrays: [1200, 800 * n] gives [1200,800] and
        // [1200,1600].
        assertEquals(listOf("[1200,800]", "[1200,1600]"), backend.rows("survey_q0").map { it["duration_displayed"].toString() })
        assertEquals(listOf("[\"512\",\"1\"]", "[\"512\",\"2\"]"), backend.rows("treatment_curve").map { it["pwm"].toString() })
        // A second pass over every event kind, with nothing left unsent, must make no backend
        // call.
        val calls = backend.calls.size
        runBlocking { sync.sendUnsentReports(UnsentEvent.entries, 2) }
        assertEquals(calls, backend.calls.size)
    }

    @Test
    fun deviceAndSurveyReportsAreUploadedAndMarkedSent() {
        val sync = idle()
        val db = sync.database
        for (n in 1..2) {
            // counter_boots is 40 * n, read back below as 40 and 80.
            db.internalMemoryQueries.insert(app.device.memory.InternalMemoryRow(0, null, 40 * n, 30, 1, 0, "2024-05-0$n", 0, 0, 0, 0, 12, 530,
                3, 0, 500, n, 501, 2 * n, 502, 3 * n, 503, 4 * n, 504, 5 * n, 505, 6 * n, 506, 7 * n, 507, 8 * n, 508, 9 * n, 509, 10 * n, 510, 11 * n, 511, 1, 1, 0))
            // Tables without an insert query used here are filled by raw SQL. Every row starts
            // with send_status 1 and try_to_send_count 0, which the upload picks up. TelroFenError
            // goes to the backend as heat_it_error, TelroFenStatus as heat_it_status, and SeldeNor
            // as unsent_events.
            db.handle.execute(null, "INSERT INTO TelroFenError (after___heat_it_status__id, before___heat_it_status__id, created_at, internal_memory__id, serial_number__id, user_info__id, send_status, try_to_send_count) VALUES ($n, NULL, '2024-05-0$n', $n, 3, 1, 1, 0)", 0, null)
            db.handle.execute(null, "INSERT INTO SurveyStingEvaluation (created_at, duration_displayed, duration_itch, duration_pain, evaluation_type, number_preserved_bite_info, other_methods, side_effects___buttons, side_effects___freetext, value_itch, value_pain, send_status, try_to_send_count) VALUES ('2024-05-0$n', 60, 10, $n, 'pre', 0, '[\"ice\"]', '[]', NULL, 2, 3, 1, 0)", 0, null)
            db.specialQueries.insertSurveyQn(app.survey4.SurveyQn(n.toShort(), "survey", "yes", "2024-05-0$n", "palm", listOf<Short>(4), "mosquito", "first",
                3, "lt_five_min", true, 10, "complete", null, "pending", null, "pending", null, 2, 0, 2, 1, 7 * n, 1, 1714550400L, 0, 1, 900,
                listOf<Short>(), "too_strong", listOf("complete"), listOf<Short>(5), "2022", n == 2))
            db.surveyQfActiveQueries.insert("2024-05-0$n", listOf(500), "motivating", null, null, n.toShort(), "good_overview", null, "2022", 1,
                listOf("no_time"), null, "screen-$n")
            db.treatmentQueries.insert("2024-05-0$n", null, 3700, 3500, 120, 900, 3, 530, null, 490, 300, 2, 2, 1, 12000,
                n.toShort(), null, true, false, null, null, null, 1, 1714550400L + n)
            db.specialQueries.insertFlash(flash.Flash(n.toShort(), null, "fw-$n", "2024-05-01", "success", 3, 1, null, "{\"hex\":$n}", 1, 0, "{}"))
            db.handle.execute(null, "INSERT INTO SerialNumber (created_at, production_timestamp, serial_string, user_info__id, last_used, send_status, try_to_send_count) VALUES ('2024-05-0$n', '2023', 'HI-$n', 1, 0, 1, 0)", 0, null)
            db.handle.execute(null, "INSERT INTO TemperatureSwitchTest (created_at, serial_number__id, switch_release_duration, switch_release_temperature, switch_trigger_duration, switch_trigger_temperature, user_info__id, send_status, try_to_send_count) VALUES ('2024-05-0$n', 3, 120, 480, 90, ${500 + n}, 1, 1, 0)", 0, null)
            // The JSON text '[n, 9]' arrives as the compact array [1,9] or [2,9].
            db.handle.execute(null, "INSERT INTO SurveyPain (created_at, first_stimulus___duration_displayed, first_stimulus___rating, first_stimulus___serial_number__id, first_stimulus___treatment__id, heat_it_points, second_stimulus___duration_displayed, second_stimulus___rating, second_stimulus___serial_number__id, second_stimulus___treatment__id, user_info__id, send_status, try_to_send_count, second_stimulus___additional_treatment_ids) VALUES ('2024-05-0$n', 900, $n, 1, 7, 2, 800, 4, 1, 8, 1, 1, 0, '[$n, 9]')", 0, null)
            db.defectiveDeviceReportQueries.insert(n == 1, "2.4.1", null, "2024-05-0$n", if (n == 1) "hardware_defect" else "lost_device", listOf<Short>(3), 7, 1, null)
            db.handle.execute(null, "INSERT INTO SeldeNor (created_at, error_message, event_name, unsent_ids, send_status, try_to_send_count) VALUES ('2024-05-0$n', 'timeout', 'treatment', '[$n]', 1, 0)", 0, null)
            db.afterTreatmentScreenShownQueries.insert("screen-$n", "2024-05-0$n", n.toShort(), 1, 1, 1714550400L, 3)
            db.handle.execute(null, "INSERT INTO Address (city, country_code, created_at, state, street, street_2, zip, send_status, try_to_send_count) VALUES ('Town $n', 'DE', '2024-05-0$n', NULL, 'Main St', NULL, '1234$n', 1, 0)", 0, null)
            // created_at carries a 'settings-' marker because other app_settings rows also reach
            // the backend; the assertion filters on it.
            db.handle.execute(null, "INSERT INTO AppSettings (allow_survey_participation, created_at, most_recent, special_offers_after_treatment_screen_interacted, switch___coarse_location, switch___kids_mode, switch___push_notifications, switch___send_usage_data, switch___sound, switch___special_offers, switch___survey, switch___vibration, user_info__id, send_status, try_to_send_count) VALUES (1, 'settings-$n', 1, 0, 0, 0, 1, 1, 1, 0, 1, 1, 1, 1, 0)", 0, null)
            db.handle.execute(null, "INSERT INTO TelroFenStatus (created_at, extended, external_status, heat_it, internal_status, pwm, serial_number__id, temperature, user_info__id, send_status, try_to_send_count) VALUES ('2024-05-0$n', NULL, 0, 1, 2, ${300 + n}, 3, 520, 1, 1, 0)", 0, null)
            db.handle.execute(null, "INSERT INTO SurveyQfInactive (created_at, duration_displayed, user_info__id, why_inactive___buttons, why_inactive___freetext, after_treatment_screen_no_event__id, send_status, try_to_send_count) VALUES ('2024-05-0$n', '[${900 * n}]', 1, '[\"no_time\"]', NULL, 'screen-$n', 1, 0)", 0, null)
            db.handle.execute(null, "INSERT INTO GenericMinisurvey (after_treatment_screen_no_event__id, boolean_rating, created_at, duration_interaction, free_text, number_rating, selected_fields, survey_type, user_info__id, send_status, try_to_send_count) VALUES ('screen-$n', NULL, '2024-05-0$n', 1500, NULL, NULL, '[\"option_$n\"]', 'selection', 1, 1, 0)", 0, null)
        }

        sync.sendReports(true)
        idle()

        // toString of the JSON value keeps quotes on strings and none on numbers, so "\"fw-1\""
        // but "40".
        fun sent(table: String, field: String) = backend.rows(table).map { it[field].toString() }
        assertEquals(listOf("40", "80"), sent("internal_memory", "counter_boots"))
        assertEquals(listOf("1", "2"), sent("heat_it_error", "after___heat_it_status__id"))
        assertEquals(listOf("1", "2"), sent("survey_sting_evaluation", "duration_pain"))
        assertEquals(listOf("7", "14"), sent("survey_qn", "treatment___treatment__id"))
        assertEquals(listOf("1", "2"), sent("survey_qf_active", "overall___rating"))
        assertEquals(listOf("1", "2"), sent("treatment", "treatment_category"))
        assertEquals(listOf("\"fw-1\"", "\"fw-2\""), sent("flash", "_update_firmware_hex__id"))
        assertEquals(listOf("\"HI-1\"", "\"HI-2\""), sent("serial_number", "serial_string"))
        assertEquals(listOf("[1]", "[2]"), sent("unsent_events", "unsent_ids"))
        assertEquals(listOf("501", "502"), sent("temperature_switch_test", "switch_trigger_temperature"))
        assertEquals(listOf("\"hardware_defect\"", "\"lost_device\""), sent("defective_device_report", "error_reason"))
        assertEquals(listOf("[1,9]", "[2,9]"), sent("survey_pain", "second_stimulus___additional_treatment_ids"))
        assertEquals(listOf("\"screen-1\"", "\"screen-2\""), sent("after_treatment_screen_shown", "after_treatment_screen_no_event__id"))
        assertEquals(listOf("\"Town 1\"", "\"Town 2\""), sent("address", "city"))
        assertEquals(listOf("\"settings-1\"", "\"settings-2\""), sent("app_settings", "created_at").filter { it.startsWith("\"settings-") })
        assertEquals(listOf("301", "302"), sent("heat_it_status", "pwm"))
        assertEquals(listOf("[900]", "[1800]"), sent("survey_qf_inactive", "duration_displayed"))
        assertEquals(listOf("[\"option_1\"]", "[\"option_2\"]"), sent("generic_minisurvey", "selected_fields"))
        val none = arrayListOf<Short>()
        // One count per table, 18 in all. After the upload none of them offers a row for sending.
        // The treatment query takes an Int id list, the others a Short list.
        assertEquals(listOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0), listOf(db.internalMemoryQueries.selectElementsToSendOut(none), db.telroFenErrorQueries.getElementsToSendOut(none),
            db.surveyStingEvaluationQueries.getElementsToSendOut(none), db.surveyQnQueries.elementsToSendOutQuery(none),
            db.surveyQfActiveQueries.getElementsToSendOut(none), db.treatmentQueries.getElementsToSendOut(arrayListOf<Int>()),
            db.flashQueries.getElementsToSendOut(none), db.serialNumberQueries.getElementsToSendOut(none), db.seldeNorQueries.getElementsToSendOut(none),
            db.temperatureSwitchTestQueries.getElementsToSendOut(none), db.surveyPainQueries.getElementsToSendOut(none),
            db.defectiveDeviceReportQueries.getElementsToSendOut(none), db.afterTreatmentScreenShownQueries.getElementsToSendOut(none),
            db.appSettingsQueries.getElementsToSendOut(none), db.addressQueries.getElementsToSendOut(none), db.telroFenStatusQueries.getElementsToSendOut(none),
            db.surveyQfInactiveQueries.getElementsToSendOut(none), db.genericMinisurveyQueries.getElementsToSendOut(none)).map { it.executeAsList().size })
    }

    @Test
    fun reportsTheServerRefusesStayUnsent() {
        val sync = idle()
        sync.storeReports()
        // From here on the backend refuses every call with status 500.
        backend.failStatus = 500

        runBlocking { sync.sendUnsentReports(UnsentEvent.entries, 1) }

        // Both refused reports are still offered, and the backend stored none of them.
        assertEquals(listOf("It blinks red 1", "It blinks red 2"), sync.unsent())
        assertEquals(listOf<Any>(), backend.rows("user_report"))
    }

    @Test
    fun aReportRefusedFourTimesIsNoLongerOffered() {
        val sync = idle()
        sync.database.defectiveDeviceReportQueries.insert(true, "2.4.1", null, "2024-05-01", "hardware_defect", listOf<Short>(), null, 1, null)
        backend.failStatus = 500
        // Three refused attempts, passing 0, 1 and 2; the report is still offered after them.
        repeat(3) { runBlocking { sync.sendUnsentReports(listOf(UnsentEvent.DEFECTIVE_DEVICE_REPORT), it) } }
        assertEquals(1, sync.database.defectiveDeviceReportQueries.getElementsToSendOut(arrayListOf<Short>()).executeAsList().size)
        // The refused attempt passing 4 leaves the report no longer offered.
        runBlocking { sync.sendUnsentReports(listOf(UnsentEvent.DEFECTIVE_DEVICE_REPORT), 4) }
        assertEquals(listOf<Any>(), sync.database.defectiveDeviceReportQueries.getElementsToSendOut(arrayListOf<Short>()).executeAsList())
    }
}
