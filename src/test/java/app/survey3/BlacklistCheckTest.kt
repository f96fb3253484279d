package app.survey3

import app.event.Idle
import app.event.ResetOutcome
import app.event.StartTreatment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.BackendTest

/** The blacklist check the state machine's sync manager runs for a device, against the backend stand-in's blacklist. */
@RunWith(RobolectricTestRunner::class)
class BlacklistCheckTest : BackendTest() {
    /** The device the app last used, as the app stores it once it identified one. */
    private fun storeDevice(manufacturingLocation: String) {
        // There are four bound parameters; the row is marked last_used, so it counts as the device
        // in use.
        machine.syncManager.database.handle.execute(null,
            "INSERT INTO SerialNumber(created_at, production_timestamp, serial_string, user_info__id, last_used, send_status, try_to_send_count, manufacturing_location) VALUES (?, ?, ?, 1, 1, 1, 0, ?)", 4) {
            bindString(0, "2024-05-01T10:00:00Z")
            // This production timestamp is the ID checked below and the one on the blacklist.
            bindString(1, "2023-11-02T08:30:00")
            bindString(2, "SN-0042")
            bindString(3, manufacturingLocation)
        }
    }

    /**
     * join() waits for the check's job, so the assertions see its outcome.
     */
    private fun check(deviceId: String) = runBlocking { machine.syncManager.checkBlacklisting(deviceId).join() }

    @Test
    fun blacklistedDeviceIsFoundAndRefusesTreatments() {
        backend.rows("blacklist") += buildJsonObject { put("serial_number_as_datetime", "2023-11-02T08:30:00") }
        storeDevice("3")

        check("2023-11-02T08:30:00")

        // A hit resets the machine.
        assertTrue(runBlocking { machine.effects.first() } is ResetOutcome)
        // After a blacklist hit, a treatment request leaves the machine in Idle.
        machine handleAction StartTreatment.instance
        assertTrue(machine.state.value is Idle)
    }

    @Test
    fun deviceNotOnTheBlacklistStoresTheCheckTime() {
        storeDevice("3")

        check("2023-11-02T08:30:00")

        // A clean check stores its time.
        assertNotEquals(0L, machine.syncManager.settings.lastBlacklistingFetch)
        assertTrue(backend.rows("crash_report").isEmpty())
    }

    @Test
    fun checkWithoutAStoredDeviceSendsACrashReport() {
        // With no stored device, the check reports a FETCH_BLACKLISTING crash and stores no check
        // time.
        check("2023-11-02T08:30:00")

        assertEquals(0L, machine.syncManager.settings.lastBlacklistingFetch)
        assertEquals("FETCH_BLACKLISTING", backend.rows("crash_report").single()["crash_type"]!!.jsonPrimitive.content)
    }
}
