package app.model;

import java.util.List;
import survey.event.AppResources;
import xa.Pair;

public abstract class ReasonOptions {
    /**
     * Each survey reason key is paired with its display string; the keys are fixed, and the list
     * order is the order in which they are shown.
     */
    public static final List reasonOptions = p7.k_2.w0(new Pair[]{new Pair("no_time", r4.s_2.L(AppResources.stringSurveyQfFeedbackActiveUsersWhyNoSurveyNoTime)), new Pair("no_interest", r4.s_2.L(AppResources.stringSurveyQfFeedbackActiveUsersWhyNoSurveyNoInterest)), new Pair("other", r4.s_2.L(AppResources.stringSurveyGeneralOther))});
}
