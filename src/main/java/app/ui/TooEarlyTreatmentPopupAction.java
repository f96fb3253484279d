/*
 * Builds the duration-warning popup with continue and cancel buttons; its body is a
 * DurationWarningBody that receives the poll callback and is rebuilt for each instance. The dialog
 * callback is the base result action, while the poll callback is kept as onRadioButtonPressed;
 * equals, hashCode and toString use both.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.common.ActivityDialogCallback;
import runtime.Checks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import survey.event.AppResources;

public final class TooEarlyTreatmentPopupAction extends PopupResultAction {

    public final Function1 localResultAction;
    public final Function0 onRadioButtonPressed;

    /**
     * app.state.Checks is written in full because the simple name Checks here means the imported
     * runtime.Checks; it is stored as a Function0, so it takes no argument.
     */
    public TooEarlyTreatmentPopupAction(app.state.Checks pollCallback, ActivityDialogCallback resultHandler) {
        super(AppResources.stringPopupDurationWarningTitle, new ComposableLambdaImpl(736372691, true, new DurationWarningBody(pollCallback)), AppResources.stringGeneralContinue, AppResources.stringGeneralCancel, resultHandler, 16);
        this.localResultAction = resultHandler;
        this.onRadioButtonPressed = pollCallback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TooEarlyTreatmentPopupAction)) {
            return false;
        }
        TooEarlyTreatmentPopupAction tooEarlyTreatmentPopupAction = (TooEarlyTreatmentPopupAction) obj;
        return Checks.areEqual(this.localResultAction, tooEarlyTreatmentPopupAction.localResultAction) && Checks.areEqual(this.onRadioButtonPressed, tooEarlyTreatmentPopupAction.onRadioButtonPressed);
    }

    @Override
    public final int hashCode() {
        // The hash is onRadioButtonPressed's hash plus 31 times localResultAction's hash, so both
        // must be non-null.
        return this.onRadioButtonPressed.hashCode() + (this.localResultAction.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TooEarlyTreatmentPopup(localResultAction=" + this.localResultAction + ", onRadioButtonPressed=" + this.onRadioButtonPressed + ")";
    }

}
