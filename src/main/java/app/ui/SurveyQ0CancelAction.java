/*
 * Builds the cancel popup from the SurveyQ0PopupCancel strings: body keyJ, proceed as confirm and
 * cancel as dismiss, both kept by mask 16. The activity callback serves as result action and, kept
 * again in localResultAction, is the sole basis for equals, hashCode and toString.
 */
package app.ui;

import app.koin.ActivityStateCallback;
import runtime.Checks;
import kotlin.jvm.functions.Function1;
import survey.event.AppResources;

public final class SurveyQ0CancelAction extends PopupResultAction {

    public final Function1 localResultAction;

    public SurveyQ0CancelAction(ActivityStateCallback localResultAction) {
        super(AppResources.stringSurveyQ0PopupCancelTitle, ResultActionKeys.keyJ, AppResources.stringSurveyQ0PopupCancelButtonProceed, AppResources.stringSurveyQ0PopupCancelButtonCancel, localResultAction, 16);
        this.localResultAction = localResultAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurveyQ0CancelAction)) {
            return false;
        }
        return Checks.areEqual(this.localResultAction, ((SurveyQ0CancelAction) obj).localResultAction);
    }

    @Override
    public final int hashCode() {
        return this.localResultAction.hashCode();
    }

    @Override
    public final String toString() {
        return "SurveyQ0Cancel(localResultAction=" + this.localResultAction + ")";
    }

}
