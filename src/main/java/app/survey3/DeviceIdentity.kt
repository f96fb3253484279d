package app.survey3

import app.device2.SerialNumber
import app.di2.AppDatabase
import app.telrofen.TelroFenDevice
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * Keeps the identified [device] as the one used last: its SerialNumber row (same serial string, bootloader and
 * firmware version and UDI-DI) gets [now] as its last use, or a new row is stored for it (sent with the next
 * reports). Returns the row's id.
 */
fun AppDatabase.storeDevice(device: TelroFenDevice, now: Instant = Clock.System.now()): Short {
    val serial = device.serial
    val versions = device.versionInformation
    val bootloader = versions.bootloaderVersion?.toString()
    // A stored row matches only when all four values are equal. A new firmware or bootloader
    // version stores a new row instead of updating the old one.
    val firmware = versions.firmwareVersion?.toString()
    fun stored() = specialQueries.getSerialNumberByString(serial.serialNumberString, bootloader, firmware, serial.udiDi).executeAsOneOrNull() as SerialNumber?
    stored()?.let {
        // The last use is kept in epoch milliseconds.
        serialNumberQueries.updateLastUsed(now.toEpochMilliseconds(), it.id)
        return it.id
    }
    // the user info is not known here (-1), as for the app's other rows
    serialNumberQueries.insert(bootloader, now.toString(), serial.efm8UUID, firmware, serial.productionLocation, versions.productId,
        versions.hardwareId.toShort(), versions.hardwareVersion?.toString(), serial.dateTime.toString(), serial.serialNumberString, serial.udiDi,
        -1, now.toEpochMilliseconds())
    // The insert returns no id, so the row is read back by the same four values.
    return stored()!!.id
}

/**
 * A heat device the app identified: it is stored as the one used last ([storeDevice]), then the server is asked
 * whether it is blacklisted (by its serial number as a date-time) and whether a newer firmware is there for its row.
 */
fun AppSyncController.deviceIdentified(device: TelroFenDevice) {
    // The device is stored first, so the firmware check gets the row's id.
    val id = database.storeDevice(device)
    checkBlacklisting(device.serial.dateTime.toString())
    checkForFirmwareUpdate(id.toInt())
}
