/*
 * Drives device work from timer ticks. A TimerAction holds a target object and an Int kind, and
 * invoke either advances a USB device's setup state machine or runs one tick of a timer. Setup
 * progress is stored on the UsbDeviceLink target (phase, message, incomingPayloads,
 * versionReadIndex, versionBytes, serial), so repeated invokes resume where the previous call
 * stopped until an event is returned. Timer outcomes go to the target's stateMachine through
 * handleDeviceEvent, while setup returns its event to the caller of invoke.
 */
package app.telrofen

import app.event.DeviceEvent
import app.event.TelroFenInitialized
import kotlin.collections.listOf as itemsOf
import app.view.VersionInfo
import bootloader.protocol.AddressListMessage as AddressListPayload
import bootloader.protocol.BootloaderTypeCommand
import bootloader.protocol.ConfigCommand
import bootloader.protocol.DeviceInfo
import bootloader.protocol.DeviceType
import bootloader.protocol.DummyMessage
import bootloader.protocol.FactoryBootloaderPacket
import bootloader.protocol.FlashMessage
import bootloader.protocol.InvalidPayloadException
import bootloader.protocol.Packet
import bootloader.protocol.PacketException
import bootloader.protocol.SimpleCommand
import bootloader.protocol.StatusPayload
import bootloader.protocol.VerifyFlashMessage
import app.semver.FirmwareVersion
import kotlinx.datetime.Clock
import logging.Logger
import hex.HexKt

/**
 * Wraps one of three timer callbacks behind a Function0 so a timer can invoke it; the cast of
 * target depends on kind. kind 0 expects a TelroFenDevice, 1 a PollTimer, anything else a
 * SimpleActionTimer, and a mismatch fails with ClassCastException at invoke time.
 */
class TimerAction(val kind: Int, val target: Any) : Function0<Any?> {

    // kind selects the wrapped action: 0 = device setup, 1 = queued TelroFen timer, else simple action timer
    override fun invoke(): Any? {
        // Kind 0 returns the setup result, which may be null. Kind 1 and every other value go to
        // timerAction, which branches on kind again, so both return Unit.
        return when (kind) {
            0 -> telroFenSetup()
            1 -> {
                timerAction()
                Unit
            }
            else -> {
                timerAction()
                Unit
            }
        }
    }

    /**
     * Advances the device setup state machine by as many phases as it can in one call. Returning
     * null means a transceive is still pending and the caller must invoke again;
     * TelroFenInitialized(null) means setup failed; TelroFenInitialized(target) means
     * SETUP_SUCCESSFUL.
     */
    fun telroFenSetup(): DeviceEvent? {
        // The target is cast to UsbDeviceLink, so any other target type throws ClassCastException.
        // The phase blocks below are plain ifs checked in order, so a block that sets the next
        // phase falls through into that phase's block in the same call. For example,
        // WAIT_FOR_BOOTLOADER_MODE on a non-legacy serial sets READ_OUT_ADDRESS_LIST, and that
        // block then sends its own transceive before the call returns.
        val target = target as app.telrofen.UsbDeviceLink
        Logger.log("Setup Communication")
        if (target.phase == app.telrofen.SetupPhase.WAIT_TO_IDENTIFY_DEVICE_TYPE) {
            // The first match selects the HEAT_IT path and the second selects the factory
            // bootloader path. If neither matches, the phase stays the same, no later block
            // handles it, and the call ends with null.
            if (target.isSupportedDevice(itemsOf(0x32F9, 0x10C4), itemsOf(0xFCBA, 0xFCA9, 0x8C9B, 0x0001, 0x0002, 0x0003, 0x0004, 0x0005, 0x0006))) {
                Logger.log("Detected heat_it device. Waiting to check bootloader now!")
                target.phase = SetupPhase.WAIT_FOR_BOOTLOADER_MODE
                target.telroFenType = DeviceType.HEAT_IT
                // check if we are in bootloader mode
                target.message = Packet(false, 0xf)
                target.incomingPayloads = itemsOf(VerifyFlashMessage(0x2),
                        VerifyFlashMessage(0x4),
                        SimpleCommand(),
                        BootloaderTypeCommand(),
                        SimpleCommand(null),
                        SimpleCommand())
            } else if (target.isSupportedDevice(itemsOf(0x10C4), itemsOf(0xEAC9))) {
                Logger.log("Finished to send setup command as Factory Bootloader")
                target.setSerialNumber(null)
                target.phase = SetupPhase.FACTORY_BOOTLOADER_SETUP
                target.telroFenType = DeviceType.FACTORY_BOOTLOADER
                target.incomingPayloads = itemsOf(DummyMessage())
                target.message = FactoryBootloaderPacket(36, null, false, 32)

                // segmentCount doubles as the index into connectionTypes, so it is reset only when
                // identification starts from idle.
                if (target.identificationState == IdentificationState.IDENTIFICATION_IDLE) {
                    target.segmentCount = 0
                    target.identificationState = IdentificationState.TESTING_EFM_IDS
                }


                var foundPair: Pair<Int, Int>? = null

                if (target.identificationState == IdentificationState.TESTING_EFM_IDS) {
                    // Running past the last candidate marks identification as failed and throws.
                    // For example, with three connectionTypes, a segmentCount of 3 throws.
                    if (target.connectionTypes.size <= target.segmentCount) {
                        Logger.warn("There are no possible EFM8 ids left!")
                        target.identificationState = IdentificationState.IDENTIFICATION_FAILED
                        throw PacketException("FAILED to identify efm8 with given Ids. This should not occur", 0)
                    }
                    val testingPair = target.connectionTypes[target.segmentCount]
                    if ((target.telroFenType === DeviceType.FACTORY_BOOTLOADER)) {
                        // Each call tries one candidate pair. A null result leaves segmentCount
                        // unchanged, false moves on to the next pair, and true records the pair.
                        // For example, with pairs A and B, a false for A makes the next test use
                        // B.
                        val success = target.transceive(FlashMessage(testingPair.first, testingPair.second, 0), DummyMessage(), 60)
                        if (success != null) {
                            if (!success) {
                                target.segmentCount++
                            } else {
                                Logger.debug("Identified device as " + target.connectionTypes[target.segmentCount])
                                target.identificationState = IdentificationState.IDENTIFICATION_SUCCESSFUL
                                foundPair = target.connectionTypes[target.segmentCount]
                            }
                        }
                    } else {
                        throw NotImplementedError("Not implemented for this type of telroFen Device")
                    }
                }

                // deviceInfo is null unless the test in this same call succeeded.
                target.deviceInfo = foundPair

            }
        }
        if (target.phase == SetupPhase.FACTORY_BOOTLOADER_SETUP) {
            if ((target.telroFenType === DeviceType.FACTORY_BOOTLOADER)) {
                target.apply {
                    // The elvis return exits telroFenSetup itself, not only the apply block, leaving
                    // the phase unchanged for the next call.
                    val success = transceive(FlashMessage(0xA5F1, 0x01), DummyMessage(), 60)
                            ?: return null
                    // On success, a fixed version record with firmware 1.0.0 is built and the
                    // phase becomes SETUP_SUCCESSFUL. On failure, the phase is left unchanged and
                    // an event holding null reports the failure.
                    return if (success) {
                        val productId = this.productId
                        this.versionInformation = VersionInfo(productId, 0, null, null, FirmwareVersion(1, 0, 0))
                        phase = SetupPhase.SETUP_SUCCESSFUL
                        TelroFenInitialized(this)
                    } else {
                        TelroFenInitialized(null)
                    }
                }

            } else {
                throw NotImplementedError("Not implemented for this type of telroFen Device")
            }
        } else if (target.phase == SetupPhase.WAIT_FOR_BOOTLOADER_MODE) {
            try {
                // This probe uses a timeout of 44, unlike the 60 used elsewhere. A false reply
                // ends setup as failed, while an InvalidPayloadException switches to the confirm
                // path below instead.
                val success = target.transceive(SimpleCommand(0xA), SimpleCommand(null), 44) ?: return null
                if (!success) {
                    Logger.warn("Failed to receive TestBootloaderMode")
                    return TelroFenInitialized(null)
                }
                target.setSerialNumber(target.usbSerialNumber)
                target.telroFenType = DeviceType.HEAT_IT
                target.incomingPayloads = itemsOf(StatusPayload(),
                        ConfigCommand(7),
                        ConfigCommand(5),
                        SimpleCommand(null),
                        SimpleCommand(),
                        SimpleCommand(0x0A))

                // Productid 0x8C9B goes to the legacy start command. Otherwise serialIsLegacy
                // chooses between the setup-command path and the address-list read.
                if (target.productId == 0x8C9B) {
                    Logger.log("Going to send Legacy Start")
                    target.phase = SetupPhase.LEGACY_SEND_START_UPDATE
                } else {
                    if (target.serialIsLegacy) {
                        Logger.log("This is a legacy device (bootloader <2.0.0). I will send setup_command now.")
                        target.phase = SetupPhase.WAIT_TO_SEND_SETUP_COMMAND
                    } else {
                        Logger.log("I will read version information now.")
                        target.phase = SetupPhase.READ_OUT_ADDRESS_LIST
                    }
                }
            } catch (ex: InvalidPayloadException) {
                Logger.log("Invalid command exception")
                // transmitState is reset to IDLE and a new message and payload list are set before
                // the phase changes. This lets the confirm block, which runs later in this same
                // call, start a fresh transceive.
                target.transmitState = TransmitState.IDLE
                target.message = Packet(true, 0xB)
                target.incomingPayloads = itemsOf(VerifyFlashMessage(0x2),
                        VerifyFlashMessage(0x4),
                        SimpleCommand(),
                        BootloaderTypeCommand(),
                        SimpleCommand(null),
                        SimpleCommand())
                target.phase = SetupPhase.WAIT_TO_CONFIRM_BOOTLOADER_MODE
            }

        }
        if (target.phase == SetupPhase.WAIT_TO_CONFIRM_BOOTLOADER_MODE) {

            val success = target.transceive(SimpleCommand(0xA), BootloaderTypeCommand(), 60) ?: return null
            if (!success) {
                return TelroFenInitialized(null)
            } else {
                Logger.log("Finished to send setup command as Kamedi Bootloader")
                // The header value of the reply picks the bootloader type: 0xB6 or 0xB7 gives
                // TROJAN_BOOTLOADER, and 0xA6 or 0xA7 gives KAMEDI_BOOTLOADER. Any other value
                // throws out of telroFenSetup, and a missing field anywhere in the !! chain throws
                // NullPointerException.
                target.telroFenType = when (target.message.lastMessage!!.headerField!!.value!!) {
                    0xB6, 0xB7 -> DeviceType.TROJAN_BOOTLOADER
                    0xA6, 0xA7 -> DeviceType.KAMEDI_BOOTLOADER
                    else -> throw IllegalArgumentException("Got unknown command ID")
                }

                // The USB serial is kept unless it contains either marker string, in which case
                // null is set as the serial number.
                target.setSerialNumber(if (target.usbSerialNumber.contains("TROOOOOOOJAN") || target.usbSerialNumber.contains("BOOOOTLOADER")) null else target.usbSerialNumber)
                target.deviceInfo = Pair(50, target.message.lastMessage!!.valueField!!.value!!)

                if (target.serialIsLegacy) {
                    // The temperature field becomes a two-digit key, so 7 becomes "07" and 12
                    // stays "12", and that key is looked up in FIRMWARE_VERSIONS. A missing key
                    // throws. The status field becomes the patch number of the bootloader version
                    // 0.0.status.
                    val version = DeviceInfo.FIRMWARE_VERSIONS[target.message.lastMessage!!.temperatureField!!.value!!.toString().padStart(2, '0')]!!
                    target.versionInformation = VersionInfo(target.productId, 0, version, null, FirmwareVersion(0, 0, target.message.lastMessage!!.statusField!!.value!!))
                    Logger.debug("Set Bootloader to Version " + target.versionInformation.bootloaderVersion)
                    target.phase = SetupPhase.SETUP_SUCCESSFUL
                    return TelroFenInitialized(target)
                } else {
                    target.phase = SetupPhase.READ_OUT_ADDRESS_LIST
                }
            }
        }

        if (target.phase == SetupPhase.LEGACY_SEND_START_UPDATE) {

            if ((target.telroFenType === DeviceType.HEAT_IT)) {
                // The result is only logged. Both true and false move on to
                // WAIT_TO_SEND_SETUP_COMMAND, which is handled at the end of this same call.
                val success = target.transceive(SimpleCommand(0x8), SimpleCommand(), 60) ?: return null
                Logger.log("Finished to send setup command as TelroFen with result $success")
                target.phase = SetupPhase.WAIT_TO_SEND_SETUP_COMMAND
            } else {
                throw NotImplementedError("Not implemented for this type of telroFen Device")
            }
        }

        if (target.phase == SetupPhase.READ_OUT_ADDRESS_LIST) {
            if (target.serialIsLegacy) {
                throw NotImplementedError("Not implemented for this type of telroFen Device")
            }

            // On success the reply is kept as lastHeader; on failure an empty payload is stored
            // instead, and the firstAddress check below decides whether setup continues.
            // firstAddress feeds the version read, and secondAddress is the start offset for the
            // UDI-DI read.
            val success = target.transceive(SimpleCommand(0x2), AddressListPayload(), 60) ?: return null
            if (success) {
                target.lastHeader = target.message.lastMessage as AddressListPayload
            } else {
                target.lastHeader = AddressListPayload()
            }
            Logger.log("Finished to get Address list.")
            if (target.lastHeader?.firstAddress?.value == null) {
                Logger.warn("Failed to read out address list value!")
                return TelroFenInitialized(null)
            }
            target.phase = SetupPhase.READ_OUT_VERSION_INFORMATION
        }

        if (target.phase == SetupPhase.READ_OUT_VERSION_INFORMATION) {
            try {
                // A null from readVersionInformation means the read is not finished, so this call
                // ends with null. An IllegalArgumentException ends setup as failed.
                target.versionInformation = target.readVersionInformation(target.lastHeader!!.firstAddress!!.value!!)
                        ?: return null
            } catch (ex: IllegalArgumentException) {
                return TelroFenInitialized(null)
            }
            target.phase = SetupPhase.READ_OUT_EFM8_UUID
        }

        if (target.phase == SetupPhase.READ_OUT_EFM8_UUID) {
            if (target.serialIsLegacy) {
                throw NotImplementedError("Not implemented for this type of telroFen Device")
            }
            Logger.log("Going to get efm8UUID")

            // A versionReadIndex of -1 means no read is in progress. The index and versionBytes
            // carry a three-step read across calls, with one transceive per step.
            if (target.versionReadIndex == -1) {
                target.versionBytes = ByteArray(0)
                target.versionReadIndex = 0
            }
            // Each step reads 6 further on: indexes 0, 1 and 2 give 0xFFC0, 0xFFC6 and 0xFFCC.
            val address = target.versionReadIndex * 6 + 0xFFC0

            val success = target.transceive(FlashMessage(address, 0x03), VerifyFlashMessage(0x01), 60)

            // A null result means the reply is pending, so the call returns null without changing
            // the phase. A false result resets the index and yields an empty string, which is
            // stored as a null UUID while the phase still advances. A true result appends the
            // reply bytes. After the third step, the first 16 bytes are written as lowercase hex
            // with two digits per byte, so the byte -1 becomes "ff". Before the third step the
            // result is null, and the call returns null so the read continues on the next call.
            val efm8UUID = when (success) {
                null -> null
                false -> {
                    Logger.warn("Failed to read out UUID")
                    target.versionReadIndex = -1
                    ""
                }
                true -> {
                    target.versionBytes = target.versionBytes + target.message.lastMessage!!.pwmField!!.data!!
                    Logger.log("Flash raw Storage is " + HexKt.toHex(target.versionBytes))
                    target.versionReadIndex++
                    if (target.versionReadIndex == 3) {
                        target.versionReadIndex = -1
                        target.versionBytes.take(16).toByteArray().joinToString("") { "%02x".format(it.toInt() and 0xff) }
                    } else {
                        null
                    }
                }
            } ?: return null

            target.serial.efm8UUID = if (efm8UUID.isEmpty()) null else efm8UUID
            target.phase = SetupPhase.READ_OUT_UDI_DI
        }
        if (target.phase == app.telrofen.SetupPhase.READ_OUT_UDI_DI) {
            // The address-list secondAddress is the start offset, and the read steps by 6 from it.
            // For example, an offset of 0x100 gives 0x100, 0x106 and 0x10C.
            val dataOffset: Int = target.lastHeader!!.secondAddress!!.value!!
            if (target.serialIsLegacy) {
                throw NotImplementedError("Not implemented for this type of telroFen Device")
            }

            // Each value is 6 bytes. read them all to a raw byte list
            Logger.log("Going to get UDI-DI")

            if (target.versionReadIndex == -1) {
                target.versionBytes = ByteArray(0)
                target.versionReadIndex = 0
            }
            val address = target.versionReadIndex * 6 + dataOffset


            val success = target.transceive(FlashMessage(address, 0x03), VerifyFlashMessage(0x01), 60)
            val udiDiString = when (success) {
                null -> null
                false -> {
                    Logger.warn("Failed to read out UDI-DI")
                    target.versionReadIndex = -1
                    ""
                }
                true -> {
                    target.versionBytes = target.versionBytes + target.message.lastMessage!!.pwmField!!.data!!
                    Logger.log("Flash raw Storage is " + target.versionBytes.contentToString())
                    target.versionReadIndex++
                    if (target.versionReadIndex == 3) {
                        target.versionReadIndex = -1
                        // After three steps, the first 13 bytes are decoded into a String using
                        // the platform default charset. The pending, failure and reset handling is
                        // the same as for the UUID read.
                        String(target.versionBytes.take(13).toByteArray())
                    } else null
                }
            } ?: return null
            target.serial.udiDi = if (udiDiString.isEmpty()) null else udiDiString

            // Any character that is not a letter or digit, such as a space or a zero byte,
            // discards the whole UDI-DI rather than trimming it.
            if (target.serial.udiDi != null) {
                for (c in target.serial.udiDi!!.toCharArray()) {
                    if (!Character.isLetterOrDigit(c)) {
                        Logger.warn("In UDI_DI found nonLetter characters: " + target.serial.udiDi)
                        target.serial.udiDi = null
                        break
                    }
                }
            }
            Logger.debug("Successfully initialized device. Serial Number is \n" + target.serial + " \nwhile versionInformation is:\n" + target.versionInformation)
            target.phase = SetupPhase.SETUP_SUCCESSFUL
            // The message is reset to the same Packet that the HEAT_IT path starts with.
            target.message = Packet(false, 0xF)
            return TelroFenInitialized(target)
        } else if (target.phase == app.telrofen.SetupPhase.WAIT_TO_SEND_SETUP_COMMAND) {
            // If readStatus returns null, let is skipped and the call returns null. Once a status
            // arrives, the phase is set to SETUP_SUCCESSFUL before the temperature check. A
            // negative temperature on any productId other than 0x8C9B then yields
            // TelroFenInitialized(null).
            return target.readStatus()?.let {
                Logger.log("Finished to send setup command as TelroFen")
                target.phase = SetupPhase.SETUP_SUCCESSFUL
                target.message = Packet(false, 0xF)
                if (it.temperature < 0 && target.productId != 0x8C9B) {
                    TelroFenInitialized(null)
                } else {
                    TelroFenInitialized(target)
                }
            }
        }
        // This return is reached when a pending step has not already returned, or when the phase
        // has no block, such as SETUP_SUCCESSFUL or an unmatched device still in
        // WAIT_TO_IDENTIFY_DEVICE_TYPE.
        return null
    }

    fun timerAction() {
        when (kind) {
            1 -> {
                // For kind 1 the target must be a PollTimer. Each tick handles at most the head
                // message of its pending list.
                val action = target as app.telrofen.PollTimer
                val priorityQueue =action.scheduledMessages
                val elementsQueue=  action.pendingMessages
                if (!priorityQueue.isEmpty()) {
                    Logger.log("TelroFenTimer: Moving element from prio Queue to front")
                    // Scheduled messages are inserted ahead of the pending ones, in their own
                    // order, on every tick that finds them non-empty.
                    elementsQueue.addAll(0, priorityQueue)
                }
                val msg = elementsQueue.firstOrNull();

                // isRunning stops a tick from overlapping one that is still in progress. These
                // early returns leave the flag untouched.
                if (msg == null || action.isRunning) {
                    return
                }
                action.isRunning = true
                Logger.log("Fire TelroFenTimer")
                // The head message's action produces either an event or null. Null means nothing
                // has arrived yet, and the timeout check below decides whether to give up.
                val actualAction =  msg.action() as DeviceEvent?
                val actionQueue = action.stateMachine
                if (actualAction != null) {
                    Logger.log("TelroFenTimer Dispatching Action ${actualAction}")
                    actionQueue.handleDeviceEvent(actualAction)
                    // With no success states left, the head is finished: lastPollTime is restarted
                    // for the next message and the head is removed. Otherwise the next success
                    // state is removed from the head and assigned as the action of the last list
                    // element, which is the head itself when it is the only one. The head stays in
                    // place.
                    if (msg.successStates.isEmpty()) {
                    action.lastPollTime = Clock.System.now().toEpochMilliseconds()
                    elementsQueue.removeFirst()
                        val nextAction = (elementsQueue.firstOrNull())?.let {
                            it.action

                        }
                    Logger.log("TelroFenTimer Start New Action ${nextAction} at startTime ${action.lastPollTime}")
                    } else {
                    Logger.log("TelroFenTimer Adding success Action")
                    (elementsQueue.last()).action =  msg.successStates.removeFirst()

                    }
                } else {
                    // The time since lastPollTime, in milliseconds, is compared with the message's
                    // timeOut. For example, with lastPollTime 1000, now 1600 and timeOut 500, 600
                    // is greater than 500, so msg.state is dispatched and the head is dropped.
                    val max = msg.timeOut
                    val difference = Clock.System.now().toEpochMilliseconds() - action.lastPollTime
                    if (difference > max) {

                        val onTimeOut = msg.state
                        actionQueue.handleDeviceEvent(onTimeOut)
                        Logger.log("TelroFenTimer Timeout reached with Action $onTimeOut" + "Timeout was $max while startTime was ${Clock.System.now().toEpochMilliseconds()}")
                        elementsQueue.removeFirst()
                    }
                }
                // An empty list cancels the timer and clears the field, so the field stays null
                // until something assigns a new timer.
                if (elementsQueue.isEmpty()) {
                    Logger.log("TelroFenTimer Empty Message Que. Cancel timer")
                    if (action.timer != null){
                        action.timer?.cancel()
                        action.timer = null
                    }


                }
                action.isRunning = false
            }
            else -> {
                // Any kind other than 0 and 1 casts the target to ActionTimer, dispatches its
                // single state once and then cancels and clears its timer, so it fires only once.
                val simpleTimer = target as ActionTimer
                Logger.log("Fire SimpleActionTimer")
                simpleTimer.stateMachine.handleDeviceEvent(simpleTimer.state)
                if (simpleTimer.timer != null) {
                    simpleTimer.timer?.cancel()
                    simpleTimer.timer = null
                }
            }
        }
    }
}
