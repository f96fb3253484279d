package app.model;

import java.util.List;
import survey.event.AppResources;

/**
 * Answer options for the retreatment survey, as key/text pairs; the keys are the values stored,
 * the texts come from app resources.
 */
public abstract class FeedbackReasons {
    public static final List primaryReasons;
    public static final List secondaryReasons;
    public static final List limitedReasons;

    static {
        xa.i_2 pair = new xa.i_2("application_error", r4.s_2.L(AppResources.stringSurveyQnWhyRetreatedButtonDefaultApplicationError));
        xa.i_2 pair2 = new xa.i_2("itch_or_pain_came_back", r4.s_2.L(AppResources.stringSurveyQnWhyRetreatedButtonDefaultItchOrPainCameBack));
        xa.i_2 pair3 = new xa.i_2("application_was_not_successfully", r4.s_2.L(AppResources.stringSurveyQnWhyRetreatedButtonDefaultApplicationWasNotSuccessfully));
        xa.i_2 pair4 = new xa.i_2("other_unknown", r4.s_2.L(AppResources.stringSurveyQnWhyRetreatedButtonDefaultOtherUnknown));
        xa.i_2 pair5 = new xa.i_2("accidentally_delayed", r4.s_2.L(AppResources.stringSurveyQnWhyRetreatedButtonDelayedAccidentallyAgreed));
        xa.i_2 pair6 = new xa.i_2("too_strong", r4.s_2.L(AppResources.stringSurveyQnWhyRetreatedButtonDelayedToStrong));
        xa.i_2 pair7 = new xa.i_2("too_cold_treatment", r4.s_2.L(AppResources.stringSurveyQnWhyRetreatedButtonPlaceboTreatmentTooCold));
        // wrong_settings_selected appears only in the primary list; other_unknown is last in the
        // primary and limited lists.
        primaryReasons = p7.k_2.w0(new xa.i_2[]{pair, pair2, pair3, new xa.i_2("wrong_settings_selected", r4.s_2.L(AppResources.stringSurveyQnWhyRetreatedButtonDefaultWrongSettingsSelected)), pair4});
        // Secondary adds too_cold_treatment after other_unknown and drops wrong_settings_selected.
        secondaryReasons = p7.k_2.w0(new xa.i_2[]{pair, pair2, pair3, pair4, pair7});
        // Limited offers only the delay-related reasons plus other_unknown.
        limitedReasons = p7.k_2.w0(new xa.i_2[]{pair5, pair6, pair4});
    }
}
