package app.model;

import java.util.List;
import survey.event.AppResources;
import xa.Pair;

/**
 * Holds the fixed answer choices as key / resolved-string pairs.
 */
public abstract class SurveyAnswerOptions {
    /**
     * The keys "yes", "no" and "not_tested" are the values stored for an answer; reordering the
     * pairs changes the order in which they are offered.
     */
    public static final List answerOptions = p7.k_2.w0(new Pair[]{new Pair("yes", r4.s_2.L(AppResources.stringHelpSmartphonBrokenButtonWorking)), new Pair("no", r4.s_2.L(AppResources.stringHelpSmartphonBrokenButtonNotWorking)), new Pair("not_tested", r4.s_2.L(AppResources.stringHelpSmartphonBrokenButtonNotPossible))});
}
