/*
 * Stateless outcome marker shared through INSTANCE; it inherits TreatmentEvent's never-equal
 * comparison.
 */
package app.event;


public final class DefaultOutcome extends TreatmentEvent{
    public static final DefaultOutcome INSTANCE = new DefaultOutcome();
}
