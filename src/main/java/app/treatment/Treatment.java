/*
 * Holds one Treatment table row as an immutable value, with one public final field per column:
 * nullable columns are boxed and the rest are primitive. The constructor rejects a null createdAt
 * and stores every other argument as given. equals, hashCode and toString all walk the columns in
 * the constructor's order, so two rows are equal only when every column matches, and equal rows
 * hash alike. toString labels each value with its SQL column name, the same names the queries that
 * read and write the table use.
 */
package app.treatment;

import app.database.Checks;
import text.Strings;

public final class Treatment {
    /**
     * The declaration order here does not follow the constructor; equals, hashCode and toString
     * follow the constructor's order, so a new column must be added to all three as well as to the
     * constructor.
     */
    public final short meanPwmTreat;
    public final int id;
    /**
     * Boxed Short, Integer and Boolean fields map columns that may hold NULL, and code reading
     * them must handle null; primitive fields always carry a value.
     */
    public final Short maxloadVoltage;
    public final Short heatingSlope;
    public final String geoLocationAddedAt;
    /**
     * The only long column; hashCode folds its two 32-bit halves together.
     */
    public final long timestamp;
    public final short serialNumberId;
    public final short temperatureId;
    public final short preheatingTime;
    public final short treatTimeIs;
    public final short tempMinTreat;
    public final Short idleVoltage;
    public final Boolean usageEvaluationAppliedTooEarly;
    public final short treatmentCategory;
    public final short tryToSendCount;
    public final Short tempMaxTreat;
    public final Integer geoLocationId;
    public final Boolean usageEvaluationRemovedTooEarly;
    public final Short usageEvaluationAverageAppliedTemperature;
    public final Short usageEvaluationAppliedTime;
    public final short tempMaxHeat;
    public final short timeId;
    public final Boolean usageEvaluationDeviceWasAppliedToSkin;
    public final short userInfoId;
    public final String createdAt;
    public final Boolean usageEvaluationAppliedToSkin;
    public final short tempPreheatingStart;
    public final short tempRmse;
    public final short sendStatus;

    /**
     * Only createdAt is checked; a null boxed argument is stored as null, later counted as 0 by
     * hashCode and printed as null by toString.
     */
    public Treatment(int id, String createdAt, Integer geoLocationId, String geoLocationAddedAt, Short heatingSlope, Short idleVoltage, Short maxloadVoltage, short meanPwmTreat, short preheatingTime, short serialNumberId, short tempMaxHeat, short tempMinTreat, short tempPreheatingStart, short tempRmse, short temperatureId, short timeId, short treatTimeIs, short treatmentCategory, short userInfoId, short sendStatus, long timestamp, short tryToSendCount, Short tempMaxTreat, Short usageEvaluationAppliedTime, Boolean usageEvaluationAppliedToSkin, Boolean usageEvaluationAppliedTooEarly, Short usageEvaluationAverageAppliedTemperature, Boolean usageEvaluationDeviceWasAppliedToSkin, Boolean usageEvaluationRemovedTooEarly) {
        Checks.checkNotNull("created_at", createdAt);
        this.id = id;
        this.createdAt = createdAt;
        this.geoLocationId = geoLocationId;
        this.geoLocationAddedAt = geoLocationAddedAt;
        this.heatingSlope = heatingSlope;
        this.idleVoltage = idleVoltage;
        this.maxloadVoltage = maxloadVoltage;
        this.meanPwmTreat = meanPwmTreat;
        this.preheatingTime = preheatingTime;
        this.serialNumberId = serialNumberId;
        this.tempMaxHeat = tempMaxHeat;
        this.tempMinTreat = tempMinTreat;
        this.tempPreheatingStart = tempPreheatingStart;
        this.tempRmse = tempRmse;
        this.temperatureId = temperatureId;
        this.timeId = timeId;
        this.treatTimeIs = treatTimeIs;
        this.treatmentCategory = treatmentCategory;
        this.userInfoId = userInfoId;
        this.sendStatus = sendStatus;
        this.timestamp = timestamp;
        this.tryToSendCount = tryToSendCount;
        this.tempMaxTreat = tempMaxTreat;
        this.usageEvaluationAppliedTime = usageEvaluationAppliedTime;
        this.usageEvaluationAppliedToSkin = usageEvaluationAppliedToSkin;
        this.usageEvaluationAppliedTooEarly = usageEvaluationAppliedTooEarly;
        this.usageEvaluationAverageAppliedTemperature = usageEvaluationAverageAppliedTemperature;
        this.usageEvaluationDeviceWasAppliedToSkin = usageEvaluationDeviceWasAppliedToSkin;
        this.usageEvaluationRemovedTooEarly = usageEvaluationRemovedTooEarly;
    }

    /**
     * Value equality over all 29 columns: identity short-circuits, a non-Treatment argument is
     * unequal, then each field is compared in turn and the first difference returns false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof Treatment)) {
            return false;
        }
        Treatment entity = (Treatment) obj;
        if (this.id != entity.id) {
            return false;
        }
        // String and boxed columns go through Checks.areEqual rather than ==, while primitive
        // columns use !=.
        if (!Checks.areEqual(this.createdAt, entity.createdAt)) {
            return false;
        }
        if (!Checks.areEqual(this.geoLocationId, entity.geoLocationId)) {
            return false;
        }
        if (!Checks.areEqual(this.geoLocationAddedAt, entity.geoLocationAddedAt)) {
            return false;
        }
        if (!Checks.areEqual(this.heatingSlope, entity.heatingSlope)) {
            return false;
        }
        if (!Checks.areEqual(this.idleVoltage, entity.idleVoltage)) {
            return false;
        }
        if (!Checks.areEqual(this.maxloadVoltage, entity.maxloadVoltage)) {
            return false;
        }
        if (this.meanPwmTreat != entity.meanPwmTreat) {
            return false;
        }
        if (this.preheatingTime != entity.preheatingTime) {
            return false;
        }
        if (this.serialNumberId != entity.serialNumberId) {
            return false;
        }
        if (this.tempMaxHeat != entity.tempMaxHeat) {
            return false;
        }
        if (this.tempMinTreat != entity.tempMinTreat) {
            return false;
        }
        if (this.tempPreheatingStart != entity.tempPreheatingStart) {
            return false;
        }
        if (this.tempRmse != entity.tempRmse) {
            return false;
        }
        if (this.temperatureId != entity.temperatureId) {
            return false;
        }
        if (this.timeId != entity.timeId) {
            return false;
        }
        if (this.treatTimeIs != entity.treatTimeIs) {
            return false;
        }
        if (this.treatmentCategory != entity.treatmentCategory) {
            return false;
        }
        if (this.userInfoId != entity.userInfoId) {
            return false;
        }
        // sendStatus is compared like any other column, so the same row read before and after a
        // status update is not equal.
        if (this.sendStatus != entity.sendStatus) {
            return false;
        }
        if (this.timestamp != entity.timestamp) {
            return false;
        }
        if (this.tryToSendCount != entity.tryToSendCount) {
            return false;
        }
        if (!Checks.areEqual(this.tempMaxTreat, entity.tempMaxTreat)) {
            return false;
        }
        if (!Checks.areEqual(this.usageEvaluationAppliedTime, entity.usageEvaluationAppliedTime)) {
            return false;
        }
        if (!Checks.areEqual(this.usageEvaluationAppliedToSkin, entity.usageEvaluationAppliedToSkin)) {
            return false;
        }
        if (!Checks.areEqual(this.usageEvaluationAppliedTooEarly, entity.usageEvaluationAppliedTooEarly)) {
            return false;
        }
        if (!Checks.areEqual(this.usageEvaluationAverageAppliedTemperature, entity.usageEvaluationAverageAppliedTemperature)) {
            return false;
        }
        if (!Checks.areEqual(this.usageEvaluationDeviceWasAppliedToSkin, entity.usageEvaluationDeviceWasAppliedToSkin)) {
            return false;
        }
        if (!Checks.areEqual(this.usageEvaluationRemovedTooEarly, entity.usageEvaluationRemovedTooEarly)) {
            return false;
        }
        return true;
    }

    /**
     * A 31-multiplier polynomial over the same columns, in the same order as equals, so equal rows
     * get equal hashes; int overflow simply wraps.
     */
    public final int hashCode() {
        // Starts from id * 31 and folds in createdAt through Strings.mixHash, which is also given
        // the next multiplier, 31.
        int p = Strings.mixHash(this.createdAt, this.id * 31, 31);
        Integer num = this.geoLocationId;
        // Each nullable column adds 0 when null and otherwise its boxed hashCode, and the running
        // sum is then multiplied by 31 before the next column.
        int h1 = (p + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.geoLocationAddedAt;
        int h2 = (h1 + (str == null ? 0 : str.hashCode())) * 31;
        Short num2 = this.heatingSlope;
        int h3 = (h2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Short num3 = this.idleVoltage;
        int h4 = (h3 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Short num4 = this.maxloadVoltage;
        int h5 = (h4 + (num4 == null ? 0 : num4.hashCode())) * 31;
        // Short columns are widened to int and added directly, so a negative value such as
        // tempRmse = -1 lowers the sum by 1 before the next * 31.
        int i = (((((((((((((h5 + this.meanPwmTreat) * 31 + this.preheatingTime) * 31 + this.serialNumberId) * 31 + this.tempMaxHeat) * 31 + this.tempMinTreat) * 31 + this.tempPreheatingStart) * 31 + this.tempRmse) * 31 + this.temperatureId) * 31 + this.timeId) * 31 + this.treatTimeIs) * 31 + this.treatmentCategory) * 31 + this.userInfoId) * 31 + this.sendStatus) * 31;
        long i2 = this.timestamp;
        // The long timestamp is folded as (int)(t ^ (t >>> 32)): for t = 4294967301 (2^32 + 5) the
        // high half is 1, and the result is 5 ^ 1 = 4.
        int i3 = ((i + ((int) (i2 ^ (i2 >>> 32)))) * 31 + this.tryToSendCount) * 31;
        Short num5 = this.tempMaxTreat;
        int h6 = (i3 + (num5 == null ? 0 : num5.hashCode())) * 31;
        Short num6 = this.usageEvaluationAppliedTime;
        int h7 = (h6 + (num6 == null ? 0 : num6.hashCode())) * 31;
        Boolean bool = this.usageEvaluationAppliedToSkin;
        // Boolean.hashCode is 1231 for true and 1237 for false, so a null flag, counted as 0,
        // hashes differently from either value.
        int h8 = (h7 + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.usageEvaluationAppliedTooEarly;
        int h9 = (h8 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Short num7 = this.usageEvaluationAverageAppliedTemperature;
        int h10 = (h9 + (num7 == null ? 0 : num7.hashCode())) * 31;
        Boolean bool3 = this.usageEvaluationDeviceWasAppliedToSkin;
        int h11 = (h10 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        Boolean bool4 = this.usageEvaluationRemovedTooEarly;
        // The last column is added without a trailing * 31, which ends the polynomial.
        return h11 + (bool4 == null ? 0 : bool4.hashCode());
    }

    /**
     * Labels use the database column names, including their double and triple underscores, so a
     * logged row can be matched to the SQL text; renaming a column means updating its label here.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Treatment(id=");
        sb.append(this.id);
        sb.append(", created_at=");
        // createdAt is never null after construction, so it always prints a value; boxed columns
        // print null when unset.
        sb.append(this.createdAt);
        sb.append(", geo_location__id=");
        sb.append(this.geoLocationId);
        sb.append(", geo_location_added_at=");
        sb.append(this.geoLocationAddedAt);
        sb.append(", heating_slope=");
        sb.append(this.heatingSlope);
        sb.append(", idle_voltage=");
        sb.append(this.idleVoltage);
        sb.append(", maxload_voltage=");
        sb.append(this.maxloadVoltage);
        sb.append(", mean_pwm_treat=");
        sb.append(this.meanPwmTreat);
        sb.append(", preheating_time=");
        sb.append(this.preheatingTime);
        sb.append(", serial_number__id=");
        sb.append(this.serialNumberId);
        sb.append(", temp_max_heat=");
        sb.append(this.tempMaxHeat);
        sb.append(", temp_min_treat=");
        sb.append(this.tempMinTreat);
        sb.append(", temp_preheating_start=");
        sb.append(this.tempPreheatingStart);
        sb.append(", temp_rmse=");
        sb.append(this.tempRmse);
        sb.append(", temperature_id=");
        sb.append(this.temperatureId);
        sb.append(", time_id=");
        sb.append(this.timeId);
        sb.append(", treat_time_is=");
        sb.append(this.treatTimeIs);
        sb.append(", treatment_category=");
        sb.append(this.treatmentCategory);
        sb.append(", user_info__id=");
        sb.append(this.userInfoId);
        sb.append(", send_status=");
        sb.append(this.sendStatus);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", try_to_send_count=");
        sb.append(this.tryToSendCount);
        sb.append(", temp_max_treat=");
        sb.append(this.tempMaxTreat);
        sb.append(", usage_evaluation___applied_time=");
        sb.append(this.usageEvaluationAppliedTime);
        sb.append(", usage_evaluation___applied_to_skin=");
        sb.append(this.usageEvaluationAppliedToSkin);
        sb.append(", usage_evaluation___applied_too_early=");
        sb.append(this.usageEvaluationAppliedTooEarly);
        sb.append(", usage_evaluation___average_applied_temperature=");
        sb.append(this.usageEvaluationAverageAppliedTemperature);
        sb.append(", usage_evaluation___device_was_applied_to_skin=");
        sb.append(this.usageEvaluationDeviceWasAppliedToSkin);
        sb.append(", usage_evaluation___removed_too_early=");
        sb.append(this.usageEvaluationRemovedTooEarly);
        sb.append(')');
        return sb.toString();
    }
}
