/*
 * Treatment event carrying a new TreatmentState and an optional time update. The constructor draws
 * a random ensureReEmit, which joins both fields in equals and hashCode. Two updates with
 * identical content therefore stay distinct values unless the draws collide.
 */
package app.event;

import kotlin.random.Random;
import runtime.Checks;

public final class UpdateTreatmentState extends TreatmentEvent {
    public final TreatmentState newState;
    public final Integer timeUpdate;
    public final int ensureReEmit;

    public UpdateTreatmentState(TreatmentState newState, Integer timeUpdate) {
        super();
        int val = Random.Default.nextInt();
        this.newState = newState;
        this.timeUpdate = timeUpdate;
        ensureReEmit = val;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UpdateTreatmentState)) return false;
        UpdateTreatmentState other = (UpdateTreatmentState)o;
        // newState is compared by reference with !=, not with equals.
        if (newState != other.newState) return false;
        if (!Checks.areEqual(timeUpdate, other.timeUpdate)) return false;
        if (ensureReEmit != other.ensureReEmit) return false;
        return true;
    }

    /**
     * Example: a newState hash of 2, timeUpdate 10 and ensureReEmit 0 give (2*31 + 10)*31 = 2232.
     * A null timeUpdate counts as 0, but newState must be non-null.
     */
    public final int hashCode() {
        int i = newState.hashCode();
        int j = i * 31;
        Integer time = timeUpdate;
        int k;
        if (time == null)
            k = 0;
        else
            k = time.hashCode();
        return (j + k) * 31 + ensureReEmit;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UpdateTreatmentState(newState=");
        sb.append(newState);
        sb.append(", timeUpdate=");
        sb.append(timeUpdate);
        sb.append(", ensureReEmit=");
        sb.append(ensureReEmit);
        sb.append(')');
        return sb.toString();
    }
}
