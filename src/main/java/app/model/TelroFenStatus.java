/*
 * Status event record that is either decoded from serialized data or built from a
 * StatusDatabaseEvent plus a user UUID, reporting the event type "heat_it_status" and its short id
 * as the event id. Its two BaseEvent overrides take a list of numeric ids, narrow each to short
 * and update send status through the database's TelroFenStatus queries. eventVersion is fixed at
 * 10010000 when built from the database and defaults to it when absent from serialized input.
 */
package app.model;

import app.db.mapping2.AfterTreatmentQueries;
import app.query.SendStatusUpdate;
import app.query2.StatusDatabaseEvent;
import app.query2.StatusEmitter;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.di2.AppDatabase;

@Serializable
public final class TelroFenStatus extends BaseEvent {
    /**
     * Companion created once when the class loads.
     */
    public static final TelroFenStatusCompanion Companion;
    public final String createdAt;
    /**
     * The only nullable field; equals uses a null-safe comparison and hashCode counts null as 0.
     */
    public final Short extended;
    public final short externalStatus;
    public final short telroFen;
    public final short id;
    public final short internalStatus;
    public final short pwm;
    public final short serialNumberId;
    public final short temperature;
    public final int eventVersion;

    public final String userUuid;
    public final short userInfoId;

    @Override
    public final int getId() {
        // The short id widens to int, so negative shorts stay negative.
        return this.id;
    }

    @Override
    public String getEventType() {
        return "heat_it_status";
    }

    static {
        TelroFenStatusCompanion jsonCompanion = new TelroFenStatusCompanion();

        Companion = jsonCompanion;
    }

    @Override
    public void sendCommand(AppDatabase database, ArrayList list) {
        // Presized to the input list's size, since it is a collection.
        ArrayList collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));

        Iterator it = list.iterator();

        while (it.hasNext()) {
            collection.add(Short.valueOf((short) ((Number) it.next()).intValue()));
        }
        ArrayList collectionCopy = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));

        Iterator it2 = list.iterator();

        while (it2.hasNext()) {
            collectionCopy.add(Short.valueOf((short) ((Number) it2.next()).intValue()));
        }

        AfterTreatmentQueries queries = database.getTelroFenStatusQueries();
        queries.transaction(false, new SendStatusUpdate(queries, collection, collectionCopy, 5));
        // Notifies listeners registered for StatusEmitter.STATUS_TABLES after the transaction call
        // returns.
        queries.notifyQueries(-1843062504, StatusEmitter.STATUS_TABLES);
    }

    @Override
    public void sendPayload(AppDatabase database, ArrayList list) {
        ArrayList collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));

        Iterator it = list.iterator();

        while (it.hasNext()) {
            collection.add(Short.valueOf((short) ((Number) it.next()).intValue()));
        }

        database.getTelroFenStatusQueries().updateSendStatus((short) 2, collection);
    }

    public final boolean equals(Object otherOb) {
        if (this == otherOb) {
            return true;
        }
        if (!(otherOb instanceof TelroFenStatus)) {
            return false;
        }
        TelroFenStatus otherData = (TelroFenStatus) otherOb;
        return Intrinsics.areEqual(this.userUuid, otherData.userUuid) && this.eventVersion == otherData.eventVersion && Intrinsics.areEqual(this.createdAt, otherData.createdAt) && Intrinsics.areEqual(this.extended, otherData.extended) && this.externalStatus == otherData.externalStatus && this.telroFen == otherData.telroFen && this.id == otherData.id && this.internalStatus == otherData.internalStatus && this.pwm == otherData.pwm && this.serialNumberId == otherData.serialNumberId && this.temperature == otherData.temperature && this.userInfoId == otherData.userInfoId;
    }

    public final int hashCode() {
        // Standard 31-multiplier fold over every field equals compares, in the same order;
        // extended adds 0 when null.
        int iHashCode = ((((this.userUuid.hashCode() * 31) + this.eventVersion) * 31) + this.createdAt.hashCode()) * 31;
        Short extended = this.extended;
        return ((((((((iHashCode + (extended == null ? 0 : extended.hashCode())) * 31 + this.externalStatus) * 31 + this.telroFen) * 31 + this.id) * 31 + this.internalStatus) * 31 + this.pwm) * 31 + this.serialNumberId) * 31 + this.temperature) * 31 + this.userInfoId;
    }

    public final String toString() {
        // The prefix reads "TelroFenStatusKt", which differs from the class name.
        StringBuilder sb = new StringBuilder("TelroFenStatusKt(userUuid=");
        sb.append(this.userUuid);
        sb.append(", eventVersion=");
        sb.append(this.eventVersion);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", extended=");
        sb.append(this.extended);
        sb.append(", externalStatus=");
        sb.append(this.externalStatus);
        sb.append(", telroFen=");
        sb.append(this.telroFen);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", internalStatus=");
        sb.append(this.internalStatus);
        sb.append(", pwm=");
        sb.append(this.pwm);
        sb.append(", serialNumberId=");
        sb.append(this.serialNumberId);
        sb.append(", temperature=");
        sb.append(this.temperature);
        sb.append(", userInfoId=");
        return sb.append(this.userInfoId).append(")").toString();
    }

    public TelroFenStatus(int seenMask, String userUuid, int eventVersion, String createdAt, Short extended, short externalStatus, short telroFen, short id, short internalStatus, short pwm, short serialNumberId, short temperature, short userInfoId) {
        super();
        // every field except eventVersion (bit 1) is required
        if (4093 != (seenMask & 4093)) {
            // 4093 is binary 1111_1111_1101: twelve field bits with bit 1 clear. Example: seenMask
            // 4093 passes and eventVersion takes its default below; seenMask 4091 lacks bit 2 and
            // throws.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 4093, TelroFenStatusSerializer.descriptor);
            throw null;
        }
        this.userUuid = userUuid;
        // Bit 1 marks whether event_version was decoded; without it the same 10010000 the database
        // constructor uses is applied.
        if ((seenMask & 2) == 0) {
            this.eventVersion = 10010000;
        } else {
            this.eventVersion = eventVersion;
        }
        this.createdAt = createdAt;
        this.extended = extended;
        this.externalStatus = externalStatus;
        this.telroFen = telroFen;
        this.id = id;
        this.internalStatus = internalStatus;
        this.pwm = pwm;
        this.serialNumberId = serialNumberId;
        this.temperature = temperature;
        this.userInfoId = userInfoId;
    }

    /**
     * Copies every column from the database event, null-checks the event, userUuid and createdAt,
     * and always stamps eventVersion 10010000; extended may stay null.
     */
    public TelroFenStatus(StatusDatabaseEvent statusEvent, String userUuid) {
        // Passes 0 to the BaseEvent constructor, unlike the deserializing constructor, which calls
        // the no-argument one.
        super(0);
        Intrinsics.checkNotNullParameter(statusEvent, "databaseEvent");
        Intrinsics.checkNotNullParameter(userUuid, "userUuid");

        String date = statusEvent.createdAt;
        Intrinsics.checkNotNullParameter(date, "createdAt");

        this.userUuid = userUuid;
        this.eventVersion = 10010000;
        this.createdAt = date;
        this.extended = statusEvent.extended;
        this.externalStatus = statusEvent.externalStatus;
        this.telroFen = statusEvent.telroFen;
        this.id = statusEvent.id;
        this.internalStatus = statusEvent.internalStatus;
        this.pwm = statusEvent.pwm;
        this.serialNumberId = statusEvent.serialNumberId;
        this.temperature = statusEvent.temperature;
        this.userInfoId = statusEvent.userInfoId;
    }
}
