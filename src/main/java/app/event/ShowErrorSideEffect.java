package app.event;


/**
 * Stateless treatment event, available as one shared instance, INSTANCE.
 */
public final class ShowErrorSideEffect extends TreatmentEvent {
    public static final ShowErrorSideEffect INSTANCE = new ShowErrorSideEffect();
}
