/*
 * Represents one treatment event as an immutable serializable value. It is built either from a
 * presence bitmask during deserialization or from a database treatment row plus a user UUID. The
 * event version is set to 10020100 unless the input supplies another. As a BaseEvent it reports
 * the treatment id and the type string "treatment", and it offers two database operations on the
 * treatment queries. One runs a status update inside a transaction and then notifies; the other
 * writes send status 2 for a list of UUIDs. equals, hashCode and toString cover all twenty-eight
 * fields.
 */
package app.model;

import app.db.mapping2.AfterTreatmentQueries;
import app.query.SendStatusUpdate;
import app.treatment.TreatmentEmitter;
import app.di2.AppDatabase;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Treatment extends BaseEvent {
    public static final QnFurtherInfoCompanion Companion = new QnFurtherInfoCompanion();
    /**
     * Fields of boxed types (Integer, Short, Boolean) may hold null. The two strings userUuid and
     * createdAt must hold values, because hashCode reads them without a null guard.
     */
    public final String createdAt;
    public final int eventVersion;
    public final Integer geoLocationId;
    public final String geoLocationAddedAt;
    public final Short heatingSlope;
    /**
     * Serves as the event id returned by getId. toString labels it id, and the database-row
     * constructor fills it from the row's id.
     */
    public final int treatmentId;
    public final Short idleVoltage;
    public final Short maxloadVoltage;
    public final short meanPwmTreat;
    public final short preheatingTime;
    public final short serialNumberId;
    public final short tempMaxHeat;
    public final Short tempMaxTreat;
    public final short tempMinTreat;
    public final short tempPreheatingStart;
    public final short tempRmse;
    public final short temperatureId;
    public final short timeId;
    public final short treatTimeIs;
    public final short treatmentCategory;
    public final Short usageEvaluationAppliedTime;
    public final Boolean usageEvaluationAppliedToSkin;
    public final Boolean usageEvaluationAppliedTooEarly;
    public final Short usageEvaluationAverageAppliedTemperature;
    public final Boolean usageEvaluationDeviceWasAppliedToSkin;
    public final Boolean usageEvaluationRemovedTooEarly;
    public final short userInfoId;
    public final String userUuid;

    /**
     * seen1 has one bit per parameter in order, from bit 0 for userUuid up to bit 27 for
     * userInfoId. The required mask 268435453 is 2^28 − 1 with bit 1 (value 2, eventVersion)
     * removed, so input missing any other field throws before assignment. For example, seen1 =
     * 268435453 passes and takes the default event version, while 268435455 also passes and keeps
     * the given one.
     */
    public Treatment(int seen1, String userUuid, int eventVersion, String createdAt, Integer geoLocationId,
            String geoLocationAddedAt, Short heatingSlope, int treatmentId, Short idleVoltage,
            Short maxloadVoltage, short meanPwmTreat, short preheatingTime, short serialNumberId,
            short tempMaxHeat, Short tempMaxTreat, short tempMinTreat, short tempPreheatingStart,
            short tempRmse, short temperatureId, short timeId, short treatTimeIs, short treatmentCategory,
            Short usageEvaluationAppliedTime, Boolean usageEvaluationAppliedToSkin,
            Boolean usageEvaluationAppliedTooEarly, Short usageEvaluationAverageAppliedTemperature,
            Boolean usageEvaluationDeviceWasAppliedToSkin, Boolean usageEvaluationRemovedTooEarly,
            short userInfoId) {
        // every field except eventVersion must be present
        if (268435453 != (seen1 & 268435453)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 268435453, TreatmentSerializer.descriptor);
        }
        this.userUuid = userUuid;
        // eventVersion is the only field with a default. 10020100 matches the value the
        // database-row constructor always sets, so both paths give the same version when none is
        // supplied.
        if ((seen1 & 2) == 0) {
            this.eventVersion = 10020100;
        } else {
            this.eventVersion = eventVersion;
        }
        this.createdAt = createdAt;
        this.geoLocationId = geoLocationId;
        this.geoLocationAddedAt = geoLocationAddedAt;
        this.heatingSlope = heatingSlope;
        this.treatmentId = treatmentId;
        this.idleVoltage = idleVoltage;
        this.maxloadVoltage = maxloadVoltage;
        this.meanPwmTreat = meanPwmTreat;
        this.preheatingTime = preheatingTime;
        this.serialNumberId = serialNumberId;
        this.tempMaxHeat = tempMaxHeat;
        this.tempMaxTreat = tempMaxTreat;
        this.tempMinTreat = tempMinTreat;
        this.tempPreheatingStart = tempPreheatingStart;
        this.tempRmse = tempRmse;
        this.temperatureId = temperatureId;
        this.timeId = timeId;
        this.treatTimeIs = treatTimeIs;
        this.treatmentCategory = treatmentCategory;
        this.usageEvaluationAppliedTime = usageEvaluationAppliedTime;
        this.usageEvaluationAppliedToSkin = usageEvaluationAppliedToSkin;
        this.usageEvaluationAppliedTooEarly = usageEvaluationAppliedTooEarly;
        this.usageEvaluationAverageAppliedTemperature = usageEvaluationAverageAppliedTemperature;
        this.usageEvaluationDeviceWasAppliedToSkin = usageEvaluationDeviceWasAppliedToSkin;
        this.usageEvaluationRemovedTooEarly = usageEvaluationRemovedTooEarly;
        this.userInfoId = userInfoId;
    }

    /**
     * Reports treatmentId as the BaseEvent id.
     */
    @Override // app.model.BaseEvent
    public int getId() {
        return this.treatmentId;
    }

    /**
     * Constant tag for this event type; every Treatment returns the same string.
     */
    @Override // app.model.BaseEvent
    public String getEventType() {
        return "treatment";
    }

    /**
     * Fetches the treatment queries from the database. It wraps them, the list and the number 17
     * in a SendStatusUpdate, which runs as the body of a transaction; the same list is passed for
     * two of that object's arguments. notifyQueries is called after transaction returns, with a
     * fixed identifier and TreatmentEmitter.arity4.
     */
    @Override // app.model.BaseEvent
    public void sendCommand(AppDatabase database, ArrayList uuidsWithCreatedAtJson) {
        AfterTreatmentQueries afterTreatmentQueries = database.getTreatmentQueries();
        // Calling getClass on the result throws NullPointerException if getTreatmentQueries
        // returned null, which stops the method before any transaction starts.
        afterTreatmentQueries.getClass();
        SendStatusUpdate sendStatusUpdate = new SendStatusUpdate(afterTreatmentQueries, uuidsWithCreatedAtJson, uuidsWithCreatedAtJson, 17);
        afterTreatmentQueries.transaction(false, sendStatusUpdate);
        // Runs only after the transaction call has returned, so an exception thrown inside the
        // transaction propagates and skips this notification.
        afterTreatmentQueries.notifyQueries(-1187373636, TreatmentEmitter.arity4);
    }

    /**
     * Writes send status 2 for the given UUIDs directly through updateSendStatus, without the
     * transaction and notification that sendCommand uses.
     */
    @Override // app.model.BaseEvent
    public void sendPayload(AppDatabase database, ArrayList uuids) {
        database.getTreatmentQueries().updateSendStatus((short) 2, uuids);
    }

    /**
     * Compares all twenty-eight fields: strings and boxed values through Intrinsics.areEqual,
     * which equates two nulls, and primitives with !=. The first mismatch returns false, so the
     * order of checks only affects how early a difference is found.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Treatment)) {
            return false;
        }
        Treatment treatmentKt = (Treatment) other;
        if (!Intrinsics.areEqual(this.userUuid, treatmentKt.userUuid)) {
            return false;
        }
        if (this.eventVersion != treatmentKt.eventVersion) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, treatmentKt.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.geoLocationId, treatmentKt.geoLocationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.geoLocationAddedAt, treatmentKt.geoLocationAddedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.heatingSlope, treatmentKt.heatingSlope)) {
            return false;
        }
        if ((((this.treatmentId != treatmentKt.treatmentId) || !Intrinsics.areEqual(this.idleVoltage, treatmentKt.idleVoltage)) || !Intrinsics.areEqual(this.maxloadVoltage, treatmentKt.maxloadVoltage)) || this.meanPwmTreat != treatmentKt.meanPwmTreat) {
            return false;
        }
        if (this.preheatingTime != treatmentKt.preheatingTime) {
            return false;
        }
        if (this.serialNumberId != treatmentKt.serialNumberId) {
            return false;
        }
        if (this.tempMaxHeat != treatmentKt.tempMaxHeat) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tempMaxTreat, treatmentKt.tempMaxTreat)) {
            return false;
        }
        if (this.tempMinTreat != treatmentKt.tempMinTreat) {
            return false;
        }
        if (this.tempPreheatingStart != treatmentKt.tempPreheatingStart) {
            return false;
        }
        if (this.tempRmse != treatmentKt.tempRmse) {
            return false;
        }
        if (this.temperatureId != treatmentKt.temperatureId) {
            return false;
        }
        if (this.timeId != treatmentKt.timeId) {
            return false;
        }
        if (this.treatTimeIs != treatmentKt.treatTimeIs) {
            return false;
        }
        if (this.treatmentCategory != treatmentKt.treatmentCategory) {
            return false;
        }
        if (!Intrinsics.areEqual(this.usageEvaluationAppliedTime, treatmentKt.usageEvaluationAppliedTime)) {
            return false;
        }
        if ((Intrinsics.areEqual(this.usageEvaluationAppliedToSkin, treatmentKt.usageEvaluationAppliedToSkin) && Intrinsics.areEqual(this.usageEvaluationAppliedTooEarly, treatmentKt.usageEvaluationAppliedTooEarly)) && Intrinsics.areEqual(this.usageEvaluationAverageAppliedTemperature, treatmentKt.usageEvaluationAverageAppliedTemperature)) {
            return (Intrinsics.areEqual(this.usageEvaluationDeviceWasAppliedToSkin, treatmentKt.usageEvaluationDeviceWasAppliedToSkin) && Intrinsics.areEqual(this.usageEvaluationRemovedTooEarly, treatmentKt.usageEvaluationRemovedTooEarly)) && this.userInfoId == treatmentKt.userInfoId;
        }
        return false;
    }

    /**
     * Builds a base-31 polynomial over the fields in constructor order, starting from userUuid and
     * eventVersion. Each null boxed field counts as 0, and shorts are widened to int. userUuid and
     * createdAt are hashed directly, so both must be non-null when this runs.
     */
    public int hashCode() {
        int eventVersion = ((this.userUuid.hashCode() * 31) + this.eventVersion) * 31;
        int iHashCode = this.createdAt.hashCode();
        Integer num = this.geoLocationId;
        int iHashCode2 = num == null ? 0 : num.hashCode();
        String str = this.geoLocationAddedAt;
        int iHashCode3 = str == null ? 0 : str.hashCode();
        Short sh = this.heatingSlope;
        int iHashCode4 = sh == null ? 0 : sh.hashCode();
        int iHashCode5 = this.treatmentId;
        Short sh2 = this.idleVoltage;
        int iHashCode6 = sh2 == null ? 0 : sh2.hashCode();
        Short sh3 = this.maxloadVoltage;
        int iHashCode7 = sh3 == null ? 0 : sh3.hashCode();
        int iHashCode8 = this.meanPwmTreat;
        int iHashCode9 = this.preheatingTime;
        int iHashCode10 = this.serialNumberId;
        int iHashCode11 = this.tempMaxHeat;
        Short sh4 = this.tempMaxTreat;
        // Nested form of the same fold: each term is added and the sum multiplied by 31 before the
        // next, from createdAt through treatmentCategory. Overflow wraps silently in int
        // arithmetic.
        int iHashCode12 = ((((((((((((((((iHashCode11 + ((iHashCode10 + ((iHashCode9 + ((iHashCode8 + ((iHashCode7 + ((iHashCode6 + (((((((((((eventVersion + iHashCode) * 31) + iHashCode2) * 31) + iHashCode3) * 31) + iHashCode4) * 31) + iHashCode5) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31) + (sh4 == null ? 0 : sh4.hashCode())) * 31) + this.tempMinTreat) * 31) + this.tempPreheatingStart) * 31) + this.tempRmse) * 31) + this.temperatureId) * 31) + this.timeId) * 31) + this.treatTimeIs) * 31) + this.treatmentCategory) * 31;
        Short sh5 = this.usageEvaluationAppliedTime;
        int iHashCode13 = sh5 == null ? 0 : sh5.hashCode();
        Boolean bool = this.usageEvaluationAppliedToSkin;
        int iHashCode14 = bool == null ? 0 : bool.hashCode();
        Boolean bool2 = this.usageEvaluationAppliedTooEarly;
        int iHashCode15 = bool2 == null ? 0 : bool2.hashCode();
        Short sh6 = this.usageEvaluationAverageAppliedTemperature;
        int iHashCode16 = sh6 == null ? 0 : sh6.hashCode();
        Boolean bool3 = this.usageEvaluationDeviceWasAppliedToSkin;
        int iHashCode17 = bool3 == null ? 0 : bool3.hashCode();
        Boolean bool4 = this.usageEvaluationRemovedTooEarly;
        // Closes the fold with the six usage-evaluation values and userInfoId; the last term is
        // added without a final multiplication.
        return ((((((((((((iHashCode12 + iHashCode13) * 31) + iHashCode14) * 31) + iHashCode15) * 31) + iHashCode16) * 31) + iHashCode17) * 31) + (bool4 != null ? bool4.hashCode() : 0)) * 31) + this.userInfoId;
    }

    /**
     * Uses the label TreatmentKt and prints treatmentId under the name id, so two printed names
     * differ from the class and field names. The (int) casts make the short fields append as
     * numbers, and null boxed values append as the text null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("TreatmentKt(userUuid=");
        sb.append(this.userUuid).append(", eventVersion=").append(this.eventVersion).append(", createdAt=").append(this.createdAt).append(", geoLocationId=").append(this.geoLocationId).append(", geoLocationAddedAt=").append(this.geoLocationAddedAt).append(", heatingSlope=").append(this.heatingSlope).append(", id=").append(this.treatmentId).append(", idleVoltage=").append(this.idleVoltage).append(", maxloadVoltage=").append(this.maxloadVoltage).append(", meanPwmTreat=").append((int) this.meanPwmTreat);
        sb.append(", preheatingTime=").append((int) this.preheatingTime).append(", serialNumberId=").append((int) this.serialNumberId).append(", tempMaxHeat=").append((int) this.tempMaxHeat).append(", tempMaxTreat=").append(this.tempMaxTreat).append(", tempMinTreat=").append((int) this.tempMinTreat).append(", tempPreheatingStart=").append((int) this.tempPreheatingStart).append(", tempRmse=").append((int) this.tempRmse).append(", temperatureId=").append((int) this.temperatureId).append(", timeId=").append((int) this.timeId);
        sb.append(", treatTimeIs=").append((int) this.treatTimeIs).append(", treatmentCategory=").append((int) this.treatmentCategory).append(", usageEvaluationAppliedTime=").append(this.usageEvaluationAppliedTime).append(", usageEvaluationAppliedToSkin=").append(this.usageEvaluationAppliedToSkin).append(", usageEvaluationAppliedTooEarly=").append(this.usageEvaluationAppliedTooEarly).append(", usageEvaluationAverageAppliedTemperature=").append(this.usageEvaluationAverageAppliedTemperature).append(", usageEvaluationDeviceWasAppliedToSkin=").append(this.usageEvaluationDeviceWasAppliedToSkin).append(", usageEvaluationRemovedTooEarly=").append(this.usageEvaluationRemovedTooEarly).append(", userInfoId=").append((int) this.userInfoId).append(")");
        return sb.toString();
    }

    /**
     * Copies each column of a database treatment row and attaches userUuid. The row's id becomes
     * treatmentId, and eventVersion is always 10020100 because the row supplies no version. The
     * explicit super(0) call takes the place of the implicit no-argument super call made by the
     * deserialization constructor.
     */
    public Treatment(app.treatment.Treatment databaseEvent, String userUuid) {
        super(0);
        // A null databaseEvent, userUuid or row createdAt throws from these checks before any
        // field is set. This upholds the non-null assumption that hashCode relies on for the two
        // strings.
        Intrinsics.checkNotNullParameter(databaseEvent, "databaseEvent");
        Intrinsics.checkNotNullParameter(userUuid, "userUuid");
        String createdAt = databaseEvent.createdAt;
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        this.userUuid = userUuid;
        this.createdAt = createdAt;
        this.eventVersion = 10020100;
        this.geoLocationId = databaseEvent.geoLocationId;
        this.geoLocationAddedAt = databaseEvent.geoLocationAddedAt;
        this.heatingSlope = databaseEvent.heatingSlope;
        this.treatmentId = databaseEvent.id;
        this.idleVoltage = databaseEvent.idleVoltage;
        this.maxloadVoltage = databaseEvent.maxloadVoltage;
        this.meanPwmTreat = databaseEvent.meanPwmTreat;
        this.preheatingTime = databaseEvent.preheatingTime;
        this.serialNumberId = databaseEvent.serialNumberId;
        this.tempMaxHeat = databaseEvent.tempMaxHeat;
        this.tempMaxTreat = databaseEvent.tempMaxTreat;
        this.tempMinTreat = databaseEvent.tempMinTreat;
        this.tempPreheatingStart = databaseEvent.tempPreheatingStart;
        this.tempRmse = databaseEvent.tempRmse;
        this.temperatureId = databaseEvent.temperatureId;
        this.timeId = databaseEvent.timeId;
        this.treatTimeIs = databaseEvent.treatTimeIs;
        this.treatmentCategory = databaseEvent.treatmentCategory;
        this.usageEvaluationAppliedTime = databaseEvent.usageEvaluationAppliedTime;
        this.usageEvaluationAppliedToSkin = databaseEvent.usageEvaluationAppliedToSkin;
        this.usageEvaluationAppliedTooEarly = databaseEvent.usageEvaluationAppliedTooEarly;
        this.usageEvaluationAverageAppliedTemperature = databaseEvent.usageEvaluationAverageAppliedTemperature;
        this.usageEvaluationDeviceWasAppliedToSkin = databaseEvent.usageEvaluationDeviceWasAppliedToSkin;
        this.usageEvaluationRemovedTooEarly = databaseEvent.usageEvaluationRemovedTooEarly;
        this.userInfoId = databaseEvent.userInfoId;
    }
}
