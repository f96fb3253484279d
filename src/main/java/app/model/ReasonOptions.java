/*
 * Fixed list of three reason choices. Each is a pair of a stable key and a display text, resolved
 * once when the class initializes.
 */
package app.model;
import kotlin.collections.CollectionsKt;
import text.StringResolver;

import java.util.List;
import survey.event.AppResources;
import kotlin.Pair;

public abstract class ReasonOptions {
    public static final List reasonOptions = CollectionsKt.listOf(new Pair[]{new Pair("no_time", StringResolver.resolve(AppResources.stringSurveyQfFeedbackActiveUsersWhyNoSurveyNoTime)), new Pair("no_interest", StringResolver.resolve(AppResources.stringSurveyQfFeedbackActiveUsersWhyNoSurveyNoInterest)), new Pair("other", StringResolver.resolve(AppResources.stringSurveyGeneralOther))});
}
