package bootloader.protocol;

import java.util.Map;

import ya.d0_2;

public final class DeviceInfo {

    /**
     * Maps a two-digit code to a firmware version; codes 01 and 08 have no entry.
     */
    public static final Map FIRMWARE_VERSIONS;

    public final fe.v_2 dateTime;
    public String efm8UUID;
    public String udiDi;

    public final String serialNumber;
    public final String serialNumberString;
    public final String productionLocation;

    // The serial number starts with a yyMMddHHmmss timestamp; unparsable ones fall back to 2000-01-01 00:00:00.
    public DeviceInfo(String serialNumber, String serialNumberString, String productionLocation, int _mask) {
        // Bit 4 of _mask swaps in "0" as the default location and ignores the argument.
        String location = (_mask & 4) != 0 ? "0" : productionLocation;
        this.serialNumber = serialNumber;
        this.serialNumberString = serialNumberString;
        this.productionLocation = location;
        this.efm8UUID = null;
        this.udiDi = null;
        fe.v_2 deviceVersion;
        try {
            // 0x7d0 is 2000, so "24" becomes 2024; only years 2000 to 2099 can be represented.
            int year = Integer.parseInt(serialNumber.substring(0, 2)) + 0x7d0;
            int month = Integer.parseInt(serialNumber.substring(2, 4));
            int day = Integer.parseInt(serialNumber.substring(4, 6));
            int hour = Integer.parseInt(serialNumber.substring(6, 8));
            int minute = Integer.parseInt(serialNumber.substring(8, 10));
            int second = Integer.parseInt(serialNumber.substring(10, 12));
            deviceVersion = new fe.v_2(year, month, day, hour, minute, second, 0);
        } catch (IllegalArgumentException e) {
            // The fallback date hides bad serial numbers as 2000-01-01.
            deviceVersion = new fe.v_2(2000, 1, 1, 0, 0, 0, 0);
        }
        this.dateTime = deviceVersion;
    }

    @Override
    public final String toString() {
        // Both values may be null, and then "null" is printed.
        String uuid = this.efm8UUID;
        String udiDi = this.udiDi;
        return " datetime: " + this.dateTime + "\n serialNumberString: " + this.serialNumberString
                + "\n productionLocation: " + this.productionLocation + "\n efm8UUID: " + uuid + "\n UDI_DI: " + udiDi;
    }

    static {
        xa.i_2[] pairs = new xa.i_2[9];
        pairs[0] = new xa.i_2("00", ta.b_2.b(ta.c_2.Companion, "0.1.0"));
        pairs[1] = new xa.i_2("02", ta.b_2.a("1.0.0", true));
        pairs[2] = new xa.i_2("03", ta.b_2.a("1.0.0", true));
        pairs[3] = new xa.i_2("04", ta.b_2.a("2.0.0", true));
        pairs[4] = new xa.i_2("05", ta.b_2.a("3.0.0", true));
        pairs[5] = new xa.i_2("06", ta.b_2.a("3.0.0", true));
        pairs[6] = new xa.i_2("07", ta.b_2.a("3.1.0", true));
        pairs[7] = new xa.i_2("09", ta.b_2.a("3.2.0", true));
        pairs[8] = new xa.i_2("10", ta.b_2.a("3.3.0", true));
        FIRMWARE_VERSIONS = d0_2.H1(pairs);
    }
}
