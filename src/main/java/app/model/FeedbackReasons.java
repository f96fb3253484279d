/*
 * Builds three fixed lists of answer options, each a Pair of a key string and a display label. The
 * labels are resolved through StringResolver once, when the class initializes, and the lists keep
 * that text from then on. Several pairs are shared, so the same key and label objects appear in
 * more than one list.
 */
package app.model;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import text.StringResolver;

import java.util.List;
import survey.event.AppResources;

public abstract class FeedbackReasons {
    public static final List primaryReasons;
    public static final List secondaryReasons;
    public static final List limitedReasons;

    static {
        Pair pair = new Pair("application_error", StringResolver.resolve(AppResources.stringSurveyQnWhyRetreatedButtonDefaultApplicationError));
        Pair pair2 = new Pair("itch_or_pain_came_back", StringResolver.resolve(AppResources.stringSurveyQnWhyRetreatedButtonDefaultItchOrPainCameBack));
        Pair pair3 = new Pair("application_was_not_successfully", StringResolver.resolve(AppResources.stringSurveyQnWhyRetreatedButtonDefaultApplicationWasNotSuccessfully));
        Pair pair4 = new Pair("other_unknown", StringResolver.resolve(AppResources.stringSurveyQnWhyRetreatedButtonDefaultOtherUnknown));
        Pair pair5 = new Pair("accidentally_delayed", StringResolver.resolve(AppResources.stringSurveyQnWhyRetreatedButtonDelayedAccidentallyAgreed));
        Pair pair6 = new Pair("too_strong", StringResolver.resolve(AppResources.stringSurveyQnWhyRetreatedButtonDelayedToStrong));
        Pair pair7 = new Pair("too_cold_treatment", StringResolver.resolve(AppResources.stringSurveyQnWhyRetreatedButtonPlaceboTreatmentTooCold));
        // Holds five options. wrong_settings_selected appears only in this list, and other_unknown
        // comes last.
        primaryReasons = CollectionsKt.listOf(new Pair[]{pair, pair2, pair3, new Pair("wrong_settings_selected", StringResolver.resolve(AppResources.stringSurveyQnWhyRetreatedButtonDefaultWrongSettingsSelected)), pair4});
        // Starts with the same first three options as primaryReasons, then adds other_unknown and
        // too_cold_treatment. Only this list holds too_cold_treatment.
        secondaryReasons = CollectionsKt.listOf(new Pair[]{pair, pair2, pair3, pair4, pair7});
        // Holds three options, and pair5 and pair6 appear in no other list.
        limitedReasons = CollectionsKt.listOf(new Pair[]{pair5, pair6, pair4});
    }
}
