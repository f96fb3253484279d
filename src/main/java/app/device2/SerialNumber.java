/*
 * Immutable row of the SerialNumber table describing one device: its identifiers, firmware and
 * product data, owning user, last-use time and send state. The constructor passes created_at,
 * production_timestamp and serial_string to Checks.checkParameter, with their column names, before
 * any field is assigned. equals, hashCode and toString each cover all nineteen fields, with
 * nullable references handled through Checks.areEqual or null-guarded hashing. toString labels
 * each value with its column name.
 */
package app.device2;

import app.database.Callbacks;

import app.database.Checks;

public final class SerialNumber {
    public final String bootloaderVersionSemantic;
    public final String createdAt;
    public final String efm8Uuid;
    public final String firmwareVersion;
    public final String firmwareVersionSemantic;
    public final String hardwareVersion;
    /**
     * Row id, held as a short and compared with == in equals.
     */
    public final short id;
    /**
     * Last-use time, written through SerialNumberDao.updateLastUsed.
     */
    public final long lastUsed;
    public final String manufacturingLocation;
    /**
     * productId and productSubId are boxed and may be null; equals compares them with
     * Checks.areEqual rather than ==.
     */
    public final Integer productId;
    public final Short productSubId;
    public final String productVersionSemantic;
    public final String productionTimestamp;
    public final String salesChannel;
    /**
     * Send state of the row. SerialNumberQuery selects rows with 1 to send out and rows with 4 to
     * update, and SerialNumberDao.updateSendStatus changes it in bulk.
     */
    public final short sendStatus;
    public final String serialString;
    public final String udiDi;
    public final short userInfoId;
    public final short tryToSendCount;

    public SerialNumber(short id, String createdAt, String firmwareVersion, String hardwareVersion, String productionTimestamp, String salesChannel, String serialString, short userInfoId, long lastUsed, short sendStatus, short tryToSendCount, String bootloaderVersionSemantic, String efm8Uuid, String firmwareVersionSemantic, String manufacturingLocation, Integer productId, Short productSubId, String productVersionSemantic, String udiDi) {
        // These three checks run before any assignment, so a failed check leaves no partly set
        // object.
        Checks.checkParameter("created_at", createdAt);
        Checks.checkParameter("production_timestamp", productionTimestamp);
        Checks.checkParameter("serial_string", serialString);
        this.id = id;
        this.createdAt = createdAt;
        this.firmwareVersion = firmwareVersion;
        this.hardwareVersion = hardwareVersion;
        this.productionTimestamp = productionTimestamp;
        this.salesChannel = salesChannel;
        this.serialString = serialString;
        this.userInfoId = userInfoId;
        this.lastUsed = lastUsed;
        this.sendStatus = sendStatus;
        this.tryToSendCount = tryToSendCount;
        this.bootloaderVersionSemantic = bootloaderVersionSemantic;
        this.efm8Uuid = efm8Uuid;
        this.firmwareVersionSemantic = firmwareVersionSemantic;
        this.manufacturingLocation = manufacturingLocation;
        this.productId = productId;
        this.productSubId = productSubId;
        this.productVersionSemantic = productVersionSemantic;
        this.udiDi = udiDi;
    }

    /**
     * Primitive fields are compared with != and references with Checks.areEqual, in constructor
     * order. The method returns at the first difference, and a null or foreign argument returns
     * false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SerialNumber)) {
            return false;
        }
        SerialNumber serialNumber = (SerialNumber) obj;
        short j1 = serialNumber.id;
        short j12 = this.id;
        if (j12 != j1) {
            return false;
        }
        String createdAt = serialNumber.createdAt;
        String createdAt1 = this.createdAt;
        if (!Checks.areEqual(createdAt1, createdAt)) {
            return false;
        }
        String firmwareVersion = serialNumber.firmwareVersion;
        String firmwareVersion1 = this.firmwareVersion;
        if (!Checks.areEqual(firmwareVersion1, firmwareVersion)) {
            return false;
        }
        String hardwareVersion = serialNumber.hardwareVersion;
        String hardwareVersion1 = this.hardwareVersion;
        if (!Checks.areEqual(hardwareVersion1, hardwareVersion)) {
            return false;
        }
        String productionTimestamp = serialNumber.productionTimestamp;
        String productionTimestamp1 = this.productionTimestamp;
        if (!Checks.areEqual(productionTimestamp1, productionTimestamp)) {
            return false;
        }
        String salesChannel = serialNumber.salesChannel;
        String salesChannel1 = this.salesChannel;
        if (!Checks.areEqual(salesChannel1, salesChannel)) {
            return false;
        }
        String serialString = serialNumber.serialString;
        String serialString1 = this.serialString;
        if (!Checks.areEqual(serialString1, serialString)) {
            return false;
        }
        short userInfo = serialNumber.userInfoId;
        if (this.userInfoId != userInfo) {
            return false;
        }
        long lastUsed = serialNumber.lastUsed;
        if (this.lastUsed != lastUsed) {
            return false;
        }
        short sendStatus = serialNumber.sendStatus;
        if (this.sendStatus != sendStatus) {
            return false;
        }
        short count = serialNumber.tryToSendCount;
        if (this.tryToSendCount != count) {
            return false;
        }
        String semantic = serialNumber.bootloaderVersionSemantic;
        String semantic1 = this.bootloaderVersionSemantic;
        if (!Checks.areEqual(semantic1, semantic)) {
            return false;
        }
        String uuid = serialNumber.efm8Uuid;
        String uuid1 = this.efm8Uuid;
        if (!Checks.areEqual(uuid1, uuid)) {
            return false;
        }
        String semantic2 = serialNumber.firmwareVersionSemantic;
        String semantic3 = this.firmwareVersionSemantic;
        if (!Checks.areEqual(semantic3, semantic2)) {
            return false;
        }
        String location = serialNumber.manufacturingLocation;
        String location1 = this.manufacturingLocation;
        if (!Checks.areEqual(location1, location)) {
            return false;
        }
        Integer id = serialNumber.productId;
        Integer id1 = this.productId;
        if (!Checks.areEqual(id1, id)) {
            return false;
        }
        Short subId = serialNumber.productSubId;
        Short subId1 = this.productSubId;
        if (!Checks.areEqual(subId1, subId)) {
            return false;
        }
        String semantic4 = serialNumber.productVersionSemantic;
        String semantic5 = this.productVersionSemantic;
        if (!Checks.areEqual(semantic5, semantic4)) {
            return false;
        }
        String udiDi = serialNumber.udiDi;
        String udiDi1 = this.udiDi;
        return Checks.areEqual(udiDi1, udiDi);
    }

    public final int hashCode() {
        int i = this.id * 31;
        // The three fields checked in the constructor are folded in through Callbacks.hashString
        // with the running value and 31. The other strings are null-guarded inline, adding 0 for
        // null.
        int j = Callbacks.hashString(this.createdAt, i, 31);
        String str = this.firmwareVersion;
        int hashCode = (j + (str == null ? 0 : str.hashCode())) * 31;

        String str2 = this.hardwareVersion;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;

        int j2 = Callbacks.hashString(this.productionTimestamp, hashCode2, 31);

        String str3 = this.salesChannel;
        int hashCode3 = (j2 + (str3 == null ? 0 : str3.hashCode())) * 31;

        int j3 = Callbacks.hashString(this.serialString, hashCode3, 31);
        short s = this.userInfoId;
        // The short user id is added as its own value, widened to int.
        int i2 = (j3 + s) * 31;
        long j4 = this.lastUsed;

        // The long is folded to int by XOR-ing its two halves, as Long.hashCode does. Example:
        // lastUsed 0x1_00000005 XOR 1 gives 0x1_00000004, which is cast to 4.
        int i3 = (((((((i2 + ((int) (j4 ^ (j4 >>> 32)))) * 31) + this.sendStatus) * 31) + this.tryToSendCount) * 31));

        String sh = this.bootloaderVersionSemantic;

        // i3 already carries the trailing * 31, so the bootloader hash is added without another
        // multiply.
        int hashCode4 = i3 + (sh == null ? 0 : sh.hashCode());
        String str4 = this.efm8Uuid;

        int hashCode5 = ((hashCode4 * 31) + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.firmwareVersionSemantic;

        int hashCode6 = hashCode5 + (str5 == null ? 0 : str5.hashCode());

        int i4 = hashCode6 * 31;
        String str6 = this.manufacturingLocation;
        int hashCode7 = (i4 + (str6 == null ? 0 : str6.hashCode())) * 31;
        Integer num = this.productId;
        int hashCode8 = hashCode7 + (num == null ? 0 : num.hashCode());

        int i5 = hashCode8 * 31;
        Short sh2 = this.productSubId;

        int hashCode9 = i5 + (sh2 == null ? 0 : sh2.hashCode());
        String str7 = this.productVersionSemantic;

        int hashCode10 = ((hashCode9 * 31) + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.udiDi;

        // A null udiDi adds 0, matching the other nullable fields.
        return hashCode10 + (str8 != null ? str8.hashCode() : 0);
    }

    public final String toString() {
        short j = this.id;
        String str = this.createdAt;
        String str2 = this.firmwareVersion;
        String str3 = this.hardwareVersion;
        String str4 = this.productionTimestamp;
        String str5 = this.salesChannel;
        String str6 = this.serialString;
        short j2 = this.userInfoId;
        long j3 = this.lastUsed;
        short s2 = this.sendStatus;
        short s3 = this.tryToSendCount;
        String sh = this.bootloaderVersionSemantic;
        String str7 = this.efm8Uuid;
        String str8 = this.firmwareVersionSemantic;
        String str9 = this.manufacturingLocation;
        Integer num = this.productId;
        Short sh2 = this.productSubId;
        String str10 = this.productVersionSemantic;
        String str11 = this.udiDi;

        // Labels use the column names, for example user_info__id with its double underscore, not
        // the Java field names.
        StringBuilder sb = new StringBuilder("SerialNumber(id=");
        sb.append(j);
        sb.append(", created_at=");
        sb.append(str);
        sb.append(", firmware_version=");
        sb.append(str2);
        sb.append(", hardware_version=");
        sb.append(str3);
        sb.append(", production_timestamp=");
        sb.append(str4);
        sb.append(", sales_channel=");
        sb.append(str5);
        sb.append(", serial_string=");
        sb.append(str6);
        sb.append(", user_info__id=");
        sb.append(j2);
        sb.append(", last_used=");
        sb.append(j3);
        sb.append(", send_status=");
        sb.append(s2);
        sb.append(", try_to_send_count=");
        sb.append(s3);
        sb.append(", bootloader_version_semantic=");
        sb.append(sh);
        sb.append(", efm8_uuid=");
        sb.append(str7);
        sb.append(", firmware_version_semantic=");
        sb.append(str8);
        sb.append(", manufacturing_location=");
        sb.append(str9);
        sb.append(", product_id=");
        sb.append(num);
        sb.append(", product_sub_id=");
        sb.append(sh2);
        sb.append(", product_version_semantic=");
        sb.append(str10);
        sb.append(", udi_di=");
        sb.append(str11);
        sb.append(")");
        return sb.toString();
    }

}
