package app.event;



/**
 * Stateless action, used through the shared INSTANCE.
 */
public final class StartCrmPressed extends Action {
    public static final StartCrmPressed INSTANCE = new StartCrmPressed();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Type-only check, so any StartCrmPressed object equals any other and shares the constant
        // hash.
        if (!(other instanceof StartCrmPressed)) return false;
        StartCrmPressed that = (StartCrmPressed) other;
        return true;
    }

    @Override
    public int hashCode() {
        return 294136382;
    }

    @Override
    public String toString() {
        return "StartCrmPressed";
    }
}
