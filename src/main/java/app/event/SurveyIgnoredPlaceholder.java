package app.event;

/**
 * Popup telling the user they are too young to take part in the survey (age group under 12).
 */
public final class SurveyIgnoredPlaceholder extends TreatmentEvent {
    /**
     * Shared instance; the popup carries no data, only its kind.
     */
    public static final SurveyIgnoredPlaceholder INSTANCE = new SurveyIgnoredPlaceholder();
}
