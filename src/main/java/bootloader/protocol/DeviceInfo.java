/*
 * Holds identity data for a device and derives a timestamp from the leading digits of its serial
 * number. The constructor sets the serial strings and location, leaves efm8UUID and udiDi null
 * until they are assigned, and parses the date. toString prints these values but not serialNumber
 * itself. FIRMWARE_VERSIONS is a static lookup from two-digit string keys to firmware versions.
 */
package bootloader.protocol;

import java.util.Map;
import app.semver.FirmwareVersion;
import app.semver.VersionCompanion;


public final class DeviceInfo {

    /**
     * Keys 01 and 08 have no entry, so Map.get returns null for them.
     */
    public static final Map<String, FirmwareVersion> FIRMWARE_VERSIONS;

    public final kotlinx.datetime.LocalDateTime dateTime;
    public String efm8UUID;
    public String udiDi;

    public final String serialNumber;
    public final String serialNumberString;
    public final String productionLocation;

    // The serial number starts with a yyMMddHHmmss timestamp; unparsable ones fall back to 2000-01-01 00:00:00.
    public DeviceInfo(String serialNumber, String serialNumberString, String productionLocation, int _mask) {
        // Bit 4 of _mask replaces the given location with "0".
        String location = (_mask & 4) != 0 ? "0" : productionLocation;
        this.serialNumber = serialNumber;
        this.serialNumberString = serialNumberString;
        this.productionLocation = location;
        this.efm8UUID = null;
        this.udiDi = null;
        kotlinx.datetime.LocalDateTime deviceVersion;
        try {
            // Two-digit fields are read at offsets 0, 2, 4, 6, 8 and 10, with 0x7d0 (2000) added
            // to the year: a serial starting 230415103000 gives 2023-04-15 10:30:00.
            int year = Integer.parseInt(serialNumber.substring(0, 2)) + 0x7d0;
            int month = Integer.parseInt(serialNumber.substring(2, 4));
            int day = Integer.parseInt(serialNumber.substring(4, 6));
            int hour = Integer.parseInt(serialNumber.substring(6, 8));
            int minute = Integer.parseInt(serialNumber.substring(8, 10));
            int second = Integer.parseInt(serialNumber.substring(10, 12));
            deviceVersion = new kotlinx.datetime.LocalDateTime(year, month, day, hour, minute, second, 0);
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            // Reached for non-digit text, a string shorter than 12 characters, or out-of-range
            // parts such as month 13, which the constructor rejects with IllegalArgumentException.
            deviceVersion = new kotlinx.datetime.LocalDateTime(2000, 1, 1, 0, 0, 0, 0);
        }
        this.dateTime = deviceVersion;
    }

    @Override
    public final String toString() {
        String uuid = this.efm8UUID;
        String udiDi = this.udiDi;
        return " datetime: " + this.dateTime + "\n serialNumberString: " + this.serialNumberString
                + "\n productionLocation: " + this.productionLocation + "\n efm8UUID: " + uuid + "\n UDI_DI: " + udiDi;
    }

    static {
        kotlin.Pair[] pairs = new kotlin.Pair[9];
        // Only the 00 entry uses parseStrict; the rest go through parse with true as its second
        // argument.
        pairs[0] = new kotlin.Pair("00", VersionCompanion.parseStrict(FirmwareVersion.Companion, "0.1.0"));
        pairs[1] = new kotlin.Pair("02", VersionCompanion.parse("1.0.0", true));
        pairs[2] = new kotlin.Pair("03", VersionCompanion.parse("1.0.0", true));
        pairs[3] = new kotlin.Pair("04", VersionCompanion.parse("2.0.0", true));
        pairs[4] = new kotlin.Pair("05", VersionCompanion.parse("3.0.0", true));
        pairs[5] = new kotlin.Pair("06", VersionCompanion.parse("3.0.0", true));
        pairs[6] = new kotlin.Pair("07", VersionCompanion.parse("3.1.0", true));
        pairs[7] = new kotlin.Pair("09", VersionCompanion.parse("3.2.0", true));
        pairs[8] = new kotlin.Pair("10", VersionCompanion.parse("3.3.0", true));
        FIRMWARE_VERSIONS = kotlin.collections.MapsKt.mapOf(pairs);
    }
}
