/*
 * Builds the survey-mode information popup: body keyD, one understood button, no dismiss button
 * under mask 24, and the selector as result action. Instances are equal exactly when their
 * selectors are equal.
 */
package app.ui;

import runtime.Checks;
import kotlin.jvm.functions.Function1;
import survey.event.AppResources;
import app.state.Selector;

public final class SurveyInfoPopupAction extends PopupResultAction {

    public final Function1 localResultAction;

    public SurveyInfoPopupAction(Selector selector) {
        super(AppResources.stringSettingsSurveyModeTitle, ResultActionKeys.keyD, AppResources.stringGeneralUnderstood, null, selector, 24);
        // The same selector also goes to the base class; this copy is the one equality and hashing
        // read.
        this.localResultAction = selector;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurveyInfoPopupAction)) {
            return false;
        }
        return Checks.areEqual(this.localResultAction, ((SurveyInfoPopupAction) obj).localResultAction);
    }

    @Override
    public final int hashCode() {
        return this.localResultAction.hashCode();
    }

    @Override
    public final String toString() {
        return "SurveyInfoPopup(localResultAction=" + this.localResultAction + ")";
    }

}
