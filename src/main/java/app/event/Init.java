package app.event;


/**
 * Stateless treatment-phase event, used through the shared INSTANCE.
 */
public final class Init extends TreatmentPhaseEvent {
    public static final Init INSTANCE = new Init();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Equality is by type only, so any Init object equals INSTANCE. This is consistent with
        // the fixed hash below.
        if (!(other instanceof Init)) return false;
        Init that = (Init) other;
        return true;
    }

    @Override
    public int hashCode() {
        return -1017761763;
    }

    @Override
    public String toString() {
        return "Init";
    }
}
