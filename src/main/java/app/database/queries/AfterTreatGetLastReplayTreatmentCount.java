/*
 * Immutable wrapper for a single nullable Short max that compares, hashes and prints by that field
 * only, so instances with the same max are interchangeable as map keys.
 */
package app.database.queries;

import app.database.Checks;

public final class AfterTreatGetLastReplayTreatmentCount {
    public final Short max;

    public AfterTreatGetLastReplayTreatmentCount(Short max) {
        super();
        this.max = max;
    }

    /**
     * Identity returns true at once. Otherwise only another instance of this class whose max
     * Checks.areEqual accepts counts as equal.
     */
    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof AfterTreatGetLastReplayTreatmentCount) {
                if (Checks.areEqual(this.max, ((AfterTreatGetLastReplayTreatmentCount) object).max)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Short value = this.max;
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "AfterTreatGetLastReplayTreatmentCount(max=" + this.max + ")";
    }
}
