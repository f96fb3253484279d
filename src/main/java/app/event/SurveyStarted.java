/*
 * A stateless treatment event exposed as a single INSTANCE.
 */
package app.event;


public final class SurveyStarted extends TreatmentEvent {
    public static final SurveyStarted INSTANCE = new SurveyStarted();
}
