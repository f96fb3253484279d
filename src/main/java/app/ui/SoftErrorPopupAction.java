/*
 * Builds the soft-error popup with body keyB, an OK confirm button and a help button as dismiss,
 * both kept because mask 16 leaves bit 8 clear. The activity callback is the result action and the
 * only field used for equality and hashing.
 */
package app.ui;

import app.koin.ActivityStateCallback;
import runtime.Checks;
import kotlin.jvm.functions.Function1;
import survey.event.AppResources;

public final class SoftErrorPopupAction extends PopupResultAction {

    public final Function1 localResultAction;

    public SoftErrorPopupAction(ActivityStateCallback localResultAction) {
        super(AppResources.stringPopupErrorSoftTitle, ResultActionKeys.keyB, AppResources.stringGeneralOk, AppResources.stringHelpStartButton, localResultAction, 16);
        this.localResultAction = localResultAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SoftErrorPopupAction)) {
            return false;
        }
        return Checks.areEqual(this.localResultAction, ((SoftErrorPopupAction) obj).localResultAction);
    }

    @Override
    public final int hashCode() {
        // The callback's hashCode is called directly, so it must not be null.
        return this.localResultAction.hashCode();
    }

    @Override
    public final String toString() {
        return "SoftErrorPopup(localResultAction=" + this.localResultAction + ")";
    }

}
