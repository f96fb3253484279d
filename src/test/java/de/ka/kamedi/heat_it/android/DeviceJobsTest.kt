package de.ka.kamedi.heat_it.android

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.device2.SerialNumber
import app.event.ChildModeTreatment
import app.event.Idle
import app.event.Stats
import app.event.StatsPressed
import app.event.StartTreatment
import app.event.TreatmentState
import app.event.UpdateTreatmentState
import app.survey3.BoundQuery
import heatdevice.HeatDeviceStandIn
import heatdevice.ShadowHeatDeviceConnection
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.BackendTest
import testing.waitUntil
import testing.unplugDevice

/**
 * What the app does with the heat device on its own, from MainActivity with the device and backend stand-ins:
 * treatments stored and uploaded, the identified device stored and checked against the blacklist and for a
 * newer firmware, which it flashes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowHeatDeviceConnection::class])
class DeviceJobsTest : BackendTest() {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @After
    fun unplug() {
        val controller = compose.activity.stateMachine.telroFenController
        unplugDevice(controller)
    }

    /** Lets the device timer thread and the backend work (main looper advanced in steps) until the condition holds. */
    private fun awaitUntil(condition: () -> Boolean) = waitUntil(true, { "backend calls: ${backend.calls}" }, condition)

    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    private fun plugIn(device: HeatDeviceStandIn = HeatDeviceStandIn.heatIt()) = device.apply {
        attach(compose.activity, true)
        awaitUntil { (machine.state.value as? Idle)?.telroFenAvailable == true }
    }

    private fun count(sql: String) = BoundQuery(machine.syncManager.database.handle, sql, 0, {}) { it.getLong(0)!! }.executeAsOne()

    private fun lastDevice() = machine.syncManager.database.specialQueries.lastSerialNumberUsed.executeAsOne() as SerialNumber

    private fun timerThreads() = Thread.getAllStackTraces().keys.filter { it.name.startsWith("Timer-") }.toSet()

    @Test
    fun finishedTreatmentsAreStoredCountedAndUploaded() {
        plugIn()
        repeat(2) {
            // as the home button does; the new treatment's screen does not get the last one's end replayed (it opens on "Treatment
            // finished" otherwise), and it shows the pre-heating time the device reports (1.5 s)
            machine handleAction StartTreatment.instance
            assertTrue(machine.effects.replayCache.none { (it as? UpdateTreatmentState)?.newState == TreatmentState.FINISHED })
            awaitUntil { shown("Treatment heating") && compose.onAllNodesWithText("2").fetchSemanticsNodes().isNotEmpty() }
            awaitUntil { machine.state.value is Idle }
        }
        assertEquals(2L, count("SELECT count(id) FROM Treatment"))
        // programme 0, level 0 of the device last identified; the stand-in pre-heats 1.5 s, then heats to 47.0 degrees at PWM 400 for 1 s
        // (the times are measured between status polls 200 ms apart, on a loaded machine sometimes later)
        assertEquals(2L, count("SELECT count(id) FROM Treatment WHERE temperature_id = 0 AND time_id = 0 AND serial_number__id = ${lastDevice().id} " +
            "AND temp_min_treat = 470 AND mean_pwm_treat = 400 AND preheating_time >= 500 AND treat_time_is >= 500"))
        machine handleAction StatsPressed.INSTANCE
        assertEquals(2, (machine.state.value as Stats).totalTreatments)
        awaitUntil { backend.rows("treatment").size == 2 }
    }

    @Test
    fun startRightAfterAFaultRunsTheNewTreatmentWithItsOwnFault() {
        val device = plugIn()
        for (fault in listOf(42, 17)) {
            compose.onNodeWithText("Start enabled").performClick()
            awaitUntil { shown("Treatment heating") }
            device.fail(fault)
            awaitUntil { shown("Error hard text $fault") }
            assertTrue(machine.state.value is Idle)
            // OK, then Start at once: the device still reports the aborted treatment until it has the new request
            compose.onNodeWithText("OK").performClick()
        }
        compose.onNodeWithText("Start enabled").performClick()
        awaitUntil { machine.state.value is Idle }
        assertEquals(1, device.treatmentsFinished)
        assertEquals(1L, count("SELECT count(id) FROM Treatment"))
    }

    @Test
    fun listedDeviceIsRefusedAndBlacklistsItselfWhileAnotherTreats() {
        backend.rows("blacklist") += row("""{"serial_number_as_datetime": "2024-03-15T12:30:45"}""")
        val listed = plugIn()
        awaitUntil { listed.blacklisted }
        compose.onNodeWithText("Blacklisted text").assertExists()
        compose.onNodeWithText("Blacklisted button").performClick()
        compose.onNodeWithText("Start enabled").performClick()
        assertTrue(machine.state.value is Idle)
        assertEquals(0, listed.treatmentsStarted)

        listed.detach(compose.activity)
        awaitUntil { (machine.state.value as? Idle)?.telroFenAvailable == false }
        val other = plugIn(HeatDeviceStandIn(13049, 64698, "240316101010-1"))
        awaitUntil { backend.calls.count { it.endsWith("/check_blacklisted_2") } == 2 }
        compose.onNodeWithText("Start enabled").performClick()
        assertTrue(machine.state.value is ChildModeTreatment)
        awaitUntil { machine.state.value is Idle }
        assertEquals(1, other.treatmentsFinished)
        assertFalse(other.blacklisted)
    }

    @Test
    fun newerFirmwareIsOfferedFlashedWithProgressAndReadBack() {
        offerFirmware(2)
        val timersBefore = timerThreads()
        val device = plugIn()
        awaitUntil { shown("Flash text") }
        compose.onNodeWithText("Flash button").performClick()
        awaitUntil { shown("Flash progress step") }
        // the device restarts in its bootloader, is written and restarts: it reports the new version and the popup closes
        awaitUntil { lastDevice().firmwareVersionSemantic == "1.3.0" && !machine.telroFenController.flashing }
        assertEquals("1.3.0", machine.telroFenController.telroFenDevice!!.versionInformation.firmwareVersion.toString())
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), device.flash.copyOfRange(0x1000, 0x1004))
        awaitUntil { !shown("Flash progress step") }
        assertFalse(shown("Flash fail"))
        // the poll timers of the restarted device's earlier links stop once they have nothing queued
        awaitUntil { timersBefore.containsAll(timerThreads()) }
    }

    @Test
    fun imageWithWrongRecordCountEndsInTheFailedPopup() {
        offerFirmware(3)
        val device = plugIn()
        awaitUntil { shown("Flash text") }
        compose.onNodeWithText("Flash button").performClick()
        awaitUntil { shown("Flash fail text") }
        assertFalse(device.bootloaderMode)
        assertEquals("1.2.0", lastDevice().firmwareVersionSemantic)
    }

    private fun row(text: String) = Json.parseToJsonElement(text).jsonObject

    /**
     * The backend knows the device's first row (id 1) at firmware 1.2.0 and offers 1.3.0 for the product: one data
     * record at 0x1000 and the end record, announced as [recordCount] records; the version record goes where the
     * device keeps it (0x7E00), its bootloader stays (2.1.0, no trojan).
     */
    private fun offerFirmware(recordCount: Int) {
        backend.rows("serial_numbers") += row("""{"id": "1", "firmware_version": "1.2.0"}""")
        backend.rows("firmware_hex") += row("""{"id": "fw-13", "firmware_semantic_version": "1.3.0", "uc_id": "efm8", "firmware_length": $recordCount,
            "firmware_hex": ":0410000001020304E2;:00000001FF", "firmware_address_dict": {"serial_number_address": 32384, "version_info_address": 32256,
            "parameter_address": 32512}, "reset_parameters": false, "name": "firmware 1.3.0", "created_at": "2024-05-01", "updated_at": "2024-05-01", "uc_name": "EFM8UB1"}""")
        val addresses = """{"usb_product_id_address": 256, "usb_product_description_address": 512, "usb_product_description_length_address": 768,
            "serial_number_address": 1024, "version_info_address": 1280, "current_consumption_usb_address": 1536}"""
        backend.rows("bootloader_hex") += row("""{"id": "bl-21", "bootloader_semantic_version": "2.1.0", "uc_id": "efm8", "bootloader_length": 2,
            "bootloader_hex": ":04000000AABBCCDDEE;:00000001FF", "bootloader_address_dict": $addresses, "trojan_length": 2,
            "trojan_hex": ":04000000AABBCCDDEE;:00000001FF", "trojan_address_dict": $addresses, "name": "bootloader 2.1.0", "created_at": "2024-05-01",
            "updated_at": "2024-05-01", "uc_name": "EFM8UB1"}""")
        backend.rows("firmware_updates") += row("""{"firmware_hex__id": "fw-13", "bootloader_hex__id": "bl-21", "hex_configuration":
            {"product_name": "heat it", "product_id": 64698, "product_version": "1.3.0", "current_consumption_usb": 100, "udi_di": "4260712345678"}}""")
    }
}
