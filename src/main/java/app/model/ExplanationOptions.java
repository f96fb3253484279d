/*
 * Holds a fixed list of four survey answer choices. Each choice pairs a stable key with a label
 * resolved through StringResolver once, when the class is first initialized.
 */
package app.model;

import text.StringResolver;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import survey.event.AppResources;

public abstract class ExplanationOptions {
    public static final List options;

    static {
        // Order is display order. The labels are resolved once here, so they do not change if the
        // resolved text changes later.
        List list = CollectionsKt.listOf(new Pair[]{new Pair("more_precise_explanation", StringResolver.resolve(AppResources.stringSurveyQfFeedbackInactiveUsersWhyInactiveMorePreciseExplanation)), new Pair("less_effort", StringResolver.resolve(AppResources.stringSurveyQfFeedbackInactiveUsersWhyInactiveLessEffort)), new Pair("prize_at_start_info", StringResolver.resolve(AppResources.stringSurveyQfFeedbackInactiveUsersWhyInactivePrizeInfoAtStart)), new Pair("other", StringResolver.resolve(AppResources.stringSurveyGeneralOther))});
        options = list;
    }
}
