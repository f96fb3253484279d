package app.survey3

import app.database2.UserReport
import app.db.mapping2.UnsentEvent
import app.event.TreatmentStateMachine
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStandIn

/** The upload of the stored reports by the state machine's sync manager to the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class ReportUploadSyncTest {
    private val backend = BackendStandIn().start().apply { pointProgramHere() }
    private val machine: TreatmentStateMachine by lazy { GlobalContext.get().get() }

    @After
    fun tearDown() {
        stopKoin()
        backend.close()
    }

    /** The manager once its sign-up, the geolocation and the upload after it are over. */
    private fun idle(): BaseSyncManager = machine.syncManager.apply {
        repeat(500) {
            if (settings.userUUID != null && !loginInProgress && !fetchingGeolocation && !connected) return@apply
            Thread.sleep(20)
        }
        throw AssertionError("not idle; backend calls: ${backend.calls}")
    }

    private fun BaseSyncManager.storeReports() = (1..2).forEach { n ->
        database.userReportQueries.insert("2.4.1", "a@b.de", null, "It blinks red $n", null, "2024-05-0$n", n == 1, null, 3, 1, null, null, null, null)
        database.surveyCancelQueries.insert("2024-05-0$n", 0.25f * n, "q0", "2022", 1)
        database.geoLocationQueries.insert(3, "Kiel", "DE", "2024-05-0$n", null, 54321 * n, 10123, "SH", 1, "127.0.0.$n")
        database.surveyQ0Queries.insert("under36", listOf("diabetes"), "", "2024-05-0$n", listOf(1200, 800 * n), "female", "2022", null, n.toShort(), 1)
        database.treatmentCurveQueries.insert("2024-05-0$n", listOf("512", "$n"), 3, listOf("1"), listOf("2"), listOf("520", "530"), null, listOf<Short>(0, 250), n, 1, null)
        database.userInfoQueries.insert("2.4.$n", "2024-05-0$n", "Pixel", "8", "DE", "de", "14", "UP1A", "uuid-$n", 0.5f * n, 7200, 1714550400L)
    }

    private fun BaseSyncManager.unsent() = database.userReportQueries.queryElementsToSend(arrayListOf<Short>()).executeAsList().map { (it as UserReport).contentsMessage }

    @Test
    fun unsentReportsAreUploadedOnceAndMarkedSent() {
        val sync = idle()
        sync.storeReports()

        sync.sendReports(true)
        idle()

        assertEquals(listOf("It blinks red 1", "It blinks red 2"), backend.rows("user_report").map { it["contents___message"]!!.jsonPrimitive.content })
        assertEquals(sync.settings.userUUID, backend.rows("user_report")[0]["user_uuid"]!!.jsonPrimitive.content)
        assertEquals(listOf<String>(), sync.unsent())
        assertEquals(listOf("0.25", "0.5"), backend.rows("survey_cancel").map { it["percentage"]!!.jsonPrimitive.content })
        assertEquals(listOf<Any>(), sync.database.surveyCancelQueries.getElementsToSend(arrayListOf<Short>()).executeAsList())
        assertEquals(listOf("54321", "108642"), backend.rows("geo_location").map { it["latitude"]!!.jsonPrimitive.content })
        assertEquals(listOf<Any>(), sync.database.geoLocationQueries.queryElementsToSendOut(arrayListOf<Int>()).executeAsList())
        assertEquals(listOf("2.4.1", "2.4.2"), backend.rows("user_info").map { it["app_version"]!!.jsonPrimitive.content }.filter { it.startsWith("2.4.") })
        assertEquals(listOf<Any>(), sync.database.userInfoQueries.getElementsToSendOut(arrayListOf<Short>()).executeAsList())
        assertEquals(listOf("[1200,800]", "[1200,1600]"), backend.rows("survey_q0").map { it["duration_displayed"].toString() })
        assertEquals(listOf("[\"512\",\"1\"]", "[\"512\",\"2\"]"), backend.rows("treatment_curve").map { it["pwm"].toString() })
        val calls = backend.calls.size
        runBlocking { sync.sendUnsentReports(UnsentEvent.entries, 2) }
        assertEquals(calls, backend.calls.size)
    }

    @Test
    fun reportsTheServerRefusesStayUnsent() {
        val sync = idle()
        sync.storeReports()
        backend.failStatus = 500

        runBlocking { sync.sendUnsentReports(UnsentEvent.entries, 1) }

        assertEquals(listOf("It blinks red 1", "It blinks red 2"), sync.unsent())
        assertEquals(listOf<Any>(), backend.rows("user_report"))
    }
}
