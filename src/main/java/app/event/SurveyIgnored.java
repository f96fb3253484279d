/*
 * Treatment event with a shared INSTANCE and no fields of its own.
 */
package app.event;


public final class SurveyIgnored extends TreatmentEvent {
    public static final SurveyIgnored INSTANCE = new SurveyIgnored();

    public SurveyIgnored() {
    }
}
