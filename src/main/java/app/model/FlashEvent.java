/*
 * Carries one flash record as a serializable event and updates the send status of batches of flash
 * rows in the database. Instances come from one of two constructors. The database-row constructor
 * always stamps the default event version. The seen-mask constructor is used on decode and rejects
 * input that lacks required fields. sendCommand and sendPayload both narrow the incoming ids to
 * shorts and hand them to the flash queries. sendCommand does this through a SendStatusUpdate
 * transaction with argument 1 and then a table notification; sendPayload makes a single
 * updateSendStatus call with status 2. equals, hashCode and toString cover all nine fields.
 */
package app.model;

import app.query.SendStatusUpdate;
import flash.Flash;
import flash.FlashTableProviders;
import app.db.mapping2.AfterTreatmentQueries;
import java.util.ArrayList;
import java.util.Iterator;
import kotlinx.serialization.Serializable;
import app.di2.AppDatabase;

@Serializable
public final class FlashEvent extends BaseEvent {
    public static final FlashEventCompanion Companion = new FlashEventCompanion();
    public final String userUuid;
    public final int eventVersion;
    /**
     * May be null: hashCode maps a null bootloader id to 0, while the other string fields are
     * hashed directly and would throw on null.
     */
    public final String updateBootloaderHexId;
    public final String updateFirmwareHexId;
    public final String createdAt;
    /**
     * Row id; getId widens it to int, and toString prints it under the label id.
     */
    public final short flashId;
    public final String result;
    public final short serialNumberId;
    public final short userInfoId;

    @Override
    public int getId() {
        return this.flashId;
    }

    @Override
    public String getEventType() {
        return "flash";
    }

    @Override
    public void sendCommand(AppDatabase database, ArrayList idList) {
        // collectionSizeOrDefault returns idList's size because it is a Collection, so the list is
        // presized exactly.
        ArrayList query1Input = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(idList, 10));
        Iterator iterator = idList.iterator();
        while (iterator.hasNext()) {
            Number item = (Number) iterator.next();
            // Narrowing keeps only the low 16 bits: an id of 40000 becomes -25536, so ids must fit
            // in a short to address the intended rows.
            query1Input.add((short)item.intValue());
        }
        // A second, separate list holding the same ids; SendStatusUpdate receives both as distinct
        // arguments.
        ArrayList query2Input = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(idList, 10));
        Iterator iterator2 = idList.iterator();
        while (iterator2.hasNext()) {
            Number item = (Number) iterator2.next();
            query2Input.add((short)item.intValue());
        }
        AfterTreatmentQueries queries = database.getFlashQueries();
        // getClass() dereferences queries, so a null from getFlashQueries fails with
        // NullPointerException before any transaction opens.
        queries.getClass();
        // false is passed as the transaction's first argument; SendStatusUpdate gets the queries,
        // both id lists and the constant 1.
        queries.transaction(false, new SendStatusUpdate(queries, query1Input, query2Input, 1));
        // Runs only after transaction has returned, pairing the fixed key with the flash table
        // provider.
        queries.notifyQueries(275393228, FlashTableProviders.flash);
    }

    @Override
    public void sendPayload(AppDatabase database, ArrayList idList) {
        ArrayList queryInput = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(idList, 10));
        Iterator iterator = idList.iterator();
        while (iterator.hasNext()) {
            Number item = (Number) iterator.next();
            queryInput.add((short)item.intValue());
        }
        // Uses the same short narrowing as sendCommand, but writes status 2 in one call with no
        // explicit transaction or notify step.
        database.getFlashQueries().updateSendStatus((short) 2, queryInput);
    }

    public boolean equals(Object other) {
        // Compares the nine fields in declaration order and returns at the first mismatch; string
        // fields go through Intrinsics.areEqual, which treats two nulls as equal.
        if (this == other) {
            return true;
        } else if (!(other instanceof FlashEvent)) {
            return false;
        } else {
            FlashEvent otherEvent = (FlashEvent)other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.userUuid, otherEvent.userUuid)) {
                return false;
            } else if (this.eventVersion != otherEvent.eventVersion) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.updateBootloaderHexId, otherEvent.updateBootloaderHexId)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.updateFirmwareHexId, otherEvent.updateFirmwareHexId)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.createdAt, otherEvent.createdAt)) {
                return false;
            } else if (this.flashId != otherEvent.flashId) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.result, otherEvent.result)) {
                return false;
            } else if (this.serialNumberId != otherEvent.serialNumberId) {
                return false;
            } else {
                return this.userInfoId == otherEvent.userInfoId;
            }
        }
    }

    public int hashCode() {
        // Folds the fields with multiplier 31, in the same order that equals checks them; only
        // updateBootloaderHexId is null-guarded.
        int hash = this.userUuid.hashCode();
        hash = ((hash * 31 + this.eventVersion) * 31 + (this.updateBootloaderHexId == null ? 0 : this.updateBootloaderHexId.hashCode())) * 31;
        int firmwareHash = this.updateFirmwareHexId.hashCode();
        return ((((((hash + firmwareHash) * 31 + this.createdAt.hashCode()) * 31 + this.flashId) * 31 + this.result.hashCode()) * 31 + this.serialNumberId) * 31) + this.userInfoId;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("FlashKt(userUuid=");
        sb.append(this.userUuid).append(", eventVersion=").append(this.eventVersion).append(", updateBootloaderHexId=").append(this.updateBootloaderHexId).append(", updateFirmwareHexId=").append(this.updateFirmwareHexId).append(", createdAt=").append(this.createdAt).append(", id=").append(this.flashId).append(", result=").append(this.result).append(", serialNumberId=").append(this.serialNumberId).append(", userInfoId=").append(this.userInfoId).append(')');
        return sb.toString();
    }

    public FlashEvent(int seen1, String userUuid, int eventVersion, String updateBootloaderHexId, String updateFirmwareHexId, String createdAt, short flashId, String result, short serialNumberId, short userInfoId) {
        // 509 is binary 111111101, so every bit of seen1 except bit 1 (value 2) must be set. For
        // seen1 = 507, 507 & 509 = 505, so it throws; 509 and 511 both pass.
        if (509 != (seen1 & 509)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen1, 509, FlashSerializer.descriptor);
            throw null;
        } else {
            this.userUuid = userUuid;
            // A clear bit 1 means eventVersion was absent from the input, so the default 10020000
            // replaces the decoded placeholder.
            if ((seen1 & 2) == 0) {
                this.eventVersion = 10020000;
            } else {
                this.eventVersion = eventVersion;
            }

            this.updateBootloaderHexId = updateBootloaderHexId;
            this.updateFirmwareHexId = updateFirmwareHexId;
            this.createdAt = createdAt;
            this.flashId = flashId;
            this.result = result;
            this.serialNumberId = serialNumberId;
            this.userInfoId = userInfoId;
        }
    }

    /**
     * Builds an event from a database row, with userUuid supplied separately; both arguments must
     * be non-null or checkNotNullParameter throws before any field is set.
     */
    public FlashEvent(Flash databaseEvent, String userUuid) {
        super(0);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(databaseEvent, "databaseEvent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userUuid, "userUuid");
        String firmwareHexId = databaseEvent.updateFirmwareHexId;
        String eventCreatedAt = databaseEvent.createdAt;
        String eventResult = databaseEvent.result;
        this.userUuid = userUuid;
        // Always uses the same default that the decode constructor falls back to when the version
        // is missing.
        this.eventVersion = 10020000;
        this.updateBootloaderHexId = databaseEvent.updateBootloaderHexId;
        this.updateFirmwareHexId = firmwareHexId;
        this.createdAt = eventCreatedAt;
        this.flashId = databaseEvent.id;
        this.result = eventResult;
        this.serialNumberId = databaseEvent.serialNumberId;
        this.userInfoId = databaseEvent.userInfoId;
    }
}
