/*
 * Runs one device operation per call, chosen by an integer mode, against the controller's current
 * telroFen device, and turns the device's reply into a DeviceEvent. Modes 0 and 2 hand off to the
 * controller's polls. The other modes send a request and expected-response command pair through
 * transceive and read the answer from device.message.lastMessage. A null transceive result becomes
 * a null return. Chunked memory readout and flashing keep their progress in device and controller
 * fields, so each repeated call moves them on by one step.
 */
package app.telrofen

import app.event.BlacklistingSuccess
import app.event.DeviceEvent
import app.event.FilterOptions
import app.event.FlashProgress
import app.event.FlashSuccess
import app.event.TelroFenRemovedUnexpected
import app.event.PollStatusResult
import app.event.ReadoutInternalMemory
import app.event.SetupOptions
import app.event.UpdatePreHeatingTime
import bootloader.protocol.BootloaderTypeCommand
import bootloader.protocol.ConfigCommand
import bootloader.protocol.DeviceType
import bootloader.protocol.FlashMessage
import bootloader.protocol.InternalMemoryMessage
import bootloader.protocol.InvalidArgumentException
import bootloader.protocol.SimpleCommand
import logging.Logger
import errors.DeviceException
import firmware.Progress as FlashProgressInfo
import app.semver.FirmwareVersion

/**
 * Callable task that yields at most one DeviceEvent per call. Mode fixes which branch of invoke
 * runs, and controller supplies the device, settings and shared flash and polling state.
 */
internal class TreatmentTask(
    val controller: TelroFenController,
    val mode: Int
) : () -> DeviceEvent? {
    /**
     * Returns null when the branch has nothing to report yet, which is also what the final return
     * gives for a flash step still in progress.
     */
    override fun invoke(): DeviceEvent? {
        when (mode) {
            0 -> return controller.startNextFastPoll()
            2 -> return controller.startNextSlowPoll()
            6 -> {
                val device = controller.telroFenDevice ?: return TelroFenRemovedUnexpected.INSTANCE

                val targetConfig = controller.treatmentSetting

                // The setting packs two values as tempId * 3 + level; for example 7 gives tempId 2
                // and level 1. Kotlin's mod keeps level in 0..2 even for a negative setting.
                val tempId = targetConfig / 3
                val level = targetConfig.mod(3)

                if (device.telroFenType != DeviceType.HEAT_IT) {
                    throw DeviceException("Not implemented for this type of telroFen Device")
                }

                // Sends the start request and expects a ConfigCommand(5) answer; the Boolean?
                // result is read as null, true or false below.
                val result =
                    device.transceive(
                        FlashMessage(tempId, level, 0x06),
                        ConfigCommand(5)
                    )

                // Starts at -1.0, so a false result is reported as SetupOptions(-1000), not as no
                // event.
                var preHeatingTime: Double?

                preHeatingTime = -1.0

                if (result != null) {
                    if (result) {
                        // On success the preheating time comes from the scaled voltage field of
                        // the last received message, in seconds.
                        preHeatingTime = device.message.lastMessage!!.voltageField!!.scaledValue!!
                    }
                } else {
                    preHeatingTime = null
                }


                if (preHeatingTime == null) return null

                Logger.info("PreheatingTime: Started treatment successful with preheating time of $preHeatingTime")

                // Converts seconds to milliseconds, for example 2.5 s becomes 2500.
                return SetupOptions((preHeatingTime * 1000).toInt())
            }
            5 -> {
                // Memory readout comes in chunks, one per call, with versionReadIndex as the
                // cursor and versionBytes as the buffer, both kept on the device.
                val device = controller.telroFenDevice ?: return ReadoutInternalMemory(null)

                if (device.telroFenType != DeviceType.HEAT_IT) {
                    throw DeviceException("Not implemented for this type of telroFen Device")
                }

                // An index of -1 means no readout is running, so the buffer is cleared and reading
                // starts at chunk 0.
                if (device.versionReadIndex == -1) {
                    device.versionBytes = ByteArray(0)
                    device.versionReadIndex = 0
                }

                // Requests the chunk at the current index with a ConfigCommand answer of 7
                // expected.
                val result = device.transceive(
                    ConfigCommand(device.versionReadIndex, 3),
                    ConfigCommand(7)
                )

                var finishedReadout: Boolean? = null

                if (result != null) {
                    // A failed chunk resets the cursor and ends the readout, yet the bytes
                    // collected so far are still parsed below.
                    if (!result) {
                        Logger.warn("Failed to read out statistics at byte " + device.versionReadIndex)
                        device.versionReadIndex = -1
                        finishedReadout = false;
                    } else {
                        // Appends the received chunk's data to the buffer before the cursor moves
                        // on.
                        device.versionBytes =
                            (device.versionBytes +
                                (device.message.lastMessage!!.extendedField!!.data)!!
                            )
                        device.versionReadIndex++
                        if (device.versionReadIndex == 9) {
                            // Reaching index 9 means chunks 0 through 8 are in; resetting to -1
                            // lets the next readout start fresh.
                            device.versionReadIndex = -1
                            finishedReadout = true;
                        }
                    }
                }

                // Null means the readout is still in progress or got no answer, so no event is
                // sent yet.
                if (finishedReadout != null) {
                    Logger.info("Finished Readout with result $finishedReadout.")
                    val version = device.versionInformation.bootloaderVersion!!
                    // Bootloader versions up to 0.0.9 set the flag to true, for example 0.0.9
                    // gives true and 0.1.0 gives false.
                    var isIgnoringOldInternalMemory: Boolean =
                        !(version > FirmwareVersion(0, 0, 9))
                    val internalMemoryMessage =
                        InternalMemoryMessage(isIgnoringOldInternalMemory)
                    // Parses whatever bytes were collected, so a failed readout yields a message
                    // built from a partial buffer.
                    internalMemoryMessage.parse(device.versionBytes)
                    return ReadoutInternalMemory(internalMemoryMessage)
                }
                return null
            }
            3 -> {
                val device = controller.telroFenDevice
                    ?: return BlacklistingSuccess("fail")

                if (device.telroFenType != DeviceType.HEAT_IT) {
                    throw DeviceException("Not implemented for this type of telroFen Device")
                }

                // A missing timestamp skips the device call and reports "fail".
                val timestamp = device.timestampBytes

                val bootloaderVersion = device.versionInformation.bootloaderVersion!!

                var success: Boolean? =
                    if (bootloaderVersion.major < 2) {
                        // For some BL versions, store through config command.
                        if (timestamp == null) false
                        else {
                            device.transceive(
                                ConfigCommand(
                                    timestamp,
                                    0
                                ),
                                SimpleCommand()
                            )
                        }
                    } else {
                        // For other BL versions, store in flash instead.
                        if (timestamp == null) false
                        else {
                            device.transceive(
                                FlashMessage(timestamp),
                                SimpleCommand()
                            )
                        }
                    }

                // Null from transceive gives no event this call; true and false map to "success"
                // and "fail".
                if (success != null) {
                    return if (success) BlacklistingSuccess("success") else BlacklistingSuccess(
                        "fail"
                    )
                }

                return null
            }
            7 -> {
                val device = controller.telroFenDevice
                    ?: return UpdatePreHeatingTime(null)

                if (device.telroFenType != DeviceType.HEAT_IT) {
                    throw DeviceException("Not implemented for this type of telroFen Device")
                }

                // Requests the current preheating time with SimpleCommand(11), expecting a
                // ConfigCommand(8) answer.
                val result =
                    device.transceive(
                        SimpleCommand(11),
                        ConfigCommand(8)
                    )

                var preHeatingTime: Double?

                preHeatingTime = -1.0

                // A false result leaves -1.0, which later yields UpdatePreHeatingTime(null), while
                // a null reported value makes this call return null.
                if (result != null) {
                    if (result) {
                        val reported = device.message.lastMessage!!.voltageField!!.scaledValue

                        // a reported 0.0 keeps the -1.0 default
                        if (reported == null || reported != 0.0) {
                            preHeatingTime = reported
                        }
                    }
                } else {
                    preHeatingTime = null
                }

                if (preHeatingTime == null) return null

                // Drops the update when no treatment is pending or the pending one is not heating
                // (telroFen != 1). This keeps a late answer from restarting the timer.
                val targetTreatment = controller.lastShortStatus

                // prevent timer of being set again if we are not heating
                if (targetTreatment == null || targetTreatment.telroFen.toInt() != 1) {
                    Logger.info("PreheatingTime: Finished heating before new preheating time was available")
                    return UpdatePreHeatingTime(null)
                }

                // Only a non-negative time is passed on, in milliseconds; for example 12.5 s
                // becomes 12500.
                return if (preHeatingTime >= 0.0) {
                    Logger.info("PreheatingTime: Got update pre heating time result of $preHeatingTime s")
                    UpdatePreHeatingTime((preHeatingTime * 1000).toInt())
                } else {
                    Logger.info("PreheatingTime: Got update pre heating time of -1. Update not possible")
                    UpdatePreHeatingTime(null)
                }
            }
            1 -> {
                val device = controller.telroFenDevice
                    ?: return FilterOptions(false)

                // Each channel is a Float fraction, and a null channel is treated as 1.0 below.
                val r = controller.manualRed
                val g = controller.manualGreen
                val b = controller.manualBlue
                val ledModifier = controller.enabledFeatures

                // Only USB product ids 5, 6, 3 and 4 get the colour command; any other id gives
                // FilterOptions(false) without talking to the device.
                var scaleColorSuccess: Boolean? =
                    (device as UsbDeviceLink).productId in listOf(5, 6, 3, 4)

                if (scaleColorSuccess == true) {

                    var effectiveRed = r
                    val deviceVersion =
                        device.versionInformation.firmwareVersion

                    // From firmware 1.0.0 on, red is cut to 30 percent; a red of 1.0 becomes 0.3
                    // and is sent as 76.
                    if (deviceVersion != null && deviceVersion >= FirmwareVersion(1, 0, 0)) {
                        effectiveRed = (effectiveRed ?: 1.0f) * 0.3f
                    }

                    // Scales a fraction to 0..255 and truncates; 0.5 gives 127, and 255 turns into
                    // the signed byte -1, though the bit pattern is unchanged.
                    val ledRed = (255 * (effectiveRed ?: 1.0f)).toInt().toByte()
                    val ledGreen = (255 * (g ?: 1.0f)).toInt().toByte()
                    val ledBlue = (255 * (b ?: 1.0f)).toInt().toByte()

                    Logger.debug("Setting led Dimming to $ledRed $ledGreen $ledBlue (RGB).dim values where: $r $g $b")

                    scaleColorSuccess = if (device.telroFenType == DeviceType.HEAT_IT) {
                        // Folds the enabled features into a bit mask, one bit per feature;
                        // features on bits 0 and 2 give 5.
                        var featureBits = 0
                        for (feature in ledModifier) {
                            featureBits = featureBits or (1 shl feature.bit)
                        }
                        Logger.debug("Setting LED scale. LedModifier is $featureBits")

                        device.transceive(
                            BootloaderTypeCommand(
                                ledRed,
                                ledGreen,
                                ledBlue,
                                featureBits
                            ),
                            SimpleCommand()
                        )

                    } else {
                        throw DeviceException("Not implemented for this type of telroFen Device")
                    }

                    // The device's flags are updated only after the device confirmed the new
                    // settings.
                    if (scaleColorSuccess == true) {
                        device.flags = ledModifier
                    }

                }

                // Null keeps this call silent so it can report later; otherwise the Boolean
                // becomes the event.
                return if (scaleColorSuccess == null) {
                    null
                } else {
                    FilterOptions(scaleColorSuccess)
                }
            }
            4 -> {
                val device = controller.telroFenDevice
                // Without a device, and outside the wait for a reboot, flashing ends with a
                // removal event.
                if (device == null && !controller.slowPolling) {
                    Logger.debug("Set flashInProgress to false since device was removed.")
                    controller.flashing = false
                    return TelroFenRemovedUnexpected.INSTANCE
                }
                else {
                    // slowPolling marks the wait for the device to come back after a flash stage;
                    // it ends as soon as a device is present, with the poll interval set back to
                    // 1.
                    if (controller.slowPolling) {
                        if (device == null) {
                            return null
                        }
                        Logger.debug("Set waitForReboot to false since device is available.")
                        controller.telroFenDevice?.telroFenTimer?.updatePollInterval(1)
                        controller.slowPolling = false
                    }

                    val deviceFlashOptions = controller.flashOptions
                    // An idle flash state means every stage has run, so flashing finishes with
                    // success.
                    if (deviceFlashOptions.isIdle()) {
                        Logger.debug("Set flashInProgress to false since device flash is finished.")
                        controller.flashing = false
                        return FlashSuccess("success")

                    } else if (device != null) {
                        try {
                            // Runs one flash step; true ends a stage that needs a reboot, false is
                            // a failure, and null means the step continues on the next call.
                            val next = controller.flashOptions.runFlashStep(device)

                            // The stage count is the sum of three flags, 0 to 3, sent with the
                            // attempt count and progress as a progress event on every step.
                            controller.stateMachine.handleDeviceEvent(
                                FlashProgress(
                                    FlashProgressInfo(
                                        ((if (controller.flashOptions.commonBootloaderDone) 1 else 0) +
                                                (if (controller.flashOptions.trojanFlashPending) 1 else 0) +
                                                (if (controller.flashOptions.firmwareFlashPending) 1 else 0)),
                                        controller.flashOptions.flashAttempts,
                                        controller.flashOptions.flashProgress
                                    )
                                )
                            )

                            // A null step result falls through to the final return and yields no
                            // event.
                            if (next != null) {
                                if (!next) {
                                    Logger.warn("Flashing Failed!")
                                    controller.flashing = false
                                    return FlashSuccess(controller.flashOptions.describeFailure())
                                }
                                // The USB connection is closed and the device dropped so that the
                                // rebooted device can be picked up by the slowPolling path on a
                                // later call.
                                if (controller.telroFenDevice != null) {
                                    (controller.telroFenDevice!! as UsbDeviceLink).usbConnection.close()
                                }
                                Logger.debug("Removing heat_it device and waiting for new one to connect!")
                                controller.telroFenDevice = null
                                controller.slowPolling = true
                            }
                        } catch (e: InvalidArgumentException) {
                            Logger.warn("Flashing Failed!")
                            controller.flashing = false
                            return FlashSuccess(deviceFlashOptions.describeFailure())
                        }
                    }
                }
            }
            else -> {
                // Any mode not matched above sends the abort request.
                val device = controller.telroFenDevice ?: return TelroFenRemovedUnexpected.INSTANCE

                if (device.telroFenType != DeviceType.HEAT_IT) {
                    throw DeviceException("Not implemented for this type of telroFen Device")
                }

                Logger.info("Trying to abort Treatment!")

                // Stays false unless transceive answers true.
                var success = false

                // Only a true answer counts as success. False (the retries used up) or no answer yet
                // gives no event, so the abort is sent again until the message times out.
                device.transceive(
                    SimpleCommand(0),
                    SimpleCommand()
                )?.let {
                    success = it
                }

                // PollStatusResult(true) is the only event this branch gives.
                return if (success) PollStatusResult(true) else null
            }
        }
        // Reached only by mode 4 when a flash step neither fails nor finishes.
        return null
    }
}
