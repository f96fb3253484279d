package app.event;

/**
 * Side effect: a soft device error; the screen shows the soft error popup (when no other dialog is open).
 */
public final class SoftErrorEvent extends TreatmentEvent {
    /**
     * Shared instance; the class has no fields to tell emissions apart.
     */
    public static final SoftErrorEvent INSTANCE = new SoftErrorEvent();
}
