/*
 * A survey action with an optional Integer overrideTreatmentId, compared by value, with two nulls
 * counting as equal.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;


public final class StartTreatment2 extends SurveyAction {
    public final Integer overrideTreatmentId;

    public StartTreatment2(Integer overrideTreatmentId) {
        super();
        this.overrideTreatmentId = overrideTreatmentId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartTreatment2)) {
            return false;
        }
        StartTreatment2 startTreatment2 = (StartTreatment2) obj;
        if (!Intrinsics.areEqual(this.overrideTreatmentId, startTreatment2.overrideTreatmentId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer treatmentId = this.overrideTreatmentId;
        // A null id hashes to 0, the same as an id of 0; a non-null id hashes to its own value.
        return treatmentId == null ? 0 : treatmentId.hashCode();
    }

    @Override
    public final String toString() {
        return "StartTreatment(overrideTreatmentId=" + this.overrideTreatmentId + ")";
    }
}
