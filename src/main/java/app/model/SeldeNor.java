/*
 * Represents a stored record of events that failed to send, with the error message, event name,
 * unsent data string, list of unsent ids and a user info id. It is created either from a database
 * row plus a user UUID or by the generated serializer with a presence bitmask, and it reports the
 * type unsent_events. After sending, sendPayload and sendCommand convert batch ids to shorts and
 * pass them to the queries object from getSeldeNorQueries, the same flow Address uses with its own
 * queries. hashCode folds the fields through Callbacks helpers in the same order equals compares
 * them.
 */
package app.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import app.di2.AppDatabase;
import app.query.SendStatusUpdate;
import app.db.mapping2.AfterTreatmentQueries;
import helpers.Callbacks;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.ShortSerializer;
import app.seldenor.AffectedTables;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SeldeNor extends BaseEvent {
    public static final QnSelectBodyPartCompanion Companion = new QnSelectBodyPartCompanion();
    /**
     * Only index 7, the unsent id list, needs an explicit list-of-shorts serializer.
     */
    public static final KSerializer[] serializers = new KSerializer[]{null, null, null, null, null, null, null, new ArrayListSerializer(ShortSerializer.INSTANCE), null};
    public final String createdAt;
    public final String errorMessage;
    public final String eventName;
    public final int eventVersion;
    public final short id;
    public final String unsentData;
    public final List<Short> unsentIds;
    public final String userUuid;
    public final short userInfoId;

    /**
     * Parameters follow element order, from bit 0 user_uuid to bit 8 user_info_id. 509 is binary
     * 111111101, so every element except event_version (bit 1) is required.
     */
    public SeldeNor(int i, String user_uuid, int event_version, String created_at, String error_message, String event_name, short id, String unsent_data, List<Short> unsent_ids, short user_info_id) {
        if (509 != (i & 509)) {
            PluginExceptionsKt.throwMissingFieldException(i, 509, SeldeNorSerializer.descriptor);
            throw null;
        }
        this.userUuid = user_uuid;
        // A clear bit 1 falls back to 10020000, the constant the row constructor also uses.
        this.eventVersion = (i & 2) == 0 ? 10020000 : event_version;
        this.createdAt = created_at;
        this.errorMessage = error_message;
        this.eventName = event_name;
        this.id = id;
        this.unsentData = unsent_data;
        this.unsentIds = unsent_ids;
        this.userInfoId = user_info_id;
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final String getEventType() {
        // Type tag returned for every record of this kind.
        return "unsent_events";
    }

    @Override
    public final void sendCommand(AppDatabase database, ArrayList sendingIds) {
        // Builds the same pair of short lists that Address.sendCommand builds, from the same
        // sendingIds.
        ArrayList<Short> idList1 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sendingIds, 10));
        Iterator<Integer> iterator = sendingIds.iterator();
        while (iterator.hasNext()) {
            idList1.add(Short.valueOf((short) ((Number) iterator.next()).intValue()));
        }
        ArrayList<Short> idList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sendingIds, 10));
        Iterator<Integer> iterator2 = sendingIds.iterator();
        while (iterator2.hasNext()) {
            idList2.add(Short.valueOf((short) ((Number) iterator2.next()).intValue()));
        }
        AfterTreatmentQueries queries = database.getSeldeNorQueries();
        // getClass throws NullPointerException right away if no queries object was returned.
        queries.getClass();
        // Both lists and the value 19 go to SendStatusUpdate inside transaction; Address passes 24
        // here, so the number differs per event type.
        queries.transaction(false, new SendStatusUpdate(queries, idList1, idList2, 19));
        // Runs only after transaction returns normally, with this type's own key and emitter.
        queries.notifyQueries(-851086824, AffectedTables.SEND_STATUS);
    }

    @Override
    public final void sendPayload(AppDatabase database, ArrayList sendingIds) {
        ArrayList<Short> idList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sendingIds, 10));
        Iterator<Integer> iterator = sendingIds.iterator();
        while (iterator.hasNext()) {
            idList.add(Short.valueOf((short) ((Number) iterator.next()).intValue()));
        }
        // Passes the same status value 2 as Address.sendPayload, but to this type's queries.
        database.getSeldeNorQueries().updateSendStatus((short) 2, idList);
    }

    @Override
    public final String toString() {
        // The label reads SeldeNorKt, and fields follow the constructor order.
        StringBuilder k = new StringBuilder("SeldeNorKt(userUuid=");
        k.append(this.userUuid);
        k.append(", eventVersion=");
        k.append(this.eventVersion);
        k.append(", createdAt=");
        k.append(this.createdAt);
        k.append(", errorMessage=");
        k.append(this.errorMessage);
        k.append(", eventName=");
        k.append(this.eventName);
        k.append(", id=");
        k.append((int) this.id);
        k.append(", unsentData=");
        k.append(this.unsentData);
        k.append(", unsentIds=");
        k.append(this.unsentIds);
        k.append(", userInfoId=");
        // app.database.Callbacks.finishString receives the builder, userInfoId and the closing
        // text, and its result is returned as the string.
        return app.database.Callbacks.finishString(k, this.userInfoId, ")");
    }

    @Override
    public final int hashCode() {
        int hashCode = this.userUuid.hashCode();
        // Each Callbacks helper call takes a field, the running value and 31. id is added directly
        // between them, and userInfoId is added last without a multiplier, in the same order
        // equals checks.
        int createdAtHash = Callbacks.hashString(this.createdAt, ((hashCode * 31) + this.eventVersion) * 31, 31);
        int errorMessageHash = Callbacks.hashString(this.errorMessage, createdAtHash, 31);
        int idHash = (Callbacks.hashString(this.eventName, errorMessageHash, 31) + this.id) * 31;
        int unsentDataHash = Callbacks.hashString(this.unsentData, idHash, 31);
        return Callbacks.hashList(this.unsentIds, unsentDataHash, 31) + this.userInfoId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeldeNor)) {
            return false;
        }
        SeldeNor seldeNor = (SeldeNor) other;
        if (!Intrinsics.areEqual(this.userUuid, seldeNor.userUuid)) {
            return false;
        }
        if (this.eventVersion != seldeNor.eventVersion) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, seldeNor.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, seldeNor.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventName, seldeNor.eventName)) {
            return false;
        }
        if (this.id != seldeNor.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unsentData, seldeNor.unsentData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unsentIds, seldeNor.unsentIds)) {
            return false;
        }
        return this.userInfoId == seldeNor.userInfoId;
    }

    /**
     * Builds from a database row. It rejects a null row, user UUID, createdAt, errorMessage,
     * eventName or unsentIds, and caps the size of the unsent data before storing it.
     */
    public SeldeNor(app.seldenor.UnsentEvent db, String userUuid) {
        super(0);
        Intrinsics.checkNotNullParameter(db, "databaseEvent");
        Intrinsics.checkNotNullParameter(userUuid, "userUuid");
        // db.unsentData must be non-null, since length() is called on it before the null check
        // further down.
        String data = db.unsentData;
        // Oversized payloads are replaced by an empty JSON object
        if (data.length() >= 100000) {
            // The cutoff is inclusive: a 99999-character string is kept and a 100000-character one
            // becomes {}. The other fields, unsentIds among them, are kept unchanged.
            data = "{}";
        }
        String createdAt = db.createdAt;
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        String errorMessage = db.errorMessage;
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        String eventName = db.eventName;
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        // Checks the value after any replacement, so the result is never null once this passes.
        Intrinsics.checkNotNullParameter(data, "unsentData");
        List<Short> list = db.unsentIds;
        Intrinsics.checkNotNullParameter(list, "unsentIds");
        this.userUuid = userUuid;
        // Fixed to the same version the serializer constructor uses as its default.
        this.eventVersion = 10020000;
        this.createdAt = createdAt;
        this.errorMessage = errorMessage;
        this.eventName = eventName;
        this.id = db.id;
        this.unsentData = data;
        this.unsentIds = list;
        this.userInfoId = db.userInfoId;
    }
}
