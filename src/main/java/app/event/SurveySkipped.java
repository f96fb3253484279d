/*
 * Treatment event with a shared INSTANCE and no fields of its own.
 */
package app.event;


public final class SurveySkipped extends TreatmentEvent {
    public static final SurveySkipped INSTANCE = new SurveySkipped();

    public SurveySkipped() {
    }
}
