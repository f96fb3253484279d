/*
 * Builds a two-button popup titled by the survey pain-cancel string, with body keyG, proceed as
 * confirm and cancel as dismiss, both kept under mask 16. The activity callback is passed up as
 * the result action and also kept here.
 */
package app.ui;

import app.koin.ActivityStateCallback;
import runtime.Checks;
import kotlin.jvm.functions.Function1;
import survey.event.AppResources;

public final class SurveyCancelPainCalibrationAction extends PopupResultAction {

    public final Function1 localResultAction;

    public SurveyCancelPainCalibrationAction(ActivityStateCallback localResultAction) {
        super(AppResources.stringSurveyPainCancelTitle, ResultActionKeys.keyG, AppResources.stringSurveyGeneralCancelPopupButtonsProceed, AppResources.stringSurveyGeneralCancelPopupButtonsCancel, localResultAction, 16);
        this.localResultAction = localResultAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurveyCancelPainCalibrationAction)) {
            return false;
        }
        // Only the callback is compared, so two instances built with equal callbacks are equal
        // whatever else differs.
        return Checks.areEqual(this.localResultAction, ((SurveyCancelPainCalibrationAction) obj).localResultAction);
    }

    @Override
    public final int hashCode() {
        return this.localResultAction.hashCode();
    }

    @Override
    public final String toString() {
        return "SurveyCancelPainCalibration(localResultAction=" + this.localResultAction + ")";
    }

}
