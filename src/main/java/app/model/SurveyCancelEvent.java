/*
 * Carries a survey-cancel record plus the user's uuid as a serializable event. It is built either
 * from a database entity or from deserialized fields checked against a seen mask. getId and
 * getEventType identify it, while sendCommand and sendPayload write send status for the given row
 * ids through the survey-cancel queries of AppDatabase. Equality, hashing and the text form cover
 * all eight fields.
 */
package app.model;

import app.query.SendStatusUpdate;
import app.db.mapping2.AfterTreatmentQueries;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import survey.SurveyCancelEmitter;
import survey.SurveyCancelEntity;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.di2.AppDatabase;
import kotlin.collections.CollectionsKt;

@Serializable
public final class SurveyCancelEvent extends app.model.BaseEvent {

    public static final SurveyCancelEventCompanion Companion = new SurveyCancelEventCompanion();

    public final String userUuid;
    /**
     * This is 10030000 unless a deserialized value replaces it.
     */
    public final int eventVersion;

    public final String createdAt;

    public final short id;

    public final float percentage;

    public final String surveyName;

    public final String type;

    public final short userInfoId;

    /**
     * Copies each field from the entity; only userUuid and the fixed eventVersion come from
     * elsewhere.
     */
    public SurveyCancelEvent(
            SurveyCancelEntity databaseEvent,
            String userUuid
    ) {
        super(0);
        this.userUuid = userUuid;
        this.eventVersion = 10030000;

        this.createdAt = databaseEvent.createdAt;
        this.id = databaseEvent.id;
        this.percentage = databaseEvent.percentage;
        this.surveyName = databaseEvent.surveyName;
        this.type = databaseEvent.type;
        this.userInfoId = databaseEvent.userInfoId;
    }

    /**
     * Deserialization constructor: seen1 has one bit per field in declaration order, from bit 0
     * for userUuid to bit 7 for userInfoId.
     */
    public SurveyCancelEvent(int seen1, String userUuid, int eventVersion, String createdAt, short id,
            float percentage, String surveyName, String type, short userInfoId) {
        super();
        // The mask 0xfd equals 253 and covers bit 0 and bits 2 through 7, so every field except
        // eventVersion must be present. For example, a seen1 of 253 or 255 passes, while 249,
        // which lacks bit 2 for createdAt, throws a missing-field exception.
        if (253 != (seen1 & 0xfd)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 253, SurveyCancelSerializer.descriptor);
            throw null;
        }
        this.userUuid = userUuid;
        // eventVersion may be missing in the serialized form
        this.eventVersion = (seen1 & 2) == 0 ? 10030000 : eventVersion;
        this.createdAt = createdAt;
        this.id = id;
        this.percentage = percentage;
        this.surveyName = surveyName;
        this.type = type;
        this.userInfoId = userInfoId;
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public String getEventType() {
        return "survey_cancel";
    }

    @Override
    public void sendCommand(AppDatabase db, ArrayList ids) {

        // Each id is read as a Number and narrowed to short, so values outside the short range
        // wrap; for example, 40000 becomes -25536.
        ArrayList<Short> ids_2 = new ArrayList<Short>(CollectionsKt.collectionSizeOrDefault(ids, 10));
        Iterator it = ids.iterator();

        while(it.hasNext()) {
            ids_2.add((short)((Number)it.next()).intValue());
        }

        // A second, identical short list is built from the same ids, and SendStatusUpdate receives
        // both lists together with the value 9.
        ArrayList<Short> ids_3 = new ArrayList<Short>(CollectionsKt.collectionSizeOrDefault(ids, 10));
        Iterator it_2 = ids.iterator();

        while(it_2.hasNext()) {
            ids_3.add((short)((Number)it_2.next()).intValue());
        }

        AfterTreatmentQueries db_after_treatment = db.getSurveyCancelQueries();
        // The status update runs inside a transaction on the survey-cancel queries. notifyQueries
        // is called only after the transaction call returns, with a fixed key and
        // SurveyCancelEmitter.CANCEL_EMITTER.
        db_after_treatment.transaction(false,
                new SendStatusUpdate(db_after_treatment, ids_2, ids_3, 9));
        db_after_treatment.notifyQueries(-1462373928, SurveyCancelEmitter.CANCEL_EMITTER);


    }



    @Override
    public void sendPayload(AppDatabase db, ArrayList ids) {

        ArrayList<Short> ids_2 = new ArrayList<Short>(CollectionsKt.collectionSizeOrDefault(ids, 10));
        Iterator it = ids.iterator();

        while(it.hasNext()) {
            ids_2.add((short)((Number)it.next()).intValue());
        }
        // Sets send status 2 for every given id in one call, with no transaction or notifyQueries
        // here.
        db.getSurveyCancelQueries().updateSendStatus((short)2, ids_2);
    }

    @Override
    public boolean equals(Object other) {
        // All eight fields are compared in declaration order, and percentage uses Float.compare,
        // so NaN equals NaN.
        if (this == other) {
            return true;
        }
        if (!(other instanceof SurveyCancelEvent)) {
            return false;
        }
        SurveyCancelEvent that = (SurveyCancelEvent) other;
        if (!Intrinsics.areEqual(this.userUuid, that.userUuid)) {
            return false;
        }
        if (this.eventVersion != that.eventVersion) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) {
            return false;
        }
        if (this.id != that.id) {
            return false;
        }
        if (Float.compare(this.percentage, that.percentage) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.surveyName, that.surveyName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
        }
        return this.userInfoId == that.userInfoId;
    }

    @Override
    public int hashCode() {
        // The string fields userUuid, createdAt, surveyName and type are hashed without null
        // checks, so they must be non-null here.
        int result = this.userUuid.hashCode();
        result = result * 31 + this.eventVersion;
        result = result * 31 + this.createdAt.hashCode();
        result = result * 31 + this.id;
        result = result * 31 + Float.floatToIntBits(this.percentage);
        result = result * 31 + this.surveyName.hashCode();
        result = result * 31 + this.type.hashCode();
        result = result * 31 + this.userInfoId;
        return result;
    }

    @Override
    public String toString() {
        // The text form is labelled SurveyCancelKt rather than with the class name.
        return "SurveyCancelKt(userUuid=" + this.userUuid + ", eventVersion=" + this.eventVersion + ", createdAt=" + this.createdAt + ", id=" + this.id + ", percentage=" + this.percentage + ", surveyName=" + this.surveyName + ", type=" + this.type + ", userInfoId=" + this.userInfoId + ")";
    }
}
