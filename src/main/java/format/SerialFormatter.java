package format;

import kotlinx.datetime.LocalDateTime;

/**
 * The timestamp part of a device serial number: yyMMddHHmmss of the manufacturing date, the inverse
 * of how DeviceInfo reads it back.
 */
public final class SerialFormatter {
    private SerialFormatter() {
    }

    public static String serialPrefix(LocalDateTime dateTime) {
        // Each field is zero-padded to two digits and the year keeps its last two, giving 12
        // digits. The ROOT locale keeps the digits ASCII under any device locale.
        return String.format(java.util.Locale.ROOT, "%02d%02d%02d%02d%02d%02d", dateTime.getYear() % 100, dateTime.getMonthNumber(),
                dateTime.getDayOfMonth(), dateTime.getHour(), dateTime.getMinute(), dateTime.getSecond());
    }
}
