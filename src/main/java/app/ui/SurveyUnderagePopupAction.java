/*
 * Builds a two-button popup from the SurveyQ0PopupUnderaged strings: body keyH, continue as
 * confirm and back to consent as dismiss, kept because mask 16 leaves bit 8 clear. The activity
 * callback is both the base result action and localResultAction, the only field compared and
 * hashed.
 */
package app.ui;

import app.koin.ActivityStateCallback;
import runtime.Checks;
import kotlin.jvm.functions.Function1;
import survey.event.AppResources;

public final class SurveyUnderagePopupAction extends PopupResultAction {

    public final Function1 localResultAction;

    public SurveyUnderagePopupAction(ActivityStateCallback localResultAction) {
        super(AppResources.stringSurveyQ0PopupUnderagedTitle, ResultActionKeys.keyH, AppResources.stringSurveyQ0PopupUnderagedButtonContinue, AppResources.stringSurveyQ0PopupUnderagedButtonBackToConsent, localResultAction, 16);
        this.localResultAction = localResultAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurveyUnderagePopupAction)) {
            return false;
        }
        // Equality ignores the title, body and buttons, since they are the same for every
        // instance.
        return Checks.areEqual(this.localResultAction, ((SurveyUnderagePopupAction) obj).localResultAction);
    }

    @Override
    public final int hashCode() {
        return this.localResultAction.hashCode();
    }

    @Override
    public final String toString() {
        return "SurveyUnderagePopup(localResultAction=" + this.localResultAction + ")";
    }

}
