/*
 * Models a first-treatment event with six final values: user uuid, event version, creation time,
 * event id, serial number id and user info id. It is built either by deserialization through the
 * presence-mask constructor or from an app.query.Record plus a user uuid. Both send methods
 * convert the given ids to shorts and apply them to the first-treatment queries of the
 * AppDatabase. sendCommand runs a SendStatusUpdate in a transaction followed by a notification
 * emitting "FirstTreatment", and sendPayload sets send status 2.
 */
package app.model;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class FirstTreatment extends BaseEvent {
    public static final ShortSerializerProvider Companion = new ShortSerializerProvider();

    public final String userUuid;
    /**
     * Defaults to 10010000 when the serialized input omits it.
     */
    public final int eventVersion;
    public final String createdAt;
    public final short eventId;
    public final short serialNumberId;
    public final short userInfoId;

    /**
     * Deserialization constructor, in which bit 2 of seen marks eventVersion and is the only
     * optional bit.
     */
    public FirstTreatment(int seen, String userUuid, int eventVersion, String createdAt, short eventId, short serialNumberId, short userInfoId) {
        super();
        // 61 = 1+4+8+16+32, covering all six fields except the one at bit 2. So seen = 63 keeps
        // the decoded eventVersion, seen = 61 uses the default, and seen = 60 throws.
        if (61 != (seen & 61)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 61, FirstTreatmentSerializer.descriptor);
            // Ends this path so the final fields need no assignment on it.
            throw null;
        }
        this.userUuid = userUuid;
        if ((seen & 2) == 0) {
            this.eventVersion = 10010000;
        } else {
            this.eventVersion = eventVersion;
        }
        this.createdAt = createdAt;
        this.eventId = eventId;
        this.serialNumberId = serialNumberId;
        this.userInfoId = userInfoId;
    }

    @Override
    public final int getId() {
        return this.eventId;
    }

    @Override
    public final String getEventType() {
        return "first_treatment";
    }

    @Override
    public final void sendCommand(app.di2.AppDatabase appDatabase, ArrayList ids) {
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(ids, 10));
        Iterator it = ids.iterator();
        while (it.hasNext()) {
            // Values outside the short range wrap here; for example, 32768 becomes -32768.
            arrayList.add(Short.valueOf((short) ((Number) it.next()).intValue()));
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(ids, 10));
        Iterator it2 = ids.iterator();
        while (it2.hasNext()) {
            arrayList2.add(Short.valueOf((short) ((Number) it2.next()).intValue()));
        }
        app.db.mapping2.AfterTreatmentQueries afterTreatmentQueries = appDatabase.getFirstTreatmentQueries();
        afterTreatmentQueries.getClass();
        afterTreatmentQueries.transaction(false, new app.query.SendStatusUpdate(afterTreatmentQueries, arrayList, arrayList2, 0));
        // The notification callback passes the string FirstTreatment to the emitter it receives,
        // after the transaction call has returned.
        afterTreatmentQueries.notifyQueries(1709952152, emit -> { emit.invoke("FirstTreatment"); return kotlin.Unit.INSTANCE; });
    }

    @Override
    public final void sendPayload(app.di2.AppDatabase appDatabase, ArrayList ids) {
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(ids, 10));
        Iterator it = ids.iterator();
        while (it.hasNext()) {
            // Narrowed the same way as in sendCommand; these ids then get send status 2.
            arrayList.add(Short.valueOf((short) ((Number) it.next()).intValue()));
        }
        app.db.mapping2.AfterTreatmentQueries afterTreatmentQueries = appDatabase.getFirstTreatmentQueries();
        ((app.query.Queries) afterTreatmentQueries).updateSendStatus((short) 2, arrayList);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirstTreatment)) {
            return false;
        }
        FirstTreatment other = (FirstTreatment) obj;
        if (!Intrinsics.areEqual(this.userUuid, other.userUuid)) {
            return false;
        }
        if (this.eventVersion != other.eventVersion) {
            return false;
        }
        // The three shorts are checked only once both strings and the version match.
        if (Intrinsics.areEqual(this.createdAt, other.createdAt)) {
            return this.eventId == other.eventId && this.serialNumberId == other.serialNumberId && this.userInfoId == other.userInfoId;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the same six fields with factor 31, consistent with equals.
        return (((((((this.userUuid.hashCode() * 31 + this.eventVersion) * 31 + this.createdAt.hashCode()) * 31) + this.eventId) * 31) + this.serialNumberId) * 31) + this.userInfoId;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FirstTreatmentKt(userUuid=");
        sb.append(this.userUuid);
        sb.append(", eventVersion=");
        sb.append(this.eventVersion);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", id=");
        sb.append(this.eventId);
        sb.append(", serialNumberId=");
        sb.append(this.serialNumberId);
        sb.append(", userInfoId=");
        return sb.append(this.userInfoId).append(")").toString();
    }

    /**
     * Built from a stored record whose createdAt must be non-null; the version is always 10010000
     * here.
     */
    public FirstTreatment(app.query.Record databaseEvent, String userUuid) {
        super(0);
        Intrinsics.checkNotNullParameter(databaseEvent, "databaseEvent");
        Intrinsics.checkNotNullParameter(userUuid, "userUuid");
        String createdAt = databaseEvent.getCreatedAt();
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        this.userUuid = userUuid;
        this.eventVersion = 10010000;
        this.createdAt = createdAt;
        this.eventId = databaseEvent.getId();
        this.serialNumberId = databaseEvent.getSerialNumberId();
        this.userInfoId = databaseEvent.getUserInfoId();
    }
}
