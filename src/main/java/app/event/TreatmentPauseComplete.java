/*
 * Stateless device event with a shared INSTANCE; all TreatmentPauseComplete objects compare equal
 * to one another and share one fixed hash.
 */
package app.event;


public final class TreatmentPauseComplete extends DeviceEvent {
    public static final TreatmentPauseComplete INSTANCE = new TreatmentPauseComplete();

    public TreatmentPauseComplete() {
    }

    @Override
    public boolean equals(Object object) {
        return this == object || (object instanceof TreatmentPauseComplete);
    }

    @Override
    public int hashCode() {
        return -1769369981;
    }

    @Override
    public String toString() {
        return "TreatmentPauseComplete";
    }
}
