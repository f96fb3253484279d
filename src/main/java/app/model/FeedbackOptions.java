package app.model;

import java.util.List;
import kotlin.Pair;

public abstract class FeedbackOptions {
    public static final List feedbackOptions;

    static {
        // Each option pairs a stable key, which is what gets stored, with its localized label; the
        // strings are resolved once, when the class loads.
        feedbackOptions = app.ui2.ListHelpers.listOf(new Pair[]{new Pair("good_overview", app.text.ResourceStrings.getString(app.resources.Res.string.stringSurveyQfFeedbackActiveUsersGoodOverview)), new Pair("unnecessary", app.text.ResourceStrings.getString(app.resources.Res.string.stringSurveyQfFeedbackActiveUsersUnnecessary)), new Pair("okay_more_detailed", app.text.ResourceStrings.getString(app.resources.Res.string.stringSurveyQfFeedbackActiveUsersOkayMoreDetailed)), new Pair("whut", app.text.ResourceStrings.getString(app.resources.Res.string.stringSurveyQfFeedbackActiveUsersStatisticsConceptWhut)), new Pair("other", app.text.ResourceStrings.getString(app.resources.Res.string.stringSurveyGeneralOther))});
    }
}
