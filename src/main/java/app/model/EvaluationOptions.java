/*
 * Defines fixed answer choices for how many treatments came before, each a pair of a stable key
 * and its displayed text, plus a list of the three standard choices.
 */
package app.model;
import kotlin.collections.CollectionsKt;
import text.StringResolver;

import java.util.List;
import survey.event.AppResources;
import kotlin.Pair;

public abstract class EvaluationOptions {
    public static final Pair firstOption;
    public static final Pair moreOption;
    public static final Pair secondOption;
    public static final List standardOptions;
    public static final Pair unknownOption;

    static {
        firstOption = new Pair("first", StringResolver.resolve(AppResources.stringSurveyQnPreNumberTreatmentsFirst));
        secondOption = new Pair("second", StringResolver.resolve(AppResources.stringSurveyQnPreNumberTreatmentsSecond));
        moreOption = new Pair("more", StringResolver.resolve(AppResources.stringSurveyQnPreNumberTreatmentsMoreThanTwo));
        unknownOption = new Pair("unknown", StringResolver.resolve(AppResources.stringSurveyGeneralUnknown));
        standardOptions = CollectionsKt.listOf(new Pair[]{EvaluationOptions.firstOption, EvaluationOptions.secondOption, EvaluationOptions.moreOption});
    }
}
