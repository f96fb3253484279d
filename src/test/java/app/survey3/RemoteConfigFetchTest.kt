package app.survey3

import android.os.Looper
import app.event.RequestNewSendOut
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.waitUntil
import testing.BackendTest

/**
 * The remote config the backend stand-in serves (get_remote_config_2): the program fetches it once signed in and
 * keeps its survey config, its config id and its after-treatment screens.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigFetchTest : BackendTest() {
    /**
     * screen_content is JSON stored as an escaped string inside the screen.
     */
    private fun screen(id: String) = """{"id": "$id", "importance_factor": 40, "installation_time_in_days_range": [0, 0],
        "interaction_rate_range": [0, 0], "is_active": true, "is_advertisement": false, "is_primary": true, "keep_after_interaction": false,
        "maximum_replay_count": 3, "maximum_replay_time_in_hours": 0, "nps_value_range": [0.0, 10.0], "sales_channel": null,
        "screen_content": "{\"follow_up_screens\":[]}", "screen_type": "nps", "show_if_country_code_not_in_screen_content": true,
        "show_in_shown_screen_slide": false, "survey_mode___range_survey_treatments": [0, 0], "survey_mode___show_if_active": null,
        "survey_mode___survey_treatments_range_to_last_event": [0, 0], "time_distance_to_last_screen_range": [0, 0], "timeout_duration": 10000,
        "treatment_counter___delay_to_last_after_treatment_screen_range": [0, 0], "treatment_counter___n_days": 7, "treatment_counter___range": [0, 0],
        "treatment_counter___treatments_in_last_n_days_range": [0, 0], "updated_at": "2026-01-01T00:00:00Z", "content_type": "survey"}"""

    /**
     * Clearing first means only the latest config is served.
     */
    private fun serve(uuid: String, vararg screenIds: String) {
        backend.rows("remote_config").clear()
        backend.rows("remote_config") += Json.parseToJsonElement("""{"config_ensemble_uuid": "$uuid",
            "survey": {"qn_post_1_request_delay_seconds": 240}, "after_treatment_screens": [${screenIds.joinToString { screen(it) }}],
            "general": null}""").jsonObject
    }

    private fun waitFor(condition: () -> Boolean) = waitUntil(false, { "timed out; backend calls: ${backend.calls}" }, condition)

    /**
     * lastRemoteConfigFetch stays 0 until a fetch has been stored.
     */
    private fun fetched(sync: BaseSyncManager) = waitFor { sync.settings.lastRemoteConfigFetch != 0L }

    /**
     * Rows come as "id:state", sorted by ID, so the lists below compare in a fixed order.
     */
    private fun screens(sync: BaseSyncManager) = BoundQuery(sync.database.handle, "SELECT id, activity_state FROM AfterTreatmentScreenNoEvent ORDER BY id", 0, {}) {
        "${it.getString(0)}:${it.getString(1)}"
    }.executeAsList()

    @Test
    fun remoteConfigFetchedAndStored() {
        serve("ensemble-7", "nps-a")
        val sync = machine.syncManager

        fetched(sync)

        assertTrue("POST /rest/v1/rpc/get_remote_config_2" in backend.calls)
        assertEquals("ensemble-7", sync.settings.lastConfigEnsembleUUID)
        assertEquals(240, sync.settings.surveyConfig.qnPost1RequestDelaySeconds)
        assertTrue(sync.settings.surveyConfigString.contains("240"))
        assertEquals(listOf("nps-a:pending"), screens(sync))
    }

    @Test
    fun listedScreensKeepTheirStateAndDroppedUnshownOnesAreCanceled() {
        serve("ensemble-7", "nps-a", "nps-b")
        val sync = machine.syncManager
        fetched(sync)
        // Marks nps-a as interacted with before the next config drops nps-b.
        sync.database.specialQueries.updateActivityState("dismissed_with_interaction", "nps-a")

        serve("ensemble-8", "nps-a")
        runBlocking { sync.fetchRemoteConfig() }

        // A listed screen keeps its state; a dropped, still pending one becomes canceled.
        assertEquals(listOf("nps-a:dismissed_with_interaction", "nps-b:canceled"), screens(sync))
        assertEquals("ensemble-8", sync.settings.lastConfigEnsembleUUID)
    }

    @Test
    fun requestNewSendOutSendsTheReportsAfterTheDelay() {
        val sync = machine.syncManager
        // the send-out after the sign-in at start is over
        waitFor { sync.settings.userUUID != null && !sync.loginInProgress && !sync.fetchingGeolocation && !sync.connected }
        sync.database.userReportQueries.insert("2.4.1", "a@b.de", null, "It blinks red", null, "2024-05-01", true, null, 3, 1, null, null, null, null)

        // The delay is 50000 ms, i.e. 50 s.
        machine.handleAction(RequestNewSendOut(50000))
        // At 49 s nothing has been sent yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(49))
        Thread.sleep(300)
        assertEquals(listOf<Any>(), backend.rows("user_report"))
        // One more second reaches the full 50 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Sending is asynchronous, so this waits for the row.
        waitFor { backend.rows("user_report").isNotEmpty() }
        assertEquals(listOf("It blinks red"), backend.rows("user_report").map { it["contents___message"]!!.jsonPrimitive.content })
    }

    @Test
    fun postRatingsPastTheirWindowTimeOut() {
        val sync = machine.syncManager
        fetched(sync)
        val now = kotlinx.datetime.Clock.System.now().epochSeconds
        // post 1 may be answered until 120 s + 180 s after the survey, post 2 until 600 s + 3600 s
        listOf(now - 1000, now).forEach { time ->
            sync.database.handle.execute(null, "INSERT INTO SurveyQn(control_group___treatment_type, control_group___user_anticipated_repeated_treatment, created_at, general___body_site, general___extra_treatment_ids, general___insect_species, general___number_treatments, general___serial_number__id, general___time_since_bite, general___treated_myself, heat_it_points, post_0___completeness_info, post_1___completeness_info, post_2___completeness_info, pre___survey_sting_evaluation__id, treatment___repeated_count_due_to_user_error, treatment___requested_temperature, treatment___requested_time, send_status, timestamp, try_to_send_count) VALUES ('survey', 'yes', '2026-01-01', 'face', '{}', 'mosquito', 'first', 1, 'unknown', 1, 0, 'pending', 'pending', 'pending', 1, 0, 0, 0, 1, ?, 0)", 1) {
                bindLong(0, time)
            }
        }
        // No screens are served; the timeouts are applied during the fetch.
        serve("ensemble-8")

        runBlocking { sync.fetchRemoteConfig() }

        val states = BoundQuery(sync.database.handle, "SELECT post_1___completeness_info, post_2___completeness_info FROM SurveyQn ORDER BY id", 0, {}) {
            "${it.getString(0)}/${it.getString(1)}"
        }.executeAsList()
        assertEquals(listOf("incomplete_due_to_timeout/pending", "pending/pending"), states)
    }

    @Test
    fun reportsTheServerMissesAreSentAgain() {
        val sync = machine.syncManager
        // Waits until the send-out at start is over, so the report below is the only one sent.
        waitFor { sync.settings.userUUID != null && !sync.loginInProgress && !sync.fetchingGeolocation && !sync.connected }
        sync.database.userReportQueries.insert("2.4.1", "a@b.de", null, "It blinks red", null, "2024-05-01", true, null, 3, 1, null, null, null, null)
        sync.sendReports(true)
        // The first copy has arrived and the connection is closed again.
        waitFor { backend.rows("user_report").size == 1 && !sync.connected }
        val id = BoundQuery(sync.database.handle, "SELECT id FROM UserReport", 0, {}) { it.getLong(0)!! }.executeAsOne()
        // resend_list names the local ID as missing on the server.
        backend.rows("remote_config") += Json.parseToJsonElement("""{"config_ensemble_uuid": "ensemble-9", "survey": null,
            "after_treatment_screens": null, "general": null, "resend_list": [{"name": "user_report", "missing_ids": [$id]}]}""").jsonObject

        runBlocking { sync.fetchRemoteConfig() }

        waitFor { backend.rows("user_report").size == 2 }
        assertEquals(listOf("It blinks red", "It blinks red"), backend.rows("user_report").map { it["contents___message"]!!.jsonPrimitive.content })
    }
}
