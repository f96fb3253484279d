/*
 * Represents a device serial-number record as an uploadable event: product, firmware, hardware and
 * production details plus the user it belongs to. It is built either by the serializer through the
 * mask constructor, or from an app.device2.SerialNumber database row together with a user uuid. As
 * a BaseEvent it exposes its short row id and a fixed event type. Its two send methods take lists
 * of row ids and update their send status in the serial-number queries. equals, hashCode and
 * toString cover all eighteen fields in constructor order.
 */
package app.model;

import app.database.Callbacks;
import app.db.mapping2.AfterTreatmentQueries;
import app.device2.SerialNumberColumn;
import app.query.SendStatusUpdate;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.di2.AppDatabase;
import kotlin.collections.CollectionsKt;

@Serializable
public final class SerialNumber extends BaseEvent {
    public static final SerialNumberCompanion Companion = new SerialNumberCompanion();
    public final String bootloaderVersionSemantic;
    public final String createdAt;
    public final String efm8Uuid;
    public final int eventVersion;
    public final String firmwareVersion;
    public final String firmwareVersionSemantic;
    public final String hardwareVersion;
    public final short id;
    public final String manufacturingLocation;
    /**
     * productId and productSubId are boxed, so they can be null, unlike the primitive short fields
     * id and userInfoId.
     */
    public final Integer productId;
    public final Short productSubId;
    public final String productVersionSemantic;
    public final String productionTimestamp;
    public final String salesChannel;
    public final String serialString;
    public final String udiDi;
    /**
     * Both constructors set userUuid, and hashCode dereferences it without a null check, so it
     * must not be null.
     */
    public final String userUuid;
    public final short userInfoId;

    public /* synthetic */ SerialNumber(int i, String str, int i2, String str2, String str3, String str4, String str5, String str6, String str7, short s, String str8, Integer num, Short sh, String str9, String str10, String str11, String str12, String str13, short s2) {
        // 262141 is 2^18 - 1 - 2, so every one of the eighteen elements is required except bit 1,
        // event_version. A mask of 262143 passes too, while any mask without bit 0 (user uuid),
        // for example, throws.
        if (262141 != (i & 262141)) {
            PluginExceptionsKt.throwMissingFieldException(i, 262141, SerialNumberSerializer.descriptor);
            throw null;
        }
        this.userUuid = str;
        // When event_version was absent it falls back to 10020000, the same value the row
        // constructor always sets.
        if ((i & 2) == 0) {
            this.eventVersion = 10020000;
        } else {
            this.eventVersion = i2;
        }
        this.bootloaderVersionSemantic = str2;
        this.createdAt = str3;
        this.efm8Uuid = str4;
        this.firmwareVersion = str5;
        this.firmwareVersionSemantic = str6;
        this.hardwareVersion = str7;
        this.id = s;
        this.manufacturingLocation = str8;
        this.productId = num;
        this.productSubId = sh;
        this.productVersionSemantic = str9;
        this.productionTimestamp = str10;
        this.salesChannel = str11;
        this.serialString = str12;
        this.udiDi = str13;
        this.userInfoId = s2;
    }

    /**
     * The database type shares this class's simple name, so it is written fully qualified.
     */
    public SerialNumber(app.device2.SerialNumber serialNumberColumn, String str) {
        Intrinsics.checkNotNullParameter(serialNumberColumn, "databaseEvent");
        Intrinsics.checkNotNullParameter(str, "userUuid");
        String str2 = serialNumberColumn.createdAt;
        // createdAt, productionTimestamp and serialString are the only row fields checked for null
        // here. The others, including the boxed product ids, are copied without a check.
        Intrinsics.checkNotNullParameter(str2, "createdAt");
        String str3 = serialNumberColumn.productionTimestamp;
        Intrinsics.checkNotNullParameter(str3, "productionTimestamp");
        String str4 = serialNumberColumn.serialString;
        Intrinsics.checkNotNullParameter(str4, "serialString");
        this.userUuid = str;
        this.eventVersion = 10020000;
        this.bootloaderVersionSemantic = serialNumberColumn.bootloaderVersionSemantic;
        this.createdAt = str2;
        this.efm8Uuid = serialNumberColumn.efm8Uuid;
        this.firmwareVersion = serialNumberColumn.firmwareVersion;
        this.firmwareVersionSemantic = serialNumberColumn.firmwareVersionSemantic;
        this.hardwareVersion = serialNumberColumn.hardwareVersion;
        this.id = serialNumberColumn.id;
        this.manufacturingLocation = serialNumberColumn.manufacturingLocation;
        this.productId = serialNumberColumn.productId;
        this.productSubId = serialNumberColumn.productSubId;
        this.productVersionSemantic = serialNumberColumn.productVersionSemantic;
        this.productionTimestamp = str3;
        this.salesChannel = serialNumberColumn.salesChannel;
        this.serialString = str4;
        this.udiDi = serialNumberColumn.udiDi;
        this.userInfoId = serialNumberColumn.userInfoId;
    }

    @Override // app.model.BaseEvent
    public final int getId() {
        return this.id;
    }

    @Override // app.model.BaseEvent
    public final String getEventType() {
        // Fixed event-type label, the same for every instance.
        return "serial_number";
    }

    @Override // app.model.BaseEvent
    public final void sendCommand(AppDatabase appDatabase, ArrayList arrayList) {
        // collectionSizeOrDefault returns the list's size here, so each new list is sized to hold
        // every id.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(Short.valueOf((short) ((Number) it.next()).intValue()));
        }
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            arrayList3.add(Short.valueOf((short) ((Number) it2.next()).intValue()));
        }
        AfterTreatmentQueries afterTreatmentQueries = appDatabase.getSerialNumberQueries();
        afterTreatmentQueries.getClass();
        afterTreatmentQueries.transaction(false, new SendStatusUpdate(afterTreatmentQueries, arrayList2, arrayList3, 7));
        afterTreatmentQueries.notifyQueries(140002104, SerialNumberColumn.FACTORY_1);
    }

    @Override // app.model.BaseEvent
    public final void sendPayload(AppDatabase appDatabase, ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(Short.valueOf((short) ((Number) it.next()).intValue()));
        }
        appDatabase.getSerialNumberQueries().updateSendStatus((short) 2, arrayList2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SerialNumber)) {
            return false;
        }
        SerialNumber serialNumber = (SerialNumber) obj;
        // Boxed and string fields go through Intrinsics.areEqual, which treats two nulls as equal,
        // while primitives compare with ==.
        return Intrinsics.areEqual(this.userUuid, serialNumber.userUuid) && this.eventVersion == serialNumber.eventVersion && Intrinsics.areEqual(this.bootloaderVersionSemantic, serialNumber.bootloaderVersionSemantic) && Intrinsics.areEqual(this.createdAt, serialNumber.createdAt) && Intrinsics.areEqual(this.efm8Uuid, serialNumber.efm8Uuid) && Intrinsics.areEqual(this.firmwareVersion, serialNumber.firmwareVersion) && Intrinsics.areEqual(this.firmwareVersionSemantic, serialNumber.firmwareVersionSemantic) && Intrinsics.areEqual(this.hardwareVersion, serialNumber.hardwareVersion) && this.id == serialNumber.id && Intrinsics.areEqual(this.manufacturingLocation, serialNumber.manufacturingLocation) && Intrinsics.areEqual(this.productId, serialNumber.productId) && Intrinsics.areEqual(this.productSubId, serialNumber.productSubId) && Intrinsics.areEqual(this.productVersionSemantic, serialNumber.productVersionSemantic) && Intrinsics.areEqual(this.productionTimestamp, serialNumber.productionTimestamp) && Intrinsics.areEqual(this.salesChannel, serialNumber.salesChannel) && Intrinsics.areEqual(this.serialString, serialNumber.serialString) && Intrinsics.areEqual(this.udiDi, serialNumber.udiDi) && this.userInfoId == serialNumber.userInfoId;
    }

    @Override
    public final int hashCode() {
        // userUuid is hashed directly, and createdAt, productionTimestamp and serialString go
        // through Callbacks.hashString, all without a null check. Each other nullable field adds 0
        // when null. Fields enter in the order equals compares them, each step multiplying by 31.
        int hashCode = (this.userUuid.hashCode() * 31 + this.eventVersion) * 31;
        String str = this.bootloaderVersionSemantic;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        int hashString = Callbacks.hashString(this.createdAt, hashCode2, 31);
        String str2 = this.efm8Uuid;
        int hashCode3 = (hashString + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.firmwareVersion;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.firmwareVersionSemantic;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.hardwareVersion;
        int hashCode6 = ((hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31 + this.id) * 31;
        String str6 = this.manufacturingLocation;
        int hashCode7 = (hashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        Integer num = this.productId;
        int hashCode8 = (hashCode7 + (num == null ? 0 : num.hashCode())) * 31;
        Short sh = this.productSubId;
        int hashCode9 = (hashCode8 + (sh == null ? 0 : sh.hashCode())) * 31;
        String str7 = this.productVersionSemantic;
        int hashCode10 = (hashCode9 + (str7 == null ? 0 : str7.hashCode())) * 31;
        int hashString2 = Callbacks.hashString(this.productionTimestamp, hashCode10, 31);
        String str8 = this.salesChannel;
        int hashCode11 = (hashString2 + (str8 == null ? 0 : str8.hashCode())) * 31;
        int hashString3 = Callbacks.hashString(this.serialString, hashCode11, 31);
        String str9 = this.udiDi;
        return (hashString3 + (str9 != null ? str9.hashCode() : 0)) * 31 + this.userInfoId;
    }

    @Override
    public final String toString() {
        // The label prefix reads SerialNumberKt rather than the class name.
        StringBuilder sb = new StringBuilder("SerialNumberKt(userUuid=");
        sb.append(this.userUuid);
        sb.append(", eventVersion=");
        sb.append(this.eventVersion);
        sb.append(", bootloaderVersionSemantic=");
        sb.append(this.bootloaderVersionSemantic);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", efm8Uuid=");
        sb.append(this.efm8Uuid);
        sb.append(", firmwareVersion=");
        sb.append(this.firmwareVersion);
        sb.append(", firmwareVersionSemantic=");
        sb.append(this.firmwareVersionSemantic);
        sb.append(", hardwareVersion=");
        sb.append(this.hardwareVersion);
        sb.append(", id=");
        sb.append((int) this.id);
        sb.append(", manufacturingLocation=");
        sb.append(this.manufacturingLocation);
        sb.append(", productId=");
        sb.append(this.productId);
        sb.append(", productSubId=");
        sb.append(this.productSubId);
        sb.append(", productVersionSemantic=");
        sb.append(this.productVersionSemantic);
        sb.append(", productionTimestamp=");
        sb.append(this.productionTimestamp);
        sb.append(", salesChannel=");
        sb.append(this.salesChannel);
        sb.append(", serialString=");
        sb.append(this.serialString);
        sb.append(", udiDi=");
        sb.append(this.udiDi);
        sb.append(", userInfoId=");
        // Callbacks.finishString receives the builder, userInfoId and the closing parenthesis, and
        // returns the final text.
        return Callbacks.finishString(sb, this.userInfoId, ")");
    }
}
