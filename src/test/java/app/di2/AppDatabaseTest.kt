package app.di2

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.settings.AppSettings
import flash.Flash
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The program's database (AppDatabase.open over the app's file): two rows per table family written and read back through its DAOs. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    /**
     * JUnit builds a new instance for each test, so each test opens the database here and closes
     * it in tearDown.
     */
    private val db = AppDatabase.open(ApplicationProvider.getApplicationContext<Application>())

    @After
    fun tearDown() {
        db.handle.close()
        stopKoin()
    }

    /** The rows a DAO's query returns (its "to send out" queries: send_status 1), as the table's row class. */
    private inline fun <reified T> rows(query: app.db.mapping2.Query<*, *>): List<T> = query.executeAsList().map { it as T }

    /**
     * Equal arguments build equal rows, so the expected list can be rebuilt for the comparison.
     */
    private fun settings(id: Short, darkMode: Short) = AppSettings(id, true, "2024-05-0$id", false, false, false, true, true, false,
        true, false, true, false, 1, 1, 0, darkMode, id % 2 == 0, false, true)

    @Test
    fun settingsAndFlashRowsAreWrittenAndReadBack() {
        db.specialQueries.insertAppSettings(settings(10, 1))
        db.specialQueries.insertAppSettings(settings(11, 2))
        // The filter on id >= 10 keeps the seeded AppSettings row out of the comparison.
        val stored = db.appSettingsQueries.getElementsToSendOut(arrayListOf<Short>()).executeAsList().map { it as AppSettings }.filter { it.id >= 10 }
        assertEquals(listOf(settings(10, 1), settings(11, 2)), stored)

        val flashes = (1..2).map { Flash(it.toShort(), null, "fw-$it", "2024-05-01", "success", 3, 1, null, "{\"hex\":$it}", 1, 0, "{}") }
        flashes.forEach(db.specialQueries::insertFlash)
        // Whole rows are compared, so every Flash field must read back unchanged, nulls and the
        // JSON text included.
        assertEquals(flashes, db.flashQueries.getElementsToSendOut(arrayListOf<Short>()).executeAsList())
    }

    @Test
    fun defectiveDeviceReportsLeaveTheUnsentQueryOnceMarkedSent() {
        val reports = db.defectiveDeviceReportQueries
        reports.insert(true, "2.4.1", null, "2024-05-01", "hardware_defect", listOf<Short>(3, 4), 7, 1, null)
        // An empty id list and a null third argument must round-trip as well.
        reports.insert(false, "2.4.1", true, "2024-05-02", "lost_device", listOf<Short>(), null, 1, "yes")
        val unsent = reports.getElementsToSendOut(arrayListOf<Short>()).executeAsList().map { it as db.query.DefectiveDeviceReport }
        assertEquals(listOf("hardware_defect", "lost_device"), unsent.map { it.errorReason })
        assertEquals(listOf<Short>(3, 4), unsent[0].telroFenErrorIds)
        // Status 2 takes a row out of the unsent query, which reads only send_status 1.
        reports.updateSendStatus(2, listOf(unsent[0].id))
        assertEquals(listOf("lost_device"), rows<db.query.DefectiveDeviceReport>(reports.getElementsToSendOut(arrayListOf<Short>())).map { it.errorReason })
        reports.updateSendStatus(2, listOf(unsent[1].id))
        assertEquals(listOf<Any>(), reports.getElementsToSendOut(arrayListOf<Short>()).executeAsList())
    }

    @Test
    fun treatmentsAndGeolocationsAreWrittenAndReadBack() {
        // The last argument is 1714550400 + n, so the two rows differ in it as well as in date and
        // category.
        for (n in 1..2) db.treatmentQueries.insert("2024-05-0$n", null, 3700, 3500, 120, 900, 3, 530, null, 490, 300, 2, 2, 1, 12000,
            n.toShort(), null, true, false, null, null, null, 1, 1714550400L + n)
        val treatments = rows<app.treatment.Treatment>(db.treatmentQueries.getElementsToSendOut(arrayListOf<Int>()))
        assertEquals(listOf("2024-05-01" to 1.toShort(), "2024-05-02" to 2.toShort()), treatments.map { it.createdAt to it.treatmentCategory })
        assertEquals(listOf(true, true), treatments.map { it.usageEvaluationAppliedToSkin })

        db.geoLocationQueries.insert(3, "Kiel", "DE", "2024-05-01", null, 54321, 10123, "SH", 1, "127.0.0.1")
        // The negative latitude -1 and the null city and ip address must come back unchanged.
        db.geoLocationQueries.insert(10, null, "AT", "2024-05-02", "Mitte", -1, 2, null, 1, null)
        val places = rows<app.db.geo.GeoLocation>(db.geoLocationQueries.queryElementsToSendOut(arrayListOf<Int>()))
            .filter { it.createdAt.startsWith("2024") }
        assertEquals(listOf(Triple("Kiel", 54321, "127.0.0.1"), Triple(null, -1, null)), places.map { Triple(it.city, it.latitude, it.ipAddress) })
    }

    @Test
    fun surveysAndCancelsAreWrittenAndReadBack() {
        for (n in 1..2) {
            // 800 * n gives [1200, 800] for n = 1 and [1200, 1600] for n = 2, as checked below.
            db.surveyQ0Queries.insert("under36", listOf("diabetes"), "", "2024-05-0$n", listOf(1200, 800 * n), "female", "2022", null, n.toShort(), 1)
            db.specialQueries.insertSurveyQn(app.survey4.SurveyQn(n.toShort(), "survey", "yes", "2024-05-0$n", "palm", listOf<Short>(4), "mosquito", "first",
                3, "lt_five_min", true, 10, "complete", null, "pending", null, "pending", null, 2, 0, 2, 1, 7 * n, 1, 1714550400L, 0, 1, 900,
                listOf<Short>(), "too_strong", listOf("complete"), listOf<Short>(5), "2022", n == 2))
            db.surveyQfActiveQueries.insert("2024-05-0$n", listOf(500), "motivating", null, null, n.toShort(), "good_overview", null, "2022", 1,
                listOf("no_time"), null, "screen-$n")
            // 0.25f * n gives 0.25 and 0.5. Both are exact in float, so the equality check below
            // holds.
            db.surveyCancelQueries.insert("2024-05-0$n", 0.25f * n, "q0", "2022", 1)
        }
        val q0 = rows<app.survey2.SurveyQ0Row>(db.surveyQ0Queries.queryElementsToSendOut(arrayListOf<Short>()))
        assertEquals(listOf(listOf(1200, 800), listOf(1200, 1600)), q0.map { it.durationDisplayed })
        val qn = rows<app.survey4.SurveyQn>(db.surveyQnQueries.elementsToSendOutQuery(arrayListOf<Short>()))
        // 7 * n gives treatment ids 7 and 14, and n == 2 makes validForPostX false and then true.
        assertEquals(listOf(7 to false, 14 to true), qn.map { it.treatmentTreatmentId to it.validForPostX })
        assertEquals(listOf("complete"), qn[0].postXCompletenessInfo)
        val qf = rows<app.survey.queue.SurveyQfActive>(db.surveyQfActiveQueries.getElementsToSendOut(arrayListOf<Short>()))
        assertEquals(listOf("screen-1", "screen-2"), qf.map { it.afterTreatmentScreenNoEventId })
        val cancels = rows<survey.SurveyCancelEntity>(db.surveyCancelQueries.getElementsToSend(arrayListOf<Short>()))
        assertEquals(listOf(0.25f, 0.5f), cancels.map { it.percentage })
    }

    @Test
    fun curvesUserInfoUserReportsAndMemoryReadoutsAreWrittenAndReadBack() {
        for (n in 1..2) {
            db.treatmentCurveQueries.insert("2024-05-0$n", listOf("512", "$n"), 3, listOf("1"), listOf("2"), listOf("520", "530"), null,
                listOf<Short>(0, 250), n, 1, null)
            db.userInfoQueries.insert("2.4.$n", "2024-05-0$n", "Pixel", "8", "DE", "de", "14", "UP1A", "uuid-$n", 0.5f * n, 7200, 1714550400L)
            db.userReportQueries.insert("2.4.1", "a@b.de", null, "It blinks red $n", null, "2024-05-0$n", n == 1, null, 3, 1, null, null, null, null)
            // counterBoots is 40 * n and treatment11Counter is 11 * n, so the readouts are 40/11
            // and 80/22.
            db.internalMemoryQueries.insert(app.device.memory.InternalMemoryRow(0, null, 40 * n, 30, 1, 0, "2024-05-0$n", 0, 0, 0, 0, 12, 530,
                3, 0, 500, n, 501, 2 * n, 502, 3 * n, 503, 4 * n, 504, 5 * n, 505, 6 * n, 506, 7 * n, 507, 8 * n, 508, 9 * n, 509, 10 * n, 510, 11 * n, 511, 1, 1, 0))
        }
        val curves = rows<app.treatment2.TreatmentCurve>(db.treatmentCurveQueries.getElementsToSendOut(arrayListOf<Short>()))
        assertEquals(listOf(listOf("512", "1") to 1, listOf("512", "2") to 2), curves.map { it.pwm to it.treatmentId })
        val users = rows<app.userinfo.db.UserInfo>(db.userInfoQueries.getElementsToSendOut(arrayListOf<Short>())).filter { it.appVersion.startsWith("2.4") }
        // operatingSystemType is not an insert argument, yet it reads back as "android" for both
        // rows.
        assertEquals(listOf(0.5f to "android", 1.0f to "android"), users.map { it.randomNumber to it.operatingSystemType })
        val reports = rows<app.database2.UserReport>(db.userReportQueries.queryElementsToSend(arrayListOf<Short>()))
        assertEquals(listOf("It blinks red 1" to true, "It blinks red 2" to false), reports.map { it.contentsMessage to it.telroFenPluggedIn })
        val readouts = rows<app.device.memory.InternalMemoryRow>(db.internalMemoryQueries.selectElementsToSendOut(arrayListOf<Short>()))
        assertEquals(listOf(40 to 11, 80 to 22), readouts.map { it.counterBoots to it.treatment11Counter })
    }


    @Test
    fun deviceAndPainRowsWrittenByStatementAreReadBackThroughTheirQueries() {
        // Raw statements skip the DAOs' inserts, so the column names here must match the schema
        // exactly.
        fun sql(statement: String) = db.handle.execute(null, statement, 0, null)
        for (n in 1..2) {
            // last_used is 1714550400 + 3 - n, so HI-1 gets the later value and
            // lastSerialNumberUsed returns it.
            sql("INSERT INTO SerialNumber (created_at, production_timestamp, serial_string, user_info__id, last_used, send_status, try_to_send_count, product_id) VALUES ('2024-05-0$n', '2023', 'HI-$n', 1, ${1714550400L + 3 - n}, 1, 0, $n)")
            sql("INSERT INTO TemperatureSwitchTest (created_at, internal_memory__id, serial_number__id, switch_release_duration, switch_release_temperature, switch_trigger_duration, switch_trigger_temperature, user_info__id, send_status, try_to_send_count) VALUES ('2024-05-0$n', NULL, $n, 120, 480, 90, ${500 + n}, 1, 1, 0)")
            // The first stimulus's additional ids are not written and read back as an empty list.
            // The second's '[n, 9]' has a space after the comma and still decodes.
            sql("INSERT INTO SurveyPain (created_at, first_stimulus___duration_displayed, first_stimulus___rating, first_stimulus___serial_number__id, first_stimulus___treatment__id, heat_it_points, second_stimulus___duration_displayed, second_stimulus___rating, second_stimulus___serial_number__id, second_stimulus___treatment__id, user_info__id, send_status, try_to_send_count, second_stimulus___additional_treatment_ids) VALUES ('2024-05-0$n', 900, $n, 1, 7, 2, 800, 4, 1, 8, 1, 1, 0, '[$n, 9]')")
            // send_status is n, so only row 2 has status 2 and queryBySendStatus(2) finds one row,
            // with duration_pain 2.
            sql("INSERT INTO SurveyStingEvaluation (created_at, duration_displayed, duration_itch, duration_pain, evaluation_type, number_preserved_bite_info, other_methods, side_effects___buttons, side_effects___freetext, value_itch, value_pain, send_status, try_to_send_count) VALUES ('2024-05-0$n', 60, 10, $n, 'pre', 0, '[\"ice\"]', '[]', NULL, 2, 3, ${n}, 0)")
        }
        val serials = rows<app.device2.SerialNumber>(db.serialNumberQueries.getElementsToSendOut(arrayListOf<Short>()))
        assertEquals(listOf("HI-1" to 1, "HI-2" to 2), serials.map { it.serialString to it.productId })
        assertEquals("HI-1", (db.specialQueries.lastSerialNumberUsed.executeAsOne() as app.device2.SerialNumber).serialString)
        val tests = rows<app.temperature.TemperatureSwitchTest>(db.temperatureSwitchTestQueries.getElementsToSendOut(arrayListOf<Short>()))
        // internal_memory__id written as NULL reads back as null.
        assertEquals(listOf(501.toShort() to null, 502.toShort() to null), tests.map { it.switchTriggerTemperature to it.internalMemoryId })
        val pains = rows<app.survey.SurveyPain>(db.surveyPainQueries.getElementsToSendOut(arrayListOf<Short>()))
        assertEquals(listOf(listOf(1, 9) to listOf<Int>(), listOf(2, 9) to listOf<Int>()),
            pains.map { it.secondStimulusAdditionalTreatmentIds to it.firstStimulusAdditionalTreatmentIds })
        val sentStings = rows<app.survey6.SurveyStingEvaluation>(db.surveyStingEvaluationQueries.queryBySendStatus(2))
        assertEquals(listOf(listOf("ice") to 2), sentStings.map { it.otherMethods to it.durationPain })
    }
}
