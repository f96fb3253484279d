/*
 * Models a defective-device report event. It can be built from a seen bitmask of decoded
 * properties or copied from a stored db.query.DefectiveDeviceReport row. It also updates the send
 * status of stored reports through the database's defective-device query object. The seen-mask
 * constructor rejects input that lacks a required property. The row constructor copies values and
 * fixes eventVersion. sendCommand and sendPayload both narrow the incoming ids to shorts before
 * passing them to the queries. equals, hashCode and toString each cover all twelve properties.
 */
package app.model;

import kotlin.collections.CollectionsKt;
import app.di2.AppDatabase;
import kotlinx.serialization.internal.PluginExceptionsKt;
import helpers.Callbacks;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import app.database.Checks;
import db.query.DefectiveDeviceDao;
import db.query.ReportEmitter;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.ShortSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import app.query.SendStatusUpdate;
import text.StringBuilders;

@Serializable
public final class DefectiveDeviceReport extends BaseEvent {
    public static final DefectiveDeviceReportSerializerHolder Companion = new DefectiveDeviceReportSerializerHolder();
    /**
     * Twelve slots in property order; only slot 7, telroFenErrorIds, a list of shorts, has its own
     * serializer.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, null, null,
            new ArrayListSerializer(ShortSerializer.INSTANCE), null, null, null, null};
    public final String userUuid;
    public final int eventVersion;
    /**
     * Boxed Boolean, so it may be null; equals and hashCode allow for that.
     */
    public final Boolean alreadyWorking;
    public final String appVersion;
    public final Boolean cleaningStatus;
    public final String createdAt;
    public final String errorReason;
    /**
     * Raw List; when decoded, its elements come from the short-element list serializer in slot 7
     * of serializers.
     */
    public final List telroFenErrorIds;
    public final short id;
    /**
     * A boxed Short that may be null, unlike the primitive id and userInfoId.
     */
    public final Short serialNumberId;
    public final short userInfoId;
    public final String workingOnOtherPhone;

    /**
     * Bit i of seen is set when property i was decoded, in declaration order from userUuid at bit
     * 0 to workingOnOtherPhone at bit 11; eventVersion is bit 1.
     */
    public DefectiveDeviceReport(int seen, String userUuid, int eventVersion, Boolean alreadyWorking,
            String appVersion, Boolean cleaningStatus, String createdAt, String errorReason, List telroFenErrorIds,
            short id, Short serialNumberId, short userInfoId, String workingOnOtherPhone) {
        super();
        // Every property except eventVersion must be present
        if (4093 != (seen & 0xffd)) {
            // Example: seen 0xf7d lacks bit 7, telroFenErrorIds, so 0xf7d & 0xffd is 0xf7d rather
            // than 4093, and the missing-field exception is raised with this class's descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 4093, DefectiveDeviceReportSerializer.descriptor);
            throw null;
        }
        this.userUuid = userUuid;
        // A clear bit 1 means no eventVersion arrived, so the constant 10010000 is used, the same
        // value the row constructor assigns. With bit 1 set, the decoded value is kept, even 0.
        if ((seen & 2) == 0) {
            this.eventVersion = 10010000;
        } else {
            this.eventVersion = eventVersion;
        }
        this.alreadyWorking = alreadyWorking;
        this.appVersion = appVersion;
        this.cleaningStatus = cleaningStatus;
        this.createdAt = createdAt;
        this.errorReason = errorReason;
        this.telroFenErrorIds = telroFenErrorIds;
        this.id = id;
        this.serialNumberId = serialNumberId;
        this.userInfoId = userInfoId;
        this.workingOnOtherPhone = workingOnOtherPhone;
    }

    @Override
    public final int getId() {
        return id;
    }

    @Override
    public final String getEventType() {
        return "defective_device_report";
    }

    @Override
    public final void sendCommand(AppDatabase database, ArrayList ids) {
        // collectionSizeOrDefault returns the real size because ids is a collection, so the list
        // is sized up front. Each element must be a Number: anything else throws
        // ClassCastException, and a null throws NullPointerException. The int is narrowed to
        // short, so values outside -32768..32767 wrap; for example, 40000 becomes -25536.
        ArrayList shortIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ids, 10));
        Iterator iterator = ids.iterator();
        while (iterator.hasNext()) {
            shortIds.add(Short.valueOf((short) ((Number) iterator.next()).intValue()));
        }
        // A second, separate list holding the same shorts is built, so SendStatusUpdate receives
        // two distinct list objects.
        ArrayList shortIdsCopy = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ids, 10));
        Iterator copyIterator = ids.iterator();
        while (copyIterator.hasNext()) {
            shortIdsCopy.add(Short.valueOf((short) ((Number) copyIterator.next()).intValue()));
        }
        DefectiveDeviceDao queries = database.getDefectiveDeviceReportQueries();
        // SendStatusUpdate receives the queries object, both lists and the value 29, and runs as
        // the body of a transaction on that same queries object.
        queries.transaction(false, new SendStatusUpdate(queries, shortIds, shortIdsCopy, 29));
        // Listeners are notified with 1394154186 and ReportEmitter.SEND_STATUS_CHANGED only after
        // the transaction call returns; if it throws, this step is skipped.
        queries.notifyQueries(1394154186, ReportEmitter.SEND_STATUS_CHANGED);
    }

    @Override
    public final void sendPayload(AppDatabase database, ArrayList ids) {
        // Narrows ids to shorts exactly as sendCommand does, with the same wrap-around and
        // exception rules.
        ArrayList shortIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ids, 10));
        Iterator iterator = ids.iterator();
        while (iterator.hasNext()) {
            shortIds.add(Short.valueOf((short) ((Number) iterator.next()).intValue()));
        }
        // Sets send status 2 on the listed ids in one updateSendStatus call, with no transaction
        // wrapper or notifyQueries call here, unlike sendCommand.
        database.getDefectiveDeviceReportQueries().updateSendStatus((short) 2, shortIds);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DefectiveDeviceReport)) {
            return false;
        }
        DefectiveDeviceReport other = (DefectiveDeviceReport) o;
        String userUuid = other.userUuid;
        if (!Checks.areEqual(this.userUuid, userUuid)) {
            return false;
        }
        if (eventVersion != other.eventVersion) {
            return false;
        }
        if (!Checks.areEqual(alreadyWorking, other.alreadyWorking)) {
            return false;
        }
        if (!Checks.areEqual(appVersion, other.appVersion)) {
            return false;
        }
        if (!Checks.areEqual(cleaningStatus, other.cleaningStatus)) {
            return false;
        }
        if (!Checks.areEqual(createdAt, other.createdAt)) {
            return false;
        }
        if (!Checks.areEqual(errorReason, other.errorReason)) {
            return false;
        }
        if (!Checks.areEqual(telroFenErrorIds, other.telroFenErrorIds)) {
            return false;
        }
        if (id != other.id) {
            return false;
        }
        if (!Checks.areEqual(this.serialNumberId, other.serialNumberId)) {
            return false;
        }
        if (userInfoId != other.userInfoId) {
            return false;
        }
        if (!Checks.areEqual(workingOnOtherPhone, other.workingOnOtherPhone)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // userUuid.hashCode() is called directly, so userUuid must be non-null here, while the
        // nullable Booleans and Short add 0 when null. The running value is multiplied by 31
        // before each next field, in the order equals checks them.
        int hash = (userUuid.hashCode() * 31 + eventVersion) * 31;
        Boolean alreadyWorking = this.alreadyWorking;
        int withAlreadyWorking = (hash + (alreadyWorking == null ? 0 : alreadyWorking.hashCode())) * 31;
        int withAppVersion = Callbacks.hashString(appVersion, withAlreadyWorking, 31);
        Boolean cleaningStatus = this.cleaningStatus;
        int withCleaningStatus = (withAppVersion + (cleaningStatus == null ? 0 : cleaningStatus.hashCode())) * 31;
        int withCreatedAt = Callbacks.hashString(createdAt, withCleaningStatus, 31);
        int withErrorReason = Callbacks.hashString(errorReason, withCreatedAt, 31);
        // The list is folded by Callbacks.hashList, then the short id is widened and added as its
        // int value.
        int withId = (Callbacks.hashList(telroFenErrorIds, withErrorReason, 31) + id) * 31;
        Short serialNumberId = this.serialNumberId;
        int withUserInfoId = ((withId + (serialNumberId == null ? 0 : serialNumberId.hashCode())) * 31
                + userInfoId) * 31;
        String workingOnOtherPhone = this.workingOnOtherPhone;
        return withUserInfoId + (workingOnOtherPhone != null ? workingOnOtherPhone.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The value of workingOnOtherPhone and the closing parenthesis are passed to
        // StringBuilders.appendAndFinish rather than appended in the chain.
        return StringBuilders.appendAndFinish(new StringBuilder("DefectiveDeviceReportKt(userUuid=").append(userUuid)
                .append(", eventVersion=").append(eventVersion).append(", alreadyWorking=").append(alreadyWorking)
                .append(", appVersion=").append(appVersion)
                .append(", cleaningStatus=").append(cleaningStatus).append(", createdAt=").append(createdAt)
                .append(", errorReason=").append(errorReason).append(", telroFenErrorIds=").append(telroFenErrorIds)
                .append(", id=").append(id).append(", serialNumberId=").append(serialNumberId)
                .append(", userInfoId=").append(userInfoId).append(", workingOnOtherPhone="),
                workingOnOtherPhone, ")");
    }

    /**
     * Copies every property except userUuid and eventVersion from the stored row. userUuid comes
     * from the caller, and eventVersion is fixed at 10010000 with no seen check. The row's own
     * telroFenErrorIds list object is referenced, not copied.
     */
    public DefectiveDeviceReport(db.query.DefectiveDeviceReport databaseEvent, String userUuid) {
        super(0);
        String appVersion = databaseEvent.appVersion;
        String createdAt = databaseEvent.createdAt;
        String errorReason = databaseEvent.errorReason;
        List telroFenErrorIds = databaseEvent.telroFenErrorIds;
        this.userUuid = userUuid;
        eventVersion = 10010000;
        alreadyWorking = databaseEvent.alreadyWorking;
        this.appVersion = appVersion;
        cleaningStatus = databaseEvent.cleaningStatus;
        this.createdAt = createdAt;
        this.errorReason = errorReason;
        this.telroFenErrorIds = telroFenErrorIds;
        id = databaseEvent.id;
        serialNumberId = databaseEvent.serialNumberId;
        userInfoId = databaseEvent.userInfoId;
        workingOnOtherPhone = databaseEvent.workingOnOtherPhone;
    }
}
