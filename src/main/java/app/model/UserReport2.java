/*
 * Event record for a user report with seventeen final fields and two constructors. The masked one
 * is the deserialization path, checked against UserReportSerializer's descriptor. The other copies
 * a UserReport database row and adds a given user UUID. getId widens the short eventId.
 * sendCommand and sendPayload turn integer row ids into Short values for the query object from
 * getUserReportQueries: the first runs SendStatusUpdate in a transaction and then calls
 * notifyQueries, and the second calls updateSendStatus with status 2. equals, hashCode and
 * toString cover all seventeen fields.
 */
package app.model;

import app.di2.AppDatabase;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.db.mapping2.AfterTreatmentQueries;
import app.query.SendStatusUpdate;
import app.database2.UserReport;
import app.database2.UserReportEmitter;

@Serializable
public final class UserReport2 extends BaseEvent {
    public static final UserReport2Companion Companion = new UserReport2Companion();
    /**
     * The boxed Short fields and the Strings contactInfoName, contentsTitle, purchaseLocation and
     * purchaseTime may be null. hashCode adds 0 for each null, and equals treats two nulls as
     * equal.
     */
    public final Short addressId;
    public final String appVersion;
    public final String contactInfoEmail;
    public final String contactInfoName;
    public final String contentsMessage;
    public final String contentsTitle;
    public final String createdAt;
    public final Short defectiveDeviceReportId;
    public final boolean telroFenPluggedIn;
    public final short eventId;
    public final int eventVersion;
    public final Short internalMemoryId;
    public final String purchaseLocation;
    public final String purchaseTime;
    public final Short serialNumberId;
    public final String userUuid;
    public final short userInfoId;

    public UserReport2(int seen, String userUuid, int eventVersion, Short addressId, String appVersion, String contactInfoEmail, String contactInfoName, String contentsMessage, String contentsTitle, String createdAt, Short defectiveDeviceReportId, boolean telroFenPluggedIn, short eventId, Short internalMemoryId, String purchaseLocation, String purchaseTime, Short serialNumberId, short userInfoId) {
        // 131069 is 0x1FFFD: bits 0 to 16 are set except bit 1, so all seventeen elements must be
        // present except eventVersion. A nullable field such as addressId is still required: it
        // may carry null, but its bit must be set.
        if (131069 != (seen & 131069)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 131069, UserReportSerializer.descriptor);
            throw null;
        }
        this.userUuid = userUuid;
        // Missing eventVersion falls back to 10020000, the same value the row-copying constructor
        // sets.
        if ((seen & 2) == 0) {
            this.eventVersion = 10020000;
        } else {
            this.eventVersion = eventVersion;
        }
        this.addressId = addressId;
        this.appVersion = appVersion;
        this.contactInfoEmail = contactInfoEmail;
        this.contactInfoName = contactInfoName;
        this.contentsMessage = contentsMessage;
        this.contentsTitle = contentsTitle;
        this.createdAt = createdAt;
        this.defectiveDeviceReportId = defectiveDeviceReportId;
        this.telroFenPluggedIn = telroFenPluggedIn;
        this.eventId = eventId;
        this.internalMemoryId = internalMemoryId;
        this.purchaseLocation = purchaseLocation;
        this.purchaseTime = purchaseTime;
        this.serialNumberId = serialNumberId;
        this.userInfoId = userInfoId;
    }

    @Override
    public int getId() {
        // eventId is a short, widened to int with its sign kept: -5 stays -5.
        return this.eventId;
    }

    @Override
    public String getEventType() {
        return "user_report";
    }

    @Override
    public void sendCommand(AppDatabase db, ArrayList idsToSend) {
        ArrayList data = new ArrayList(CollectionsKt.collectionSizeOrDefault(idsToSend, 10));
        Iterator<Integer> iterator = idsToSend.iterator();
        while (iterator.hasNext()) {
            // Each Integer is narrowed to short, which wraps values outside -32768 to 32767: 40000
            // becomes -25536.
            data.add(Short.valueOf((short) ((Number) iterator.next()).intValue()));
        }
        // Same narrowing as data, giving a second list with equal contents; SendStatusUpdate
        // receives both lists.
        ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(idsToSend, 10));
        Iterator<Integer> idIterator = idsToSend.iterator();
        while (idIterator.hasNext()) {
            ids.add(Short.valueOf((short) ((Number) idIterator.next()).intValue()));
        }
        AfterTreatmentQueries afterTreatmentQueries = db.getUserReportQueries();
        afterTreatmentQueries.getClass();
        // SendStatusUpdate gets the query object, both lists and the constant 21, and runs as the
        // body of transaction(false, …). The notifyQueries call on the next line runs only if this
        // returns without throwing.
        afterTreatmentQueries.transaction(false, new SendStatusUpdate(afterTreatmentQueries, data, ids, 21));
        afterTreatmentQueries.notifyQueries(102672056, UserReportEmitter.Companion.getSecond());
    }

    @Override
    public void sendPayload(AppDatabase db, ArrayList idsToSend) {
        ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(idsToSend, 10));
        Iterator<Integer> iterator = idsToSend.iterator();
        while (iterator.hasNext()) {
            ids.add(Short.valueOf((short) ((Number) iterator.next()).intValue()));
        }
        // The narrowed ids go straight to updateSendStatus with status 2. Unlike sendCommand, this
        // method makes no notifyQueries call itself.
        db.getUserReportQueries().updateSendStatus((short) 2, ids);
    }

    @Override
    public String toString() {
        // The label reads UserReportKt, and eventId is printed under the key id. Shorts are cast
        // to int, and nullable fields print as "null".
        StringBuilder sb = new StringBuilder("UserReportKt(userUuid=");
        sb.append(this.userUuid);
        sb.append(", eventVersion=");
        sb.append(this.eventVersion);
        sb.append(", addressId=");
        sb.append(this.addressId);
        sb.append(", appVersion=");
        sb.append(this.appVersion);
        sb.append(", contactInfoEmail=");
        sb.append(this.contactInfoEmail);
        sb.append(", contactInfoName=");
        sb.append(this.contactInfoName);
        sb.append(", contentsMessage=");
        sb.append(this.contentsMessage);
        sb.append(", contentsTitle=");
        sb.append(this.contentsTitle);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", defectiveDeviceReportId=");
        sb.append(this.defectiveDeviceReportId);
        sb.append(", telroFenPluggedIn=");
        sb.append(this.telroFenPluggedIn);
        sb.append(", id=");
        sb.append((int) this.eventId);
        sb.append(", internalMemoryId=");
        sb.append(this.internalMemoryId);
        sb.append(", purchaseLocation=");
        sb.append(this.purchaseLocation);
        sb.append(", purchaseTime=");
        sb.append(this.purchaseTime);
        sb.append(", serialNumberId=");
        sb.append(this.serialNumberId);
        sb.append(", userInfoId=");
        sb.append((int) this.userInfoId);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Copies a UserReport row. userUuid and the four strings checked below are the fields hashCode
     * dereferences without a null test, so a null in any of them fails here rather than later. The
     * remaining fields are copied even when null. eventVersion is set to 10020000 whatever the row
     * holds.
     */
    public UserReport2(UserReport databaseEvent, String userUuid) {
        super(0);
        Intrinsics.checkNotNullParameter(databaseEvent, "databaseEvent");
        Intrinsics.checkNotNullParameter(userUuid, "userUuid");
        String appVersion = databaseEvent.appVersion;
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        String contactInfoEmail = databaseEvent.contactInfoEmail;
        Intrinsics.checkNotNullParameter(contactInfoEmail, "contactInfoEmail");
        String contentsMessage = databaseEvent.contentsMessage;
        Intrinsics.checkNotNullParameter(contentsMessage, "contentsMessage");
        String createdAt = databaseEvent.createdAt;
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        this.userUuid = userUuid;
        this.eventVersion = 10020000;
        this.addressId = databaseEvent.addressId;
        this.appVersion = appVersion;
        this.contactInfoEmail = contactInfoEmail;
        this.contactInfoName = databaseEvent.contactInfoName;
        this.contentsMessage = contentsMessage;
        this.contentsTitle = databaseEvent.contentsTitle;
        this.createdAt = createdAt;
        this.defectiveDeviceReportId = databaseEvent.defectiveDeviceReportId;
        this.telroFenPluggedIn = databaseEvent.telroFenPluggedIn;
        // The row's id becomes eventId, which getId later returns.
        this.eventId = databaseEvent.id;
        this.internalMemoryId = databaseEvent.internalMemoryId;
        this.purchaseLocation = databaseEvent.purchaseLocation;
        this.purchaseTime = databaseEvent.purchaseTime;
        this.serialNumberId = databaseEvent.serialNumberId;
        this.userInfoId = databaseEvent.userInfoId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserReport2)) {
            return false;
        }
        UserReport2 userReport2 = (UserReport2) obj;
        // All seventeen fields must match; nullable fields compare equal when both sides are null.
        if (!Intrinsics.areEqual(this.userUuid, userReport2.userUuid) || this.eventVersion != userReport2.eventVersion || !Intrinsics.areEqual(this.addressId, userReport2.addressId) || !Intrinsics.areEqual(this.appVersion, userReport2.appVersion) || !Intrinsics.areEqual(this.contactInfoEmail, userReport2.contactInfoEmail) || !Intrinsics.areEqual(this.contactInfoName, userReport2.contactInfoName) || !Intrinsics.areEqual(this.contentsMessage, userReport2.contentsMessage) || !Intrinsics.areEqual(this.contentsTitle, userReport2.contentsTitle) || !Intrinsics.areEqual(this.createdAt, userReport2.createdAt) || !Intrinsics.areEqual(this.defectiveDeviceReportId, userReport2.defectiveDeviceReportId) || this.telroFenPluggedIn != userReport2.telroFenPluggedIn || this.eventId != userReport2.eventId || !Intrinsics.areEqual(this.internalMemoryId, userReport2.internalMemoryId) || !Intrinsics.areEqual(this.purchaseLocation, userReport2.purchaseLocation) || !Intrinsics.areEqual(this.purchaseTime, userReport2.purchaseTime) || !Intrinsics.areEqual(this.serialNumberId, userReport2.serialNumberId) || this.userInfoId != userReport2.userInfoId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds fields in the same order as equals with a multiplier of 31, wrapping on overflow.
        // A null adds 0, and Short.hashCode is the short's own value, so addressId 7 adds 7. The
        // boolean adds 1231 for true or 1237 for false.
        int result = (this.userUuid.hashCode() * 31 + this.eventVersion) * 31;
        Short addressId = this.addressId;
        result = (result + (addressId == null ? 0 : addressId.hashCode())) * 31;
        result = (this.appVersion.hashCode() + result) * 31;
        result = (this.contactInfoEmail.hashCode() + result) * 31;
        String contactInfoName = this.contactInfoName;
        result = (result + (contactInfoName == null ? 0 : contactInfoName.hashCode())) * 31;
        result = (this.contentsMessage.hashCode() + result) * 31;
        String contentsTitle = this.contentsTitle;
        result = (result + (contentsTitle == null ? 0 : contentsTitle.hashCode())) * 31;
        result = (this.createdAt.hashCode() + result) * 31;
        Short defectiveDeviceReportId = this.defectiveDeviceReportId;
        result = (((result + (defectiveDeviceReportId == null ? 0 : defectiveDeviceReportId.hashCode())) * 31 + (this.telroFenPluggedIn ? 1231 : 1237)) * 31 + this.eventId) * 31;
        Short internalMemoryId = this.internalMemoryId;
        result = (result + (internalMemoryId == null ? 0 : internalMemoryId.hashCode())) * 31;
        String purchaseLocation = this.purchaseLocation;
        result = (result + (purchaseLocation == null ? 0 : purchaseLocation.hashCode())) * 31;
        String purchaseTime = this.purchaseTime;
        result = (result + (purchaseTime == null ? 0 : purchaseTime.hashCode())) * 31;
        Short serialNumberId = this.serialNumberId;
        return (result + (serialNumberId != null ? serialNumberId.hashCode() : 0)) * 31 + this.userInfoId;
    }
}
