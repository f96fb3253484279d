package app.survey3

import app.model.BootloaderHexData
import app.model.BootloaderHexRequest
import app.model.CrashReportData
import app.model.FirmwareHexData
import app.model.FirmwareHexRequest
import app.model.FirmwareUpdateAnswer
import app.model.FirmwareUpdateRequest
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.rpc
import io.ktor.client.plugins.HttpRequestTimeoutException
import kotlinx.datetime.Clock
import logging.Logger

/**
 * Checks for pending firmware updates on the server via the RPC function
 * `check_firmware_update_2` with a [app.model.FirmwareUpdateRequest]. If an update is
 * available, it fetches the newest firmware and bootloader hex and hands them to the manager.
 *
 * A request timeout is only logged. After a completed check the time of the last fetch is
 * stored in the settings. Any other error is logged and sent to the server as a crash report.
 */
public suspend fun checkFirmwareUpdate(manager: BaseSyncManager, deviceType: Int) {
    // A throwable from the try block, including the failed require and a CancellationException,
    // lands in onFailure and is uploaded as a crash report.
    runCatching {
        try {
            manager.refreshSessionIfExpiring()
            val resp = manager.supabase.postgrest.rpc("check_firmware_update_2", FirmwareUpdateRequest(deviceType))
            val data = resp.decodeList<FirmwareUpdateAnswer>().firstOrNull()

            if (data != null) {
                Logger.info("There is an update available.")
                // get firmware hex
                val resp2 =
                    manager.supabase.postgrest.rpc("get_firmware_hex", FirmwareHexRequest(data.firmwareHexId))
                Logger.debug("Got firmware hex {${resp2.data}")

                val firmwareHexData = try {
                    resp2.decodeAs<FirmwareHexData>()
                } catch (e: Exception) {
                    null
                }
                Logger.info("Got parsed firmware hex: ${firmwareHexData?.firmwareSemanticVersion}.")

                val resp3 = manager.supabase.postgrest.rpc(
                    "get_bootloader_hex",
                    BootloaderHexRequest(data.bootloaderHexId)
                )
                Logger.debug("Got parsed bootloader hex {${resp3.data}")
                // decode json - returns null if it fails --> CrashReportData upload
                // in exception handle
                val bootloaderHexData = try {
                    resp3.decodeAs<BootloaderHexData>()
                } catch (e: Exception) {
                    null
                }

                // A hex body that fails to decode becomes null here, so this require turns it into
                // a failure that gets reported.
                require(firmwareHexData != null && bootloaderHexData != null) {
                    "Failed to fetch hex. firmwareHexData is $firmwareHexData while bootloaderHexData is $bootloaderHexData"
                }
                Logger.info("Successfully fetched bootloader and firmware hex.")
                // Reached only when both hex payloads decoded; the flash record takes the new
                // version from the update answer, not from the hex data.
                manager.recordFlash(
                    firmwareHexData = firmwareHexData,
                    bootloaderHexData = bootloaderHexData,
                    version = data.versionInformation
                )
            }
            // A completed check with no update also counts as checked, so the fetch time is still
            // stored.
            true
        } catch (e: HttpRequestTimeoutException) {
            Logger.error("HTTPRequestTimeout. Maybe you there is a bad internet connection?")
            false
        }
    }.onSuccess { checked ->
        if (checked) {
            Logger.info("Successfully checked for firmware update.")
            // --> update last update timestamp
            manager.settings.lastFirmwareUpdateFetch = Clock.System.now().epochSeconds
        }
    }.onFailure { e ->
        Logger.error("Unhandled Error for fetching firmware data!: ${e.stackTraceToString()}")
        // This upload runs outside runCatching, so an error here propagates to the caller.
        manager.supabase.postgrest.reportCrash(CrashReportData("GET_FIRMWARE_UPDATE", e.stackTraceToString()))
    }
}
