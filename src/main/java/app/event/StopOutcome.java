package app.event;


/**
 * Singleton outcome. It never equals itself, per TreatmentEvent.
 */
public final class StopOutcome extends TreatmentEvent {
    public static final StopOutcome INSTANCE = new StopOutcome();
}
