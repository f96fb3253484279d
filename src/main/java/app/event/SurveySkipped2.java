/*
 * A field-less treatment event with one shared INSTANCE.
 */
package app.event;


public final class SurveySkipped2 extends TreatmentEvent {
    public static final SurveySkipped2 INSTANCE = new SurveySkipped2();
}
