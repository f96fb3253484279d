/*
 * Stateless treatment event, available as one shared instance, INSTANCE.
 */
package app.event;


public final class CloseScreenSideEffect extends TreatmentEvent {

    public static final CloseScreenSideEffect INSTANCE = new CloseScreenSideEffect();

}
