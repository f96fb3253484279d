/*
 * Builds a survey popup with a start button and a cancel button whose body is a TimeDeltaSelection
 * over the given minutes. The two callbacks take different routes: selectionChanged goes only into
 * the body, while localResultAction becomes the base class result action. Equality and hashing
 * cover the minutes and both callbacks, but not the body lambda, which is rebuilt for each
 * instance.
 */
package app.ui;

import app.survey5.TimeDeltaSelection;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import runtime.Checks;
import kotlin.jvm.functions.Function1;
import survey.event.AppResources;
import app.state.Selector;

public final class SurveyStingAlreadyRegisteredAction extends PopupResultAction {

    public final int timeDeltaInMinutes;
    public final Function1 selectionChanged;
    public final Function1 localResultAction;

    /**
     * Argument order differs from field order: the minutes come last here but first in equals,
     * hashCode and toString.
     */
    public SurveyStingAlreadyRegisteredAction(Selector selectionChanged, Function1 localResultAction, int timeDeltaInMinutes) {
        super(AppResources.stringSurveyQnPreBodySiteSelectedActivePopupTitle, new ComposableLambdaImpl(827176291, true, new TimeDeltaSelection(timeDeltaInMinutes, selectionChanged)), AppResources.stringHomeButtonsStartEnabled, AppResources.stringGeneralCancel, localResultAction, 16);
        this.timeDeltaInMinutes = timeDeltaInMinutes;
        this.selectionChanged = selectionChanged;
        this.localResultAction = localResultAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurveyStingAlreadyRegisteredAction)) {
            return false;
        }
        SurveyStingAlreadyRegisteredAction surveyStingAlreadyRegisteredAction = (SurveyStingAlreadyRegisteredAction) obj;
        return this.timeDeltaInMinutes == surveyStingAlreadyRegisteredAction.timeDeltaInMinutes && Checks.areEqual(this.selectionChanged, surveyStingAlreadyRegisteredAction.selectionChanged) && Checks.areEqual(this.localResultAction, surveyStingAlreadyRegisteredAction.localResultAction);
    }

    @Override
    public final int hashCode() {
        // Example: 15 minutes give (selectionChanged hash + 465) × 31 plus the result callback's
        // hash; both callbacks must be non-null.
        return this.localResultAction.hashCode() + ((this.selectionChanged.hashCode() + (Integer.hashCode(this.timeDeltaInMinutes) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SurveyStingAlreadyRegistered(timeDeltaInMinutes=" + this.timeDeltaInMinutes + ", selectionChanged=" + this.selectionChanged
                + ", localResultAction=" + this.localResultAction + ")";
    }

}
