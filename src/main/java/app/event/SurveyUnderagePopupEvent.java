package app.event;

/**
 * Popup asking an underage user (age group under 19) to continue or go back to the consent.
 */
public final class SurveyUnderagePopupEvent extends TreatmentEvent {
    /**
     * Shared instance; the class carries no fields, only its kind.
     */
    public static final SurveyUnderagePopupEvent INSTANCE = new SurveyUnderagePopupEvent();
}
