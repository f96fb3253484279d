/*
 * Holds survey answer choices as key-and-label pairs: four ordered options plus a separate unknown
 * choice. All labels are resolved once, when the class initializes.
 */
package app.model;
import kotlin.collections.CollectionsKt;
import text.StringResolver;

import survey.event.AppResources;
import kotlin.Pair;

import java.util.List;

public abstract class TreatmentDurationBuckets {
    public static final List DURATION_BUCKETS;
    public static final Pair UNKNOWN;

    static {
        Pair pair = new Pair("lt_five_min", StringResolver.resolve(AppResources.stringSurveyQnPreTimeSinceBiteLtFiveMin));
        Pair pair2 = new Pair("five_to_sixty_min", StringResolver.resolve(AppResources.stringSurveyQnPreTimeSinceBiteFiveToSixtyMin));
        Pair pair3 = new Pair("one_to_six_hours", StringResolver.resolve(AppResources.stringSurveyQnPreTimeSinceBiteOneToSixHours));
        Pair pair4 = new Pair("gt_six_hours", StringResolver.resolve(AppResources.stringSurveyQnPreTimeSinceBiteGtSixHours));
        UNKNOWN = new Pair("unknown", StringResolver.resolve(AppResources.stringSurveyGeneralUnknown));
        // Order runs from the shortest range to the longest, and UNKNOWN is not part of this list.
        DURATION_BUCKETS = CollectionsKt.listOf(new Pair[]{pair, pair2, pair3, pair4});
    }
}
