/*
 * Builds a two-button popup from the SurveyQ0PopupTooYoung strings: body keyI, a leave button as
 * confirm and a back button as dismiss, kept because mask 16 leaves bit 8 clear. The activity
 * callback is both the base result action and localResultAction, the only field compared and
 * hashed.
 */
package app.ui;

import app.koin.ActivityStateCallback;
import runtime.Checks;
import kotlin.jvm.functions.Function1;
import survey.event.AppResources;

public final class SurveyTooYoungPopupAction extends PopupResultAction {

    public final Function1 localResultAction;

    public SurveyTooYoungPopupAction(ActivityStateCallback localResultAction) {
        super(AppResources.stringSurveyQ0PopupTooYoungText, ResultActionKeys.keyI, AppResources.stringSurveyQ0PopupTooYoungButtonLeave, AppResources.stringSurveyQ0PopupTooYoungButtonBack, localResultAction, 16);
        this.localResultAction = localResultAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurveyTooYoungPopupAction)) {
            return false;
        }
        // The instanceof test on this final class admits only other SurveyTooYoungPopupAction
        // objects before the callbacks are compared.
        return Checks.areEqual(this.localResultAction, ((SurveyTooYoungPopupAction) obj).localResultAction);
    }

    @Override
    public final int hashCode() {
        return this.localResultAction.hashCode();
    }

    @Override
    public final String toString() {
        return "SurveyTooYoungPopup(localResultAction=" + this.localResultAction + ")";
    }

}
