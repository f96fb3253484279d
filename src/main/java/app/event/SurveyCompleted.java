/*
 * Treatment event with a shared INSTANCE and no fields of its own.
 */
package app.event;


public final class SurveyCompleted extends TreatmentEvent {
    public static final SurveyCompleted INSTANCE = new SurveyCompleted();

    public SurveyCompleted() {
    }
}
