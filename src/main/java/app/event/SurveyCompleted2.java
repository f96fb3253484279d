/*
 * A stateless treatment event shared through its single INSTANCE.
 */
package app.event;


public final class SurveyCompleted2 extends TreatmentEvent {
    public static final SurveyCompleted2 INSTANCE = new SurveyCompleted2();
}
