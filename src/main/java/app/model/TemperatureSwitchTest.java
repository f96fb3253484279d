/*
 * Serializable event built from a temperature switch test database row plus a user id, carrying
 * eleven fields. It reports a fixed event type string and takes its id from eventId. sendCommand
 * and sendPayload both convert the given ids to Short before working with the database's
 * temperature switch test queries. sendCommand runs SendStatusUpdate through a transaction and
 * then calls notifyQueries. sendPayload makes one direct updateSendStatus call with status 2. A
 * second constructor takes a presence mask for deserialization and requires every field except
 * eventVersion.
 */
package app.model;

import app.db.mapping2.AfterTreatmentQueries;
import app.query.SendStatusUpdate;
import app.temperature.TemperatureSwitchEmitter;
import java.util.ArrayList;
import java.util.Iterator;
import kotlinx.serialization.Serializable;
import app.di2.AppDatabase;

@Serializable
public final class TemperatureSwitchTest extends BaseEvent {
    public final String userUuid;
    public final int eventVersion;
    public final String createdAt;
    public final short eventId;
    /**
     * The only nullable field; equals and hashCode handle its null case explicitly.
     */
    public final Short internalMemoryId;
    public final short serialNumberId;
    public final short switchReleaseDuration;
    public final short switchReleaseTemperature;
    public final short switchTriggerDuration;
    public final short switchTriggerTemperature;
    public final short userInfoId;
    /**
     * Companion exposing the class's serializer.
     */
    public static final TemperatureSwitchTestCompanion Companion = new TemperatureSwitchTestCompanion();

    @Override
    public int getId() {
        // Widens the short eventId to int; negative short values stay negative.
        return this.eventId;
    }

    @Override
    public String getEventType() {
        // Fixed event type string, the same for every instance.
        return "temperature_switch_test";
    }

    /**
     * Copies the row's fields one to one. userUuid comes from the caller and eventVersion is fixed
     * rather than read from the row.
     */
    public TemperatureSwitchTest(app.temperature.TemperatureSwitchTest databaseEvent, String userUuid) {
        super(0);
        String createdAt = databaseEvent.createdAt;
        this.userUuid = userUuid;
        // The same value the mask constructor uses when event_version is absent.
        this.eventVersion = 10010000;
        this.createdAt = createdAt;
        this.eventId = databaseEvent.id;
        this.internalMemoryId = databaseEvent.internalMemoryId;
        this.serialNumberId = databaseEvent.serialNumberId;
        this.switchReleaseDuration = databaseEvent.switchReleaseDuration;
        this.switchReleaseTemperature = databaseEvent.switchReleaseTemperature;
        this.switchTriggerDuration = databaseEvent.switchTriggerDuration;
        this.switchTriggerTemperature = databaseEvent.switchTriggerTemperature;
        this.userInfoId = databaseEvent.userInfoId;
    }

    @Override
    public void sendCommand(AppDatabase db, ArrayList ids) {
        // Each id is read as an int and cast to short, which keeps only the low 16 bits: 70000
        // becomes 4464. The list is presized with the size of ids.
        ArrayList linkedHashIds = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(ids, 10));
        Iterator iterator = ids.iterator();
        while(iterator.hasNext()) {
            Object item = iterator.next();
            linkedHashIds.add(Short.valueOf((short) ((Number)item).intValue()));
        }
        // A second Short list built from the same ids, passed as a separate argument to
        // SendStatusUpdate.
        ArrayList queryIds = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(ids, 10));
        Iterator queryIterator = ids.iterator();
        while(queryIterator.hasNext()) {
            Object item = queryIterator.next();
            queryIds.add(Short.valueOf((short) ((Number)item).intValue()));
        }
        AfterTreatmentQueries afterTreatmentQueries = db.getTemperatureSwitchTestQueries();
        // The update runs through the queries object's transaction method. notifyQueries is called
        // only after that call returns.
        afterTreatmentQueries.transaction(false, new SendStatusUpdate(afterTreatmentQueries, linkedHashIds, queryIds, 16));
        afterTreatmentQueries.notifyQueries(-1761646600, TemperatureSwitchEmitter.emitTwo);
    }

    @Override
    public void sendPayload(AppDatabase db, ArrayList ids) {
        ArrayList linkedHashIds = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(ids, 10));
        Iterator iterator = ids.iterator();
        while(iterator.hasNext()) {
            Object item = iterator.next();
            linkedHashIds.add(Short.valueOf((short) ((Number)item).intValue()));
        }
        // Unlike sendCommand, this writes status 2 for the converted ids in a single call, with no
        // transaction wrapper and no notification.
        db.getTemperatureSwitchTestQueries().updateSendStatus((short)2, linkedHashIds);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TemperatureSwitchTest)) {
            return false;
        } else {
            TemperatureSwitchTest that = (TemperatureSwitchTest)other;
            // All eleven fields are compared. areEqual treats two nulls as equal, which covers
            // internalMemoryId.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.userUuid, that.userUuid)) {
                return false;
            } else if (this.eventVersion != that.eventVersion) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.createdAt, that.createdAt)) {
                return false;
            } else if (this.eventId != that.eventId) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.internalMemoryId, that.internalMemoryId)) {
                return false;
            } else if (this.serialNumberId != that.serialNumberId) {
                return false;
            } else if (this.switchReleaseDuration != that.switchReleaseDuration) {
                return false;
            } else if (this.switchReleaseTemperature != that.switchReleaseTemperature) {
                return false;
            } else if (this.switchTriggerDuration != that.switchTriggerDuration) {
                return false;
            } else if (this.switchTriggerTemperature != that.switchTriggerTemperature) {
                return false;
            } else {
                return this.userInfoId == that.userInfoId;
            }
        }
    }

    public int hashCode() {
        // userUuid and createdAt must be non-null here; a null value throws NullPointerException.
        int result = this.userUuid.hashCode();
        result = (result * 31 + this.eventVersion) * 31 + this.createdAt.hashCode();
        result = (result * 31 + this.eventId) * 31;
        Short memoryId = this.internalMemoryId;
        // A null internalMemoryId contributes 0. Each following field is added after multiplying
        // the running value by 31.
        return ((((((result + (memoryId == null ? 0 : memoryId.hashCode())) * 31 + this.serialNumberId) * 31 + this.switchReleaseDuration) * 31 + this.switchReleaseTemperature) * 31 + this.switchTriggerDuration) * 31 + this.switchTriggerTemperature) * 31 + this.userInfoId;
    }

    public String toString() {
        // eventId is printed under the label id.
        return "TemperatureSwitchTestKt(userUuid=" + this.userUuid + ", eventVersion=" + this.eventVersion + ", createdAt=" + this.createdAt + ", id=" + this.eventId + ", internalMemoryId=" + this.internalMemoryId + ", serialNumberId=" + this.serialNumberId + ", switchReleaseDuration=" + this.switchReleaseDuration + ", switchReleaseTemperature=" + this.switchReleaseTemperature + ", switchTriggerDuration=" + this.switchTriggerDuration + ", switchTriggerTemperature=" + this.switchTriggerTemperature + ", userInfoId=" + this.userInfoId + ")";
    }

    public TemperatureSwitchTest(int seen, String userUuid, int eventVersion, String createdAt, short eventId, Short internalMemoryId, short serialNumberId, short switchReleaseDuration, short switchReleaseTemperature, short switchTriggerDuration, short switchTriggerTemperature, short userInfoId) {
        super();
        // 2045 has bits 0 and 2 to 10 set, so bit 1 (eventVersion) is the only optional one. A
        // mask of 2043 lacks bit 2 (createdAt): 2043 & 2045 = 2041, which differs from 2045, so an
        // exception is thrown.
        if (2045 != (seen & 2045)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 2045, TemperatureSwitchTestSerializer.descriptor);
        }

        this.userUuid = userUuid;
        // An absent eventVersion takes the same default as the database constructor.
        if ((seen & 2) == 0) {
            this.eventVersion = 10010000;
        } else {
            this.eventVersion = eventVersion;
        }

        this.createdAt = createdAt;
        this.eventId = eventId;
        this.internalMemoryId = internalMemoryId;
        this.serialNumberId = serialNumberId;
        this.switchReleaseDuration = switchReleaseDuration;
        this.switchReleaseTemperature = switchReleaseTemperature;
        this.switchTriggerDuration = switchTriggerDuration;
        this.switchTriggerTemperature = switchTriggerTemperature;
        this.userInfoId = userInfoId;
    }
}
