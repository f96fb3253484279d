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
    private val db = AppDatabase.open(ApplicationProvider.getApplicationContext<Application>())

    @After
    fun tearDown() {
        db.handle.close()
        stopKoin()
    }

    /** The ids of the rows a DAO's "to send out" query (send_status 1) returns, the [idOf] of each. */
    private fun <T : Any> unsent(query: app.db.mapping2.Query<T, *>, idOf: (T) -> Any): List<Any> = query.executeAsList().map(idOf)

    private fun settings(id: Short, darkMode: Short) = AppSettings(id, true, "2024-05-0$id", false, false, false, true, true, false,
        true, false, true, false, 1, 1, 0, darkMode, id % 2 == 0, false, true)

    @Test
    fun settingsAndFlashRowsAreWrittenAndReadBack() {
        db.specialQueries.insertAppSettings(settings(10, 1))
        db.specialQueries.insertAppSettings(settings(11, 2))
        val stored = db.appSettingsQueries.getElementsToSendOut(arrayListOf<Short>()).executeAsList().map { it as AppSettings }.filter { it.id >= 10 }
        assertEquals(listOf(settings(10, 1), settings(11, 2)), stored)

        val flashes = (1..2).map { Flash(it.toShort(), null, "fw-$it", "2024-05-01", "success", 3, 1, null, "{\"hex\":$it}", 1, 0, "{}") }
        flashes.forEach(db.specialQueries::insertFlash)
        assertEquals(flashes, db.flashQueries.getElementsToSendOut(arrayListOf<Short>()).executeAsList())
    }

    @Test
    fun defectiveDeviceReportsLeaveTheUnsentQueryOnceMarkedSent() {
        val reports = db.defectiveDeviceReportQueries
        reports.insert(true, "2.4.1", null, "2024-05-01", "hardware_defect", listOf<Short>(3, 4), 7, 1, null)
        reports.insert(false, "2.4.1", true, "2024-05-02", "lost_device", listOf<Short>(), null, 1, "yes")
        val unsent = reports.getElementsToSendOut(arrayListOf<Short>()).executeAsList().map { it as db.query.DefectiveDeviceReport }
        assertEquals(listOf("hardware_defect", "lost_device"), unsent.map { it.errorReason })
        assertEquals(listOf<Short>(3, 4), unsent[0].telroFenErrorIds)
        reports.updateSendStatus(2, unsent.map { it.id })
        assertEquals(listOf<Any>(), reports.getElementsToSendOut(arrayListOf<Short>()).executeAsList())
    }
}
