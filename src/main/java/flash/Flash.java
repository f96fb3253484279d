/*
 * Holds one row of the Flash table as an immutable value: the bootloader and firmware update ids,
 * created_at, result, the serial-number and user ids, the bootloader and firmware hex JSON, send
 * status, try count and hex configuration. The constructor checks four of the string columns for
 * null and leaves the other three strings nullable. copy builds a new row from an existing one
 * under a bitmask. equals, hashCode and toString cover all twelve fields, so rows compare and
 * print by content.
 */
package flash;

import app.database.Callbacks;

import app.database.CursorColumns;

public final class Flash {
    public final short id;
    public final String updateBootloaderHexId;
    public final String updateFirmwareHexId;
    public final String createdAt;
    public final String result;
    public final short serialNumberId;
    public final short userInfoId;
    public final String bootloaderHexJson;
    public final String firmwareHexJson;
    /**
     * FlashSelectQuery selects rows on two values of this column: 1 for rows to send out and 4 for
     * rows to update.
     */
    public final short sendStatus;
    public final short tryToSendCount;
    public final String hexConfiguration;

    /**
     * Only updateFirmwareHexId, createdAt, result and firmwareHexJson go through
     * checkParameterNotNull. updateBootloaderHexId, bootloaderHexJson and hexConfiguration may be
     * null, and equals and hashCode allow for that.
     */
    public Flash(short id, String updateBootloaderHexId, final String updateFirmwareHexId, final String createdAt, final String result, final short serialNumberId, final short userInfoId, final String bootloaderHexJson, final String firmwareHexJson, final short sendStatus, final short tryToSendCount, final String hexConfiguration) {
        app.database.Checks.checkParameterNotNull("_update_firmware_hex__id", updateFirmwareHexId);
        app.database.Checks.checkParameterNotNull("created_at", createdAt);
        app.database.Checks.checkParameterNotNull("result", result);
        app.database.Checks.checkParameterNotNull("firmware_hex_json", firmwareHexJson);
        this.id = id;
        this.updateBootloaderHexId = updateBootloaderHexId;
        this.updateFirmwareHexId = updateFirmwareHexId;
        this.createdAt = createdAt;
        this.result = result;
        this.serialNumberId = serialNumberId;
        this.userInfoId = userInfoId;
        this.bootloaderHexJson = bootloaderHexJson;
        this.firmwareHexJson = firmwareHexJson;
        this.sendStatus = sendStatus;
        this.tryToSendCount = tryToSendCount;
        this.hexConfiguration = hexConfiguration;
    }

    /**
     * Each bit of n chooses where one field comes from. A set bit keeps the value from flash. A
     * clear bit takes the matching argument for result, bootloaderHexJson, firmwareHexJson and
     * sendStatus, or 0 or null for the other eight fields. Bits follow declaration order, from 0x1
     * for id to 0x800 for hexConfiguration. For example, n = 0xDFF (every bit except 0x200) yields
     * a copy of flash with only sendStatus replaced by the argument.
     */
    public static Flash copy(Flash flash, final String result, final String bootloaderHexJson, final String firmwareHexJson, final short sendStatus, final int n) {
        short id;
        if ((n & 0x1) != 0x0) {
            id = flash.id;
        }
        else {
            id = 0;
        }
        final String updateBootloaderHexId = (
                (n & 0x2) != 0x0 ?
                flash.updateBootloaderHexId :
                null
        );
        final String updateFirmwareHexId = (
                (n & 0x4) != 0x0 ?
                flash.updateFirmwareHexId :
                null
        );
        final String createdAt = (
                (n & 0x8) != 0x0 ?
                flash.createdAt :
                null
        );
        String result2;
        if ((n & 0x10) != 0x0) {
            result2 = flash.result;
        }
        else {
            result2 = result;
        }
        short serialNumberId;
        if ((n & 0x20) != 0x0) {
            serialNumberId = flash.serialNumberId;
        }
        else {
            serialNumberId = 0;
        }
        short userInfoId;
        if ((n & 0x40) != 0x0) {
            userInfoId = flash.userInfoId;
        }
        else {
            userInfoId = 0;
        }
        String bootloaderHexJson2;
        if ((n & 0x80) != 0x0) {
            bootloaderHexJson2 = flash.bootloaderHexJson;
        }
        else {
            bootloaderHexJson2 = bootloaderHexJson;
        }
        String firmwareHexJson2;
        if ((n & 0x100) != 0x0) {
            firmwareHexJson2 = flash.firmwareHexJson;
        }
        else {
            firmwareHexJson2 = firmwareHexJson;
        }
        short sendStatus2;
        if ((n & 0x200) != 0x0) {
            sendStatus2 = flash.sendStatus;
        }
        else {
            sendStatus2 = sendStatus;
        }
        short tryToSendCount;
        if ((n & 0x400) != 0x0) {
            tryToSendCount = flash.tryToSendCount;
        }
        else {
            tryToSendCount = 0;
        }
        String hexConfiguration;
        if ((n & 0x800) != 0x0) {
            hexConfiguration = flash.hexConfiguration;
        }
        else {
            hexConfiguration = null;
        }
        // getClass() dereferences flash, so a null source fails here even when n is 0 and no field
        // was read from it.
        flash.getClass();
        // These are the constructor's four checks, applied to the chosen values. A clear 0x4 or
        // 0x8 bit makes updateFirmwareHexId or createdAt null at this point, so a mask meant to
        // give a valid row keeps both of those bits set.
        app.database.Checks.checkParameterNotNull("_update_firmware_hex__id", updateFirmwareHexId);
        app.database.Checks.checkParameterNotNull("created_at", createdAt);
        app.database.Checks.checkParameterNotNull("result", result2);
        app.database.Checks.checkParameterNotNull("firmware_hex_json", firmwareHexJson2);
        return new Flash(id, updateBootloaderHexId, updateFirmwareHexId, createdAt, result2, serialNumberId, userInfoId, bootloaderHexJson2, firmwareHexJson2, sendStatus2, tryToSendCount, hexConfiguration);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Flash)) {
            return false;
        }
        final Flash other = (Flash) o;
        // Shorts compare by value and strings compare through Objects.equals, which treats two
        // nulls as equal. A field added to the class has to be added here and in hashCode
        // together.
        return this.id == other.id && java.util.Objects.equals(this.updateBootloaderHexId, other.updateBootloaderHexId) && java.util.Objects.equals(this.updateFirmwareHexId, other.updateFirmwareHexId) && java.util.Objects.equals(this.createdAt, other.createdAt) && java.util.Objects.equals(this.result, other.result) && this.serialNumberId == other.serialNumberId && this.userInfoId == other.userInfoId && java.util.Objects.equals(this.bootloaderHexJson, other.bootloaderHexJson) && java.util.Objects.equals(this.firmwareHexJson, other.firmwareHexJson) && this.sendStatus == other.sendStatus && this.tryToSendCount == other.tryToSendCount && java.util.Objects.equals(this.hexConfiguration, other.hexConfiguration);
    }

    @Override
    public final int hashCode() {
        // Folds the same twelve fields that equals compares, in declaration order, as a chain with
        // multiplier 31. Each of the three nullable strings contributes 0 when null. The four
        // required strings go through Callbacks.hashStep.
        final int n = this.id * 31;
        final String updateBootloaderHexId = this.updateBootloaderHexId;
        int hashCode = 0;
        int hashCode2;
        if (updateBootloaderHexId == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = updateBootloaderHexId.hashCode();
        }
        int n2 = Callbacks.hashStep(this.result, Callbacks.hashStep(this.createdAt, Callbacks.hashStep(this.updateFirmwareHexId, (n + hashCode2) * 31, 31), 31), 31);
        final short serialNumberId = this.serialNumberId;
        final short userInfoId = this.userInfoId;
        final String bootloaderHexJson = this.bootloaderHexJson;
        int hashCode3;
        if (bootloaderHexJson == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = bootloaderHexJson.hashCode();
        }
        // The trailing * 31 makes room for hexConfiguration's hash, which is added below and is 0
        // when that field is null.
        n2 = ((Callbacks.hashStep(this.firmwareHexJson, (((n2 + serialNumberId) * 31 + userInfoId) * 31 + hashCode3) * 31, 31) + this.sendStatus) * 31 + this.tryToSendCount) * 31;
        final String hexConfiguration = this.hexConfiguration;
        if (hexConfiguration != null) {
            hashCode = hexConfiguration.hashCode();
        }
        return n2 + hashCode;
    }

    @Override
    public final String toString() {
        // The labels use the SQL column names rather than the Java field names, for example
        // _update_bootloader_hex__id. The last value and the closing parenthesis are passed to
        // CursorColumns.finish.
        final StringBuilder sb = new StringBuilder("Flash(id=");
        sb.append(this.id);
        sb.append(", _update_bootloader_hex__id=");
        sb.append(this.updateBootloaderHexId);
        sb.append(", _update_firmware_hex__id=");
        sb.append(this.updateFirmwareHexId);
        sb.append(", created_at=");
        sb.append(this.createdAt);
        sb.append(", result=");
        sb.append(this.result);
        sb.append(", serial_number__id=");
        sb.append(this.serialNumberId);
        sb.append(", user_info__id=");
        sb.append(this.userInfoId);
        sb.append(", bootloader_hex_json=");
        sb.append(this.bootloaderHexJson);
        sb.append(", firmware_hex_json=");
        sb.append(this.firmwareHexJson);
        sb.append(", send_status=");
        sb.append(this.sendStatus);
        sb.append(", try_to_send_count=");
        sb.append(this.tryToSendCount);
        sb.append(", hex_configuration=");
        return CursorColumns.finish(sb, this.hexConfiguration, ")");
    }
}
