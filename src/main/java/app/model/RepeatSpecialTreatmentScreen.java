/*
 * Holds five final fields: three non-null strings, a long timestamp and an int id. equals,
 * hashCode and toString are defined over all five. It is built through FlagBase's two-argument
 * constructor with false and 0, and unlike QFBase it has no serialization annotation or companion.
 */
package app.model;


import kotlin.jvm.internal.Intrinsics;

public final class RepeatSpecialTreatmentScreen extends FlagBase {
    public final String currentLocation;
    public final String insectType;
    public final String specialTreatmentType;
    public final int treatmentId;
    public final long treatmentTimestamp;

    /**
     * The three checks throw before any field is set, so a null string is never stored and
     * hashCode can dereference the strings directly. The timestamp and id are primitives and need
     * no check.
     */
    public RepeatSpecialTreatmentScreen(String specialTreatmentType, String currentLocation, String insectType, long treatmentTimestamp, int treatmentId) {
        super(false, 0);
        Intrinsics.checkNotNullParameter(specialTreatmentType, "specialTreatmentType");
        Intrinsics.checkNotNullParameter(currentLocation, "currentLocation");
        Intrinsics.checkNotNullParameter(insectType, "insectType");
        this.specialTreatmentType = specialTreatmentType;
        this.currentLocation = currentLocation;
        this.insectType = insectType;
        this.treatmentTimestamp = treatmentTimestamp;
        this.treatmentId = treatmentId;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RepeatSpecialTreatmentScreen(specialTreatmentType=");
        sb.append(this.specialTreatmentType);
        sb.append(", currentLocation=");
        sb.append(this.currentLocation);
        sb.append(", insectType=");
        sb.append(this.insectType);
        sb.append(", treatmentTimestamp=");
        sb.append(this.treatmentTimestamp);
        sb.append(", treatmentId=");
        sb.append(this.treatmentId);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RepeatSpecialTreatmentScreen)) {
            return false;
        }
        RepeatSpecialTreatmentScreen repeatSpecialTreatmentScreen = (RepeatSpecialTreatmentScreen) obj;
        // All five fields must match: the strings through Intrinsics.areEqual, the timestamp and
        // id through ==.
        if (!Intrinsics.areEqual(this.specialTreatmentType, repeatSpecialTreatmentScreen.specialTreatmentType) || !Intrinsics.areEqual(this.currentLocation, repeatSpecialTreatmentScreen.currentLocation) || !Intrinsics.areEqual(this.insectType, repeatSpecialTreatmentScreen.insectType) || this.treatmentTimestamp != repeatSpecialTreatmentScreen.treatmentTimestamp || this.treatmentId != repeatSpecialTreatmentScreen.treatmentId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.specialTreatmentType.hashCode() * 31;
        result = (this.currentLocation.hashCode() + result) * 31;
        result = (this.insectType.hashCode() + result) * 31;
        long timestamp = this.treatmentTimestamp;
        // The long timestamp is folded as (int)(t ^ (t >>> 32)), the same value Long.hashCode
        // gives. For example, t = 4294967301 (high word 1, low word 5) contributes 4. That sum is
        // then multiplied by 31 and treatmentId is added.
        return (result + (int) (timestamp ^ (timestamp >>> 32))) * 31 + this.treatmentId;
    }
}
