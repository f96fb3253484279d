/*
 * Holds one row of the TreatmentCurve table in final fields, one per column, in the same order as
 * ElementsQuery's SELECT. The constructor checks the non-nullable text and list columns first.
 * equals, hashCode and toString each cover all fourteen columns in that order, so two rows are
 * equal exactly when every column matches.
 */
package app.treatment2;

import app.database.Checks;

import app.database.Callbacks;

import java.util.List;

public final class TreatmentCurve {
    public final short id;
    public final String createdAt;
    public final List pwm;
    public final Short serialNumberId;
    public final List statusExternal;
    public final List statusInternal;
    public final List temperature;
    public final Short temperatureSwitchTestId;
    public final List time;
    public final Integer treatmentId;
    public final short userInfoId;
    public final List voltage;
    public final short sendStatus;
    public final short tryToSendCount;

    public TreatmentCurve(short id, String createdAt, List pwm, Short serialNumberId, List statusExternal, List statusInternal, List temperature, Short temperatureSwitchTestId, List time, Integer treatmentId, short userInfoId, List voltage, short sendStatus, short tryToSendCount) {
        // These six values go to Checks.checkNotNull before any field is set; voltage and the
        // boxed serialNumberId, temperatureSwitchTestId and treatmentId are not checked and may
        // hold null.
        Checks.checkNotNull("created_at", createdAt);
        Checks.checkNotNull("pwm", pwm);
        Checks.checkNotNull("status_external", statusExternal);
        Checks.checkNotNull("status_internal", statusInternal);
        Checks.checkNotNull("temperature", temperature);
        Checks.checkNotNull("time", time);
        this.id = id;
        this.createdAt = createdAt;
        this.pwm = pwm;
        this.serialNumberId = serialNumberId;
        this.statusExternal = statusExternal;
        this.statusInternal = statusInternal;
        this.temperature = temperature;
        this.temperatureSwitchTestId = temperatureSwitchTestId;
        this.time = time;
        this.treatmentId = treatmentId;
        this.userInfoId = userInfoId;
        this.voltage = voltage;
        this.sendStatus = sendStatus;
        this.tryToSendCount = tryToSendCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof admits only TreatmentCurve itself. The four primitive
        // short columns then compare with != and the ten object columns through Checks.areEqual,
        // and the first mismatch returns false.
        if (!(obj instanceof TreatmentCurve)) {
            return false;
        }
        TreatmentCurve other = (TreatmentCurve) obj;
        if (this.id != other.id) {
            return false;
        }
        if (!Checks.areEqual(this.createdAt, other.createdAt)) {
            return false;
        }
        if (!Checks.areEqual(this.pwm, other.pwm)) {
            return false;
        }
        if (!Checks.areEqual(this.serialNumberId, other.serialNumberId)) {
            return false;
        }
        if (!Checks.areEqual(this.statusExternal, other.statusExternal)) {
            return false;
        }
        if (!Checks.areEqual(this.statusInternal, other.statusInternal)) {
            return false;
        }
        if (!Checks.areEqual(this.temperature, other.temperature)) {
            return false;
        }
        if (!Checks.areEqual(this.temperatureSwitchTestId, other.temperatureSwitchTestId)) {
            return false;
        }
        if (!Checks.areEqual(this.time, other.time)) {
            return false;
        }
        if (!Checks.areEqual(this.treatmentId, other.treatmentId)) {
            return false;
        }
        if (this.userInfoId != other.userInfoId) {
            return false;
        }
        if (!Checks.areEqual(this.voltage, other.voltage)) {
            return false;
        }
        if (this.sendStatus != other.sendStatus) {
            return false;
        }
        return this.tryToSendCount == other.tryToSendCount;
    }

    @Override
    public final int hashCode() {
        // Folds every column into the hash with factor 31, in field order. Callbacks helpers
        // handle the text column and the checked list columns, while inline code handles the
        // nullable ones, each null adding 0.
        int hash = this.id * 31;
        int hash2 = Callbacks.hashString(this.createdAt, hash, 31);
        int hash3 = Callbacks.hashList(this.pwm, hash2, 31);
        Short sh = this.serialNumberId;
        // Example: with hash3 = 10 and serialNumberId 7 this gives (10 + 7) * 31 = 527; a null id
        // gives 310.
        int hashCode = (hash3 + (sh == null ? 0 : sh.hashCode())) * 31;
        int hashCode2 = Callbacks.hashList(this.statusExternal, hashCode, 31);
        int hashCode3 = Callbacks.hashList(this.statusInternal, hashCode2, 31);
        int hashCode4 = Callbacks.hashList(this.temperature, hashCode3, 31);
        Short sh2 = this.temperatureSwitchTestId;
        int hashCode5 = (hashCode4 + (sh2 == null ? 0 : sh2.hashCode())) * 31;
        int hashCode6 = Callbacks.hashList(this.time, hashCode5, 31);
        Integer treatment = this.treatmentId;
        int hashCode7 = ((hashCode6 + (treatment == null ? 0 : treatment.hashCode())) * 31 + this.userInfoId) * 31;
        List voltageList = this.voltage;
        // The tail adds voltage (0 when null), then sendStatus and tryToSendCount, each after a
        // multiply. With hashCode7 = 0, voltage null, sendStatus 1 and tryToSendCount 2, the
        // result is (0 * 31 + 1) * 31 + 2 = 33.
        return ((hashCode7 + (voltageList != null ? voltageList.hashCode() : 0)) * 31 + this.sendStatus) * 31 + this.tryToSendCount;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TreatmentCurve(id=");
        sb.append(this.id);
        sb.append(", created_at=");
        sb.append(this.createdAt);
        sb.append(", pwm=");
        sb.append(this.pwm);
        sb.append(", serial_number__id=");
        sb.append(this.serialNumberId);
        sb.append(", status_external=");
        sb.append(this.statusExternal);
        sb.append(", status_internal=");
        sb.append(this.statusInternal);
        sb.append(", temperature=");
        sb.append(this.temperature);
        sb.append(", temperature_switch_test__id=");
        sb.append(this.temperatureSwitchTestId);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", treatment__id=");
        sb.append(this.treatmentId);
        sb.append(", user_info__id=");
        sb.append(this.userInfoId);
        sb.append(", voltage=");
        sb.append(this.voltage);
        sb.append(", send_status=");
        sb.append(this.sendStatus);
        sb.append(", try_to_send_count=");
        return Callbacks.appendAndClose(sb, this.tryToSendCount, ")");
    }
}
