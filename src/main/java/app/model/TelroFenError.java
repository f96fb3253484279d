/*
 * Represents a device error record as an uploadable event. It carries the status ids before and
 * after, the related serial-number and memory ids, the user info id, creation time and user uuid.
 * It comes either from the serializer through the mask constructor, or from an
 * app.db.mapping.TelroFenError row plus a user uuid. As a BaseEvent it reports its short id and a
 * fixed event-type label, and its send methods update the send status of the given row ids in the
 * error queries. equals, hashCode and toString cover all nine fields.
 */
package app.model;

import app.database.Callbacks;
import app.db.mapping.ErrorEmitter;
import app.db.mapping2.AfterTreatmentQueries;
import app.query.SendStatusUpdate;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.di2.AppDatabase;
import kotlin.collections.CollectionsKt;

@Serializable
public final class TelroFenError extends BaseEvent {
    public static final TelroFenErrorCompanion Companion = new TelroFenErrorCompanion();
    public final short afterTelroFenStatusId;
    /**
     * beforeTelroFenStatusId and internalMemoryId are boxed and may be null; the other short ids
     * are primitives.
     */
    public final Short beforeTelroFenStatusId;
    public final String createdAt;
    public final int eventVersion;
    public final short id;
    public final Short internalMemoryId;
    public final short serialNumberId;
    public final String userUuid;
    public final short userInfoId;

    public TelroFenError(int i, String str, int i2, short s, Short sh, String str2, short s2, Short sh2, short s3, short s4) {
        // 509 is 2^9 - 1 - 2, so all nine elements are required except bit 1, event_version. A
        // mask of 253, for example, lacks bit 8 (user_info__id) and throws.
        if (509 != (i & 509)) {
            PluginExceptionsKt.throwMissingFieldException(i, 509, TelroFenErrorSerializer.descriptor);
            throw null;
        }
        this.userUuid = str;
        // A missing event_version falls back to 10010000, the value the row constructor always
        // sets.
        if ((i & 2) == 0) {
            this.eventVersion = 10010000;
        } else {
            this.eventVersion = i2;
        }
        this.afterTelroFenStatusId = s;
        this.beforeTelroFenStatusId = sh;
        this.createdAt = str2;
        this.id = s2;
        this.internalMemoryId = sh2;
        this.serialNumberId = s3;
        this.userInfoId = s4;
    }

    /**
     * The row type shares this class's simple name and is written fully qualified. Among its
     * fields, only createdAt is checked for null.
     */
    public TelroFenError(app.db.mapping.TelroFenError telroFenError, String str) {
        Intrinsics.checkNotNullParameter(telroFenError, "databaseEvent");
        Intrinsics.checkNotNullParameter(str, "userUuid");
        String str2 = telroFenError.createdAt;
        Intrinsics.checkNotNullParameter(str2, "createdAt");
        this.userUuid = str;
        this.eventVersion = 10010000;
        this.afterTelroFenStatusId = telroFenError.afterTelroFenStatusId;
        this.beforeTelroFenStatusId = telroFenError.beforeTelroFenStatusId;
        this.createdAt = str2;
        this.id = telroFenError.id;
        this.internalMemoryId = telroFenError.internalMemoryId;
        this.serialNumberId = telroFenError.serialNumberId;
        this.userInfoId = telroFenError.userInfoId;
    }

    @Override // app.model.BaseEvent
    public final int getId() {
        return this.id;
    }

    @Override // app.model.BaseEvent
    public final String getEventType() {
        // Fixed event-type label, the same for every instance and unlike the class name.
        return "heat_it_error";
    }

    @Override // app.model.BaseEvent
    public final void sendCommand(AppDatabase appDatabase, ArrayList arrayList) {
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
        AfterTreatmentQueries afterTreatmentQueries = appDatabase.getTelroFenErrorQueries();
        afterTreatmentQueries.getClass();
        afterTreatmentQueries.transaction(false, new SendStatusUpdate(afterTreatmentQueries, arrayList2, arrayList3, 4));
        afterTreatmentQueries.notifyQueries(779380754, ErrorEmitter.VARIANT_1);
    }

    @Override // app.model.BaseEvent
    public final void sendPayload(AppDatabase appDatabase, ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(Short.valueOf((short) ((Number) it.next()).intValue()));
        }
        appDatabase.getTelroFenErrorQueries().updateSendStatus((short) 2, arrayList2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TelroFenError)) {
            return false;
        }
        TelroFenError telroFenError = (TelroFenError) obj;
        // Boxed ids compare with Intrinsics.areEqual, so two nulls match, while primitives compare
        // with ==.
        return Intrinsics.areEqual(this.userUuid, telroFenError.userUuid) && this.eventVersion == telroFenError.eventVersion && this.afterTelroFenStatusId == telroFenError.afterTelroFenStatusId && Intrinsics.areEqual(this.beforeTelroFenStatusId, telroFenError.beforeTelroFenStatusId) && Intrinsics.areEqual(this.createdAt, telroFenError.createdAt) && this.id == telroFenError.id && Intrinsics.areEqual(this.internalMemoryId, telroFenError.internalMemoryId) && this.serialNumberId == telroFenError.serialNumberId && this.userInfoId == telroFenError.userInfoId;
    }

    public final int hashCode() {
        // userUuid must be non-null here, or this line throws NullPointerException.
        int hashCode = ((this.userUuid.hashCode() * 31 + this.eventVersion) * 31 + this.afterTelroFenStatusId) * 31;
        Short sh = this.beforeTelroFenStatusId;
        int hashCode2 = (hashCode + (sh == null ? 0 : sh.hashCode())) * 31;
        // Nullable beforeTelroFenStatusId and internalMemoryId add 0 when null. The remaining fields
        // are hashed directly, in equals order.
        int hashCode3 = (Callbacks.hashString(this.createdAt, hashCode2, 31) + this.id) * 31;
        Short sh2 = this.internalMemoryId;
        return ((hashCode3 + (sh2 != null ? sh2.hashCode() : 0)) * 31 + this.serialNumberId) * 31 + this.userInfoId;
    }

    public final String toString() {
        // The label prefix reads TelroFenErrorKt, not the class name.
        StringBuilder sb = new StringBuilder("TelroFenErrorKt(userUuid=");
        sb.append(this.userUuid);
        sb.append(", eventVersion=");
        sb.append(this.eventVersion);
        sb.append(", afterTelroFenStatusId=");
        sb.append((int) this.afterTelroFenStatusId);
        sb.append(", beforeTelroFenStatusId=");
        sb.append(this.beforeTelroFenStatusId);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", id=");
        sb.append((int) this.id);
        sb.append(", internalMemoryId=");
        sb.append(this.internalMemoryId);
        sb.append(", serialNumberId=");
        sb.append((int) this.serialNumberId);
        sb.append(", userInfoId=");
        // Callbacks.finishString receives the builder, userInfoId and the closing parenthesis, and
        // returns the text.
        return Callbacks.finishString(sb, this.userInfoId, ")");
    }
}
