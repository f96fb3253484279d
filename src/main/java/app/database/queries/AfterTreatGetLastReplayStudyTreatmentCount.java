/*
 * Immutable value holding one nullable Short, max. Equality, hash and text all depend on that
 * value alone. Two instances match when Checks.areEqual accepts their max values.
 */
package app.database.queries;

import app.database.Checks;

public final class AfterTreatGetLastReplayStudyTreatmentCount {
    public final Short max;

    public AfterTreatGetLastReplayStudyTreatmentCount(Short max) {
        super();
        this.max = max;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof AfterTreatGetLastReplayStudyTreatmentCount) {
                if (Checks.areEqual(this.max, ((AfterTreatGetLastReplayStudyTreatmentCount) object).max)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Uses Short's own hash, so equal non-null values hash alike. A null max hashes to 0.
     */
    @Override
    public final int hashCode() {
        Short value = this.max;
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "AfterTreatGetLastReplayStudyTreatmentCount(max=" + this.max + ")";
    }
}
