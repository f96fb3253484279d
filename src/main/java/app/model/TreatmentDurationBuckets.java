package app.model;

import survey.event.AppResources;
import app.ui2.k_2;
import r4.s_2;
import xa.Pair;

import java.util.List;

/**
 * Fixed answer options for the time since the bite, as pairs of a stable key and a display string.
 * The keys are kept as the values to store.
 */
public abstract class TreatmentDurationBuckets {
    public static final List DURATION_BUCKETS;
    public static final Pair UNKNOWN;

    static {
        Pair pair = new Pair("lt_five_min", s_2.L(AppResources.stringSurveyQnPreTimeSinceBiteLtFiveMin));
        Pair pair2 = new Pair("five_to_sixty_min", s_2.L(AppResources.stringSurveyQnPreTimeSinceBiteFiveToSixtyMin));
        Pair pair3 = new Pair("one_to_six_hours", s_2.L(AppResources.stringSurveyQnPreTimeSinceBiteOneToSixHours));
        Pair pair4 = new Pair("gt_six_hours", s_2.L(AppResources.stringSurveyQnPreTimeSinceBiteGtSixHours));
        // UNKNOWN is kept separate from DURATION_BUCKETS, so callers must add it themselves when
        // it should be offered.
        UNKNOWN = new Pair("unknown", s_2.L(AppResources.stringSurveyGeneralUnknown));
        DURATION_BUCKETS = k_2.w0(new Pair[]{pair, pair2, pair3, pair4});
    }
}
