package app.model;

import java.util.List;
import app.ui2.CollectionsKt;
import r4.ResultKt;
import survey.event.AppResources;
import xa.Pair;

/**
 * Shared answer options, each pairing a stored key with a localized label.
 */
public abstract class EvaluationOptions {
    public static final Pair firstOption;
    public static final Pair moreOption;
    public static final Pair secondOption;
    public static final List standardOptions;
    public static final Pair unknownOption;

    static {
        // Labels are resolved once, when the class loads, so a later change of language does not
        // update them.
        firstOption = new Pair("first", ResultKt.getString(AppResources.stringSurveyQnPreNumberTreatmentsFirst));
        secondOption = new Pair("second", ResultKt.getString(AppResources.stringSurveyQnPreNumberTreatmentsSecond));
        moreOption = new Pair("more", ResultKt.getString(AppResources.stringSurveyQnPreNumberTreatmentsMoreThanTwo));
        unknownOption = new Pair("unknown", ResultKt.getString(AppResources.stringSurveyGeneralUnknown));
        // The standard list holds first, second and more only; unknownOption is left out and must
        // be added where needed.
        standardOptions = CollectionsKt.listOf(new Pair[]{EvaluationOptions.firstOption, EvaluationOptions.secondOption, EvaluationOptions.moreOption});
    }
}
