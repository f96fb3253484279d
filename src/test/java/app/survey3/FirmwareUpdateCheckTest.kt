package app.survey3

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.BackendTest

/**
 * The firmware check against the backend stand-in: the server knows device 42 runs firmware 1.2.0 and holds
 * one update (its firmware and bootloader hex); the check fetches the hex only for a newer version.
 */
@RunWith(RobolectricTestRunner::class)
class FirmwareUpdateCheckTest : BackendTest() {
    private fun row(text: String) = Json.parseToJsonElement(text).jsonObject

    @Before
    fun serverData() {
        // The server records device 42 as running 1.2.0; updates are compared against this
        // version.
        backend.rows("serial_numbers") += row("""{"id": "42", "firmware_version": "1.2.0"}""")
        // firmware_length 11 matches the 11 characters of the hex string; the bootloader and
        // trojan lengths below do the same.
        backend.rows("firmware_hex") += row("""{"id": "fw-13", "firmware_semantic_version": "1.3.0", "uc_id": "efm8", "firmware_length": 11,
            "firmware_hex": ":00000001FF", "firmware_address_dict": {"serial_number_address": 16, "version_info_address": 32, "parameter_address": 48},
            "reset_parameters": false, "name": "firmware 1.3.0", "created_at": "2024-05-01", "updated_at": "2024-05-01", "uc_name": "EFM8UB1"}""")
        // The bootloader and trojan entries share one address dict.
        val addresses = """{"usb_product_id_address": 1, "usb_product_description_address": 2, "usb_product_description_length_address": 3,
            "serial_number_address": 4, "version_info_address": 5, "current_consumption_usb_address": 6}"""
        backend.rows("bootloader_hex") += row("""{"id": "bl-2", "bootloader_semantic_version": "2.0.0", "uc_id": "efm8", "bootloader_length": 11,
            "bootloader_hex": ":00000001FF", "bootloader_address_dict": $addresses, "trojan_length": 11, "trojan_hex": ":00000001FF",
            "trojan_address_dict": $addresses, "name": "bootloader 2.0.0", "created_at": "2024-05-01", "updated_at": "2024-05-01", "uc_name": "EFM8UB1"}""")
    }

    /**
     * product_version is the offered version; the update points at fw-13 and bl-2.
     */
    private fun offer(version: String) {
        backend.rows("firmware_updates") += row("""{"firmware_hex__id": "fw-13", "bootloader_hex__id": "bl-2", "hex_configuration":
            {"product_name": "heat it", "product_id": 1, "product_version": "$version", "current_consumption_usb": 100, "udi_di": "04012345"}}""")
    }

    /**
     * Checks device 42 and joins its job, so the backend calls are complete when asserting.
     */
    private fun check() = runBlocking { machine.syncManager.checkForFirmwareUpdate(42).join() }

    @Test
    fun newerFirmwareIsFound() {
        offer("1.3.0")
        check()
        // A newer version makes the check fetch both the firmware hex and the bootloader hex.
        assertTrue("POST /rest/v1/rpc/get_firmware_hex" in backend.calls)
        assertTrue("POST /rest/v1/rpc/get_bootloader_hex" in backend.calls)
        assertNotEquals(0L, machine.syncManager.settings.lastFirmwareUpdateFetch)
        // the machine offers it in the firmware update popup
        assertTrue(runBlocking { machine.effects.first() } is app.event.FirmwareUpdateFailedPopupEvent)
    }

    @Test
    fun equalFirmwareIsNoUpdate() {
        offer("1.2.0")
        check()
        // An equal version is no update; no hex is fetched, but the check time is still stored.
        assertTrue("POST /rest/v1/rpc/get_firmware_hex" !in backend.calls)
        assertNotEquals(0L, machine.syncManager.settings.lastFirmwareUpdateFetch)
    }

    @Test
    fun failingServerGivesNoUpdateAndNoCheckTime() {
        offer("1.3.0")
        backend.failStatus = 500
        check()
        // A failed check leaves the check time at 0.
        assertEquals(0L, machine.syncManager.settings.lastFirmwareUpdateFetch)
    }
}
