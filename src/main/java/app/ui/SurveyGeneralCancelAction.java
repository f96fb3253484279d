/*
 * Builds the general survey cancel popup: body keyK, proceed as confirm and cancel as dismiss,
 * both kept by mask 16, and the activity callback as result action. localResultAction holds that
 * same callback and is the only field equals, hashCode and toString use.
 */
package app.ui;

import app.koin.ActivityStateCallback;
import runtime.Checks;
import kotlin.jvm.functions.Function1;
import survey.event.AppResources;

public final class SurveyGeneralCancelAction extends PopupResultAction {

    public final Function1 localResultAction;

    public SurveyGeneralCancelAction(ActivityStateCallback localResultAction) {
        super(AppResources.stringSurveyGeneralCancel, ResultActionKeys.keyK, AppResources.stringSurveyGeneralCancelPopupButtonsProceed, AppResources.stringSurveyGeneralCancelPopupButtonsCancel, localResultAction, 16);
        this.localResultAction = localResultAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurveyGeneralCancelAction)) {
            return false;
        }
        return Checks.areEqual(this.localResultAction, ((SurveyGeneralCancelAction) obj).localResultAction);
    }

    @Override
    public final int hashCode() {
        // The callback's hashCode is called directly, so it must not be null.
        return this.localResultAction.hashCode();
    }

    @Override
    public final String toString() {
        return "SurveyGeneralCancel(localResultAction=" + this.localResultAction + ")";
    }

}
