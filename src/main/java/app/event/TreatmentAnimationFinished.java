/*
 * A device event recording a last TreatmentState, compared on that state.
 */
package app.event;

public final class TreatmentAnimationFinished extends DeviceEvent {
    public final TreatmentState lastState;

    public TreatmentAnimationFinished(TreatmentState treatmentState) {
        super();
        this.lastState = treatmentState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TreatmentAnimationFinished)) {
            return false;
        }
        TreatmentAnimationFinished treatmentAnimationFinished = (TreatmentAnimationFinished) obj;
        // States are compared by reference, so two events are equal only when they hold the same
        // state object.
        if (this.lastState == treatmentAnimationFinished.lastState) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Dereferences lastState, so the state passed to the constructor must be non-null.
        return this.lastState.hashCode();
    }

    @Override
    public final String toString() {
        return "TreatmentAnimationFinished(lastState=" + this.lastState + ")";
    }
}
