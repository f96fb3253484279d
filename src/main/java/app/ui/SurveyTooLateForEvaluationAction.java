/*
 * Builds the one-button popup from the missed-rating strings: body keyL, an OK button, and no
 * dismiss button since mask 24 sets bit 8. The selector is the result action and the only field
 * used by equals, hashCode and toString.
 */
package app.ui;

import runtime.Checks;
import kotlin.jvm.functions.Function1;
import survey.event.AppResources;
import app.state.Selector;

public final class SurveyTooLateForEvaluationAction extends PopupResultAction {

    public final Function1 localResultAction;

    public SurveyTooLateForEvaluationAction(Selector selector) {
        super(AppResources.stringSurveyQnPopupMissedRatingTitle, ResultActionKeys.keyL, AppResources.stringGeneralOk, null, selector, 24);
        this.localResultAction = selector;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurveyTooLateForEvaluationAction)) {
            return false;
        }
        return Checks.areEqual(this.localResultAction, ((SurveyTooLateForEvaluationAction) obj).localResultAction);
    }

    @Override
    public final int hashCode() {
        // Hashing calls the selector's hashCode, so the selector must not be null.
        return this.localResultAction.hashCode();
    }

    @Override
    public final String toString() {
        return "SurveyTooLateForEvaluation(localResultAction=" + this.localResultAction + ")";
    }

}
