/*
 * Stateless outcome marker shared through INSTANCE; it inherits TreatmentEvent's never-equal
 * comparison.
 */
package app.event;


public final class ResetOutcome extends TreatmentEvent {
    public static final ResetOutcome INSTANCE = new ResetOutcome();
}
