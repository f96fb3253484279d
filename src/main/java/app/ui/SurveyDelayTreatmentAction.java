/*
 * Builds the survey popup that offers waiting before a treatment: its body is a DelayMessage made
 * from the delay in minutes and the extra points, with wait as confirm and treat anyway as
 * dismiss. A new body lambda is made per instance because it captures both numbers. Equality and
 * hashing use the two numbers and the callback, but not the body.
 */
package app.ui;

import app.koin.ActivityStateCallback;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import runtime.Checks;
import kotlin.jvm.functions.Function1;
import survey.event.AppResources;

public final class SurveyDelayTreatmentAction extends PopupResultAction {

    public final int delayInMinutes;
    public final int extraPoints;
    public final Function1 localResultAction;

    public SurveyDelayTreatmentAction(int delayInMinutes, int extraPoints, ActivityStateCallback localResultAction) {
        super(AppResources.stringSurveyQnPreDelayPopupTitle, new ComposableLambdaImpl(1951998407, true, new DelayMessage(delayInMinutes, extraPoints)), AppResources.stringSurveyQnPreDelayPopupButtonsWait, AppResources.stringSurveyQnPreDelayPopupButtonsTreatAnyway, localResultAction, 16);
        this.delayInMinutes = delayInMinutes;
        this.extraPoints = extraPoints;
        this.localResultAction = localResultAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurveyDelayTreatmentAction)) {
            return false;
        }
        SurveyDelayTreatmentAction surveyDelayTreatmentAction = (SurveyDelayTreatmentAction) obj;
        return this.delayInMinutes == surveyDelayTreatmentAction.delayInMinutes && this.extraPoints == surveyDelayTreatmentAction.extraPoints && Checks.areEqual(this.localResultAction, surveyDelayTreatmentAction.localResultAction);
    }

    @Override
    public final int hashCode() {
        // Example: delay 10 with 5 extra points gives (5 + 10 × 31) × 31 = 9765, plus the
        // callback's hash.
        return this.localResultAction.hashCode() + ((Integer.hashCode(this.extraPoints) + (Integer.hashCode(this.delayInMinutes) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SurveyDelayTreatment(delayInMinutes=" + this.delayInMinutes + ", extraPoints=" + this.extraPoints + ", localResultAction=" + this.localResultAction + ")";
    }

}
