package app.event;

/**
 * Popup telling a user too young for the survey to leave it or go back to the age question.
 */
public final class SurveyTooYoungPopupEvent extends TreatmentEvent {
    /**
     * Shared instance; the popup needs no data beyond its class.
     */
    public static final SurveyTooYoungPopupEvent INSTANCE = new SurveyTooYoungPopupEvent();
}
