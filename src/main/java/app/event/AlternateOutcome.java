/*
 * Stateless outcome marker shared through INSTANCE; it inherits TreatmentEvent's never-equal
 * comparison.
 */
package app.event;


public final class AlternateOutcome extends TreatmentEvent {
    public static final AlternateOutcome INSTANCE = new AlternateOutcome();
}
