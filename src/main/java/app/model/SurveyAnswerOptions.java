/*
 * Keeps a fixed, ordered list of three answer options, each pairing a key (yes, no or not_tested)
 * with the result of resolving its resource. The list is built once when the class loads.
 */
package app.model;
import kotlin.collections.CollectionsKt;
import text.StringResolver;

import java.util.List;
import survey.event.AppResources;
import kotlin.Pair;

public abstract class SurveyAnswerOptions {
    public static final List answerOptions = CollectionsKt.listOf(new Pair[]{new Pair("yes", StringResolver.resolve(AppResources.stringHelpSmartphonBrokenButtonWorking)), new Pair("no", StringResolver.resolve(AppResources.stringHelpSmartphonBrokenButtonNotWorking)), new Pair("not_tested", StringResolver.resolve(AppResources.stringHelpSmartphonBrokenButtonNotPossible))});
}
