package app.event;

/**
 * Asks for a popup over the current survey screen (too young, underage, same body site again);
 * the survey stays on its screen.
 */
public final class ShowDialogEvent extends SurveyAction {
    /**
     * Emitted to the screen as given, as the machine's side effect.
     */
    public final TreatmentEvent dialog;

    public ShowDialogEvent(TreatmentEvent dialog) {
        this.dialog = dialog;
    }

    @Override
    public String toString() {
        return "ShowDialogEvent(dialog=" + this.dialog + ')';
    }
}
