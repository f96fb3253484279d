/*
 * Models a blacklisting event with seven final values: user uuid, event version, creation time,
 * event id, result, serial number id and user info id. Instances come either from deserialization,
 * through the constructor that takes a presence mask, or from a stored app.store.Record plus a
 * user uuid. Both send methods narrow the given ids to shorts and apply them to the blacklisting
 * queries of the AppDatabase. sendCommand runs a SendStatusUpdate in a transaction and then
 * notifies, while sendPayload sets the send status of those ids to 2.
 */
package app.model;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class Blacklisting extends BaseEvent {
    public static final BlacklistingSerializerProvider Companion = new BlacklistingSerializerProvider();
    public final String userUuid;
    /**
     * Falls back to 10010000 when serialized input omits it, and is always 10010000 for events
     * built from a Record.
     */
    public final int eventVersion;
    public final String createdAt;
    public final short eventId;
    public final String result;
    public final short serialNumberId;
    public final short userInfoId;

    /**
     * Used by deserialization: seen carries one bit per field found in the input, and a missing
     * required bit aborts construction.
     */
    public Blacklisting(int seen, int eventVersion, String userUuid, String createdAt, String result, short eventId, short serialNumberId, short userInfoId) {
        super();
        // 125 is every bit from 1 to 64 except 2, so every field but eventVersion is required. For
        // example, seen = 124 gives 124 & 125 = 124 and fails, while seen = 125 passes and takes
        // the default version.
        if (125 != (seen & 125)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 125, BlacklistingSerializer.descriptor);
            // Ends this path so the final fields below need no assignment on it.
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
        this.result = result;
        this.serialNumberId = serialNumberId;
        this.userInfoId = userInfoId;
    }

    @Override
    public final int getId() {
        return this.eventId;
    }

    @Override
    public final String getEventType() {
        return "blacklisting";
    }

    @Override
    public final void sendCommand(app.di2.AppDatabase appDatabase, ArrayList ids) {
        // Each id is narrowed with intValue and a short cast, so values outside the short range
        // wrap; for example, 40000 becomes -25536.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(ids, 10));
        Iterator it = ids.iterator();
        while (it.hasNext()) {
            arrayList.add(Short.valueOf((short) ((Number) it.next()).intValue()));
        }
        // Builds a second list with the same contents, because SendStatusUpdate takes two lists.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(ids, 10));
        Iterator it2 = ids.iterator();
        while (it2.hasNext()) {
            arrayList2.add(Short.valueOf((short) ((Number) it2.next()).intValue()));
        }
        app.db.mapping2.AfterTreatmentQueries afterTreatmentQueries = appDatabase.getBlacklistingQueries();
        // Dereferences the queries object, so a null result fails here with NullPointerException
        // before the transaction starts.
        afterTreatmentQueries.getClass();
        afterTreatmentQueries.transaction(false, new app.query.SendStatusUpdate(afterTreatmentQueries, arrayList, arrayList2, 28));
        // Issued only after the transaction call returns, using the blacklisting emitter's value
        // for this query key.
        afterTreatmentQueries.notifyQueries(-524967336, app.store.BlacklistEmitter.Companion.getBlacklistTwo());
    }

    @Override
    public final void sendPayload(app.di2.AppDatabase appDatabase, ArrayList ids) {
        // Narrows the ids the same way as sendCommand, then marks each of them with send status 2.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(ids, 10));
        Iterator it = ids.iterator();
        while (it.hasNext()) {
            arrayList.add(Short.valueOf((short) ((Number) it.next()).intValue()));
        }
        app.db.mapping2.AfterTreatmentQueries afterTreatmentQueries = appDatabase.getBlacklistingQueries();
        ((store.StoreQueries) afterTreatmentQueries).updateSendStatus((short) 2, arrayList);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Blacklisting)) {
            return false;
        }
        Blacklisting other = (Blacklisting) obj;
        // Compares all seven fields in turn and returns false at the first difference.
        if (!Intrinsics.areEqual(this.userUuid, other.userUuid)) {
            return false;
        }
        if (this.eventVersion != other.eventVersion) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, other.createdAt)) {
            return false;
        }
        if (this.eventId != other.eventId) {
            return false;
        }
        if (Intrinsics.areEqual(this.result, other.result)) {
            return this.serialNumberId == other.serialNumberId && this.userInfoId == other.userInfoId;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the same seven fields with factor 31, so equal events hash equally.
        return ((((((((this.userUuid.hashCode() * 31 + this.eventVersion) * 31 + this.createdAt.hashCode()) * 31) + this.eventId) * 31 + this.result.hashCode()) * 31) + this.serialNumberId) * 31) + this.userInfoId;
    }

    @Override
    public final String toString() {
        // Labels the output BlacklistingKt and prints eventId under the name id.
        StringBuilder sb = new StringBuilder("BlacklistingKt(userUuid=");
        sb.append(this.userUuid);
        sb.append(", eventVersion=");
        sb.append(this.eventVersion);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", id=");
        sb.append(this.eventId);
        sb.append(", result=");
        sb.append(this.result);
        sb.append(", serialNumberId=");
        sb.append(this.serialNumberId);
        sb.append(", userInfoId=");
        return sb.append(this.userInfoId).append(")").toString();
    }

    /**
     * Builds an event from a stored record, whose createdAt and result must not be null; the
     * version is fixed at 10010000.
     */
    public Blacklisting(app.store.Record databaseEvent, String userUuid) {
        super(0);
        Intrinsics.checkNotNullParameter(databaseEvent, "databaseEvent");
        Intrinsics.checkNotNullParameter(userUuid, "userUuid");
        String createdAt = databaseEvent.getCreatedAt();
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        String result = databaseEvent.getResult();
        Intrinsics.checkNotNullParameter(result, "result");
        this.userUuid = userUuid;
        this.eventVersion = 10010000;
        this.createdAt = createdAt;
        this.eventId = databaseEvent.getId();
        this.result = result;
        this.serialNumberId = databaseEvent.getSerialNumberId();
        this.userInfoId = databaseEvent.getUserInfoId();
    }
}
