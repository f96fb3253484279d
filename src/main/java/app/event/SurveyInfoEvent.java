package app.event;

/**
 * Side effect: the screen shows the survey mode information popup (when no other dialog is open).
 */
public final class SurveyInfoEvent extends TreatmentEvent {
    /**
     * The instance the machine emits when the survey info button is pressed.
     */
    public static final SurveyInfoEvent INSTANCE = new SurveyInfoEvent();
}
