/*
 * Holds one serializable after-treatment-screen event record and ties it to its database table.
 * Instances come from one of two constructors. The serialization constructor checks a presence bit
 * mask and fills in a fixed event version when that element is absent. The other builds the event
 * from a stored database record plus the current user's UUID. sendCommand and sendPayload take
 * numeric row ids, narrow each to a short and pass them to the after-treatment query object from
 * AppDatabase: the first runs a command block in a transaction and then sends a change
 * notification, the second updates the send status.
 */
package app.model;

import app.db.mapping2.AfterTreatmentQueries;
import app.treatment3.TimerAction;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Iterator;
import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;
import app.di2.AppDatabase;

@Serializable
public final class AfterTreatmentScreenShown extends BaseEvent {
    public static final SerializerProvider3 Companion = new SerializerProvider3();
    public final String userUuid;
    public final int eventVersion;
    public final String afterTreatmentScreenNoEventId;
    public final String createdAt;
    /**
     * Row id of the stored event, kept as a short; getId widens it to int.
     */
    public final short id;
    public final short interactionType;
    public final short userInfoId;

    /**
     * Called by the deserializer; seen0 has one bit per element that was present in the input, and
     * the other arguments are the decoded values or defaults.
     */
    public AfterTreatmentScreenShown(int seen0, int eventVersion, String userUuid, String afterTreatmentScreenNoEventId, String createdAt, short id, short interactionType, short userInfoId) {
        // every element except event_version is required
        if (125 != (seen0 & 125)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen0, 125, AfterTreatmentScreenShownSerializer.descriptor);
            // throwMissingFieldException throws itself, so this line is never reached; it ends the
            // path for Java, so the final fields need no assignment on this branch.
            throw null;
        }
        this.userUuid = userUuid;
        // Bit 2 marks event_version; when it is absent, the same fixed version the database
        // constructor sets is used, so both construction paths agree.
        if ((seen0 & 2) == 0) {
            this.eventVersion = 10010000;
        } else {
            this.eventVersion = eventVersion;
        }
        this.afterTreatmentScreenNoEventId = afterTreatmentScreenNoEventId;
        this.createdAt = createdAt;
        this.id = id;
        this.interactionType = interactionType;
        this.userInfoId = userInfoId;
    }

    @Override // app.model.BaseEvent
    public final int getId() {
        return this.id;
    }

    @Override // app.model.BaseEvent
    public final String getEventType() {
        return "after_treatment_screen_shown";
    }

    @Override // app.model.BaseEvent
    public final void sendCommand(AppDatabase db, ArrayList ids) {
        // The initial capacity is ids.size(), because ids is a Collection. Each element is read as
        // a Number and cast to short, so values outside the short range wrap; for example 40000
        // becomes -25536.
        ArrayList firstIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ids, 10));
        Iterator iterator = ids.iterator();
        while (iterator.hasNext()) {
            firstIds.add(Short.valueOf((short) ((Number) iterator.next()).intValue()));
        }
        // A second list with the same contents is built in a separate pass over ids, and both
        // lists go into the command block.
        ArrayList secondIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ids, 10));
        Iterator iterator2 = ids.iterator();
        while (iterator2.hasNext()) {
            secondIds.add(Short.valueOf((short) ((Number) iterator2.next()).intValue()));
        }
        AfterTreatmentQueries queries = db.getAfterTreatmentScreenShownQueries();
        // getClass() throws NullPointerException when queries is null, so a missing query object
        // fails before any transaction starts.
        queries.getClass();
        queries.transaction(false, new CommandBlock(queries, firstIds, secondIds, 26));
        // Runs only after transaction returns, so the ON_UPDATE notification follows the block's
        // work.
        queries.notifyQueries(10898234, TimerAction.ON_UPDATE);
    }

    @Override // app.model.BaseEvent
    public final void sendPayload(AppDatabase db, ArrayList ids) {
        // Uses the same narrowing to short as sendCommand, but the ids go straight to
        // updateSendStatus with status code 2, with no explicit transaction and no notification.
        ArrayList shortIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ids, 10));
        Iterator iterator = ids.iterator();
        while (iterator.hasNext()) {
            shortIds.add(Short.valueOf((short) ((Number) iterator.next()).intValue()));
        }
        db.getAfterTreatmentScreenShownQueries().updateSendStatus((short) 2, shortIds);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AfterTreatmentScreenShown)) {
            return false;
        }
        AfterTreatmentScreenShown that = (AfterTreatmentScreenShown) other;
        if (!Intrinsics.areEqual(this.userUuid, that.userUuid)) {
            return false;
        }
        if (this.eventVersion != that.eventVersion) {
            return false;
        }
        if (!Intrinsics.areEqual(this.afterTreatmentScreenNoEventId, that.afterTreatmentScreenNoEventId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) {
            return false;
        }
        if (this.id != that.id) {
            return false;
        }
        if (this.interactionType != that.interactionType) {
            return false;
        }
        return this.userInfoId == that.userInfoId;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the order equals checks them, using the usual factor of 31, so
        // equal events produce equal hashes; the short fields are widened to int before they are
        // added.
        return (((((((((((this.userUuid.hashCode() * 31) + this.eventVersion) * 31) + this.afterTreatmentScreenNoEventId.hashCode()) * 31) + this.createdAt.hashCode()) * 31) + this.id) * 31) + this.interactionType) * 31) + this.userInfoId;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AfterTreatmentScreenShownKt(userUuid=").append(this.userUuid).append(", eventVersion=");
        sb.append(this.eventVersion).append(", afterTreatmentScreenNoEventId=").append(this.afterTreatmentScreenNoEventId).append(", createdAt=");
        sb.append(this.createdAt).append(", id=").append(this.id).append(", interactionType=");
        sb.append(this.interactionType).append(", userInfoId=").append(this.userInfoId).append(')');
        return sb.toString();
    }

    /**
     * Builds the event from a stored record for the given user. The record, the UUID and the
     * record's two string fields are each null-checked before any field is assigned.
     */
    public AfterTreatmentScreenShown(app.treatment3.AfterTreatmentScreenShown databaseEvent, String currentUserUuid) {
        super(0);
        Intrinsics.checkNotNullParameter(databaseEvent, "databaseEvent");
        Intrinsics.checkNotNullParameter(currentUserUuid, "userUuid");
        String screenNoEventId = databaseEvent.afterTreatmentScreenNoEventId;
        Intrinsics.checkNotNullParameter(screenNoEventId, "afterTreatmentScreenNoEventId");
        String eventCreatedAt = databaseEvent.createdAt;
        Intrinsics.checkNotNullParameter(eventCreatedAt, "createdAt");
        this.userUuid = currentUserUuid;
        // Always the current version; it matches the value the deserializing constructor supplies
        // when event_version is missing.
        this.eventVersion = 10010000;
        this.afterTreatmentScreenNoEventId = screenNoEventId;
        this.createdAt = eventCreatedAt;
        this.id = databaseEvent.id;
        this.interactionType = databaseEvent.interactionType;
        this.userInfoId = databaseEvent.userInfoId;
    }
}
