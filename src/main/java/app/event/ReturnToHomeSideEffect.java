/*
 * Stateless treatment event, available as one shared instance, INSTANCE.
 */
package app.event;


public final class ReturnToHomeSideEffect extends TreatmentEvent {

    public static final ReturnToHomeSideEffect INSTANCE = new ReturnToHomeSideEffect();
}
