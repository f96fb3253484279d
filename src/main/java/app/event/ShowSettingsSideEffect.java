package app.event;


/**
 * Stateless treatment event, available as one shared instance, INSTANCE.
 */
public final class ShowSettingsSideEffect extends TreatmentEvent {

    public static final ShowSettingsSideEffect INSTANCE = new ShowSettingsSideEffect();

}
