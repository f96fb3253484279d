/*
 * Holds a fixed, ordered list of five feedback choices, each a Pair of a stable key and its
 * display text looked up through StringResolver.
 */
package app.model;

import java.util.List;
import kotlin.Pair;

public abstract class FeedbackOptions {
    public static final List feedbackOptions;

    static {
        // Built once at class initialization, so each key keeps whatever text resolve returned at
        // that moment.
        feedbackOptions = kotlin.collections.CollectionsKt.listOf(new Pair[]{new Pair("good_overview", text.StringResolver.resolve(survey.event.AppResources.stringSurveyQfFeedbackActiveUsersStatisticsConceptGoodOverview)), new Pair("unnecessary", text.StringResolver.resolve(survey.event.AppResources.stringSurveyQfFeedbackActiveUsersStatisticsConceptUnnecessary)), new Pair("okay_more_detailed", text.StringResolver.resolve(survey.event.AppResources.stringSurveyQfFeedbackActiveUsersStatisticsConceptOkayMoreDetailled)), new Pair("whut", text.StringResolver.resolve(survey.event.AppResources.stringSurveyQfFeedbackActiveUsersStatisticsConceptWhut)), new Pair("other", text.StringResolver.resolve(survey.event.AppResources.stringSurveyGeneralOther))});
    }
}
