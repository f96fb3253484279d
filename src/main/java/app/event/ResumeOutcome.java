/*
 * Stateless outcome marker shared through INSTANCE; it inherits TreatmentEvent's never-equal
 * comparison.
 */
package app.event;


public final class ResumeOutcome extends TreatmentEvent {
    public static final ResumeOutcome INSTANCE = new ResumeOutcome();
}
