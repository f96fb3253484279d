/*
 * Holds a survey's point values: fixed amounts for the pre-, first, second and third evaluations,
 * placebo and delay extras, pain calibration, a list of (int, float) streak factor pairs and a map
 * of badge points keyed by string. The generated serializer builds it with all nine elements
 * required. The one-argument constructor fills in built-in defaults and takes only the badge map.
 * equals and hashCode cover all nine fields in the same order.
 */
package app.model;




import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;
import java.util.Map;
import helpers.Callbacks;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PairSerializer;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class SurveyPoints {
    public static final SurveyPointsCompanion2 Companion = new SurveyPointsCompanion2();

    /**
     * Indices 7 and 8 need explicit serializers: a list of int-float pairs for streak_factor and a
     * linked hash map from string to int for badge_points. The seven int elements have no entry
     * here.
     */
    public static final KSerializer[] childSerializers = new KSerializer[]{null, null, null, null, null, null, null, new ArrayListSerializer(new PairSerializer(IntSerializer.INSTANCE, FloatSerializer.INSTANCE)), new LinkedHashMapSerializer(StringSerializer.INSTANCE, IntSerializer.INSTANCE)};

    public final Map<String, Integer> badgePoints;

    public final int delayAdditional;

    public final int firstEvaluation;

    public final int painCalibration;

    public final int placeboAdditional;

    public final int preEvaluation;

    public final int secondEvaluation;

    public final int thirdEvaluation;

    public final List<Pair<Integer, Float>> streakFactor;

    /**
     * 511 is nine set bits, so every element is required; for example, i = 255 (badge_points
     * missing) throws.
     */
    public SurveyPoints(int i, int pre_evaluation, int first_evaluation, int second_evaluation, int third_evaluation, int placebo_additional, int delay_additional, int pain_calibration, List<Pair<Integer, Float>> streak_factor, Map<String, Integer> badge_points) {
        if (511 != (i & 511)) {
            PluginExceptionsKt.throwMissingFieldException(i, 511, SurveyPointsSerializer.descriptor);
            throw null;
        } else {
            this.preEvaluation = pre_evaluation;
            this.firstEvaluation = first_evaluation;
            this.secondEvaluation = second_evaluation;
            this.thirdEvaluation = third_evaluation;
            this.placeboAdditional = placebo_additional;
            this.delayAdditional = delay_additional;
            this.painCalibration = pain_calibration;
            this.streakFactor = streak_factor;
            this.badgePoints = badge_points;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof SurveyPoints)) return false;

        SurveyPoints surveyPoints = (SurveyPoints) obj;
        int otherPreEvaluation = surveyPoints.preEvaluation;
        int ownPreEvaluation = this.preEvaluation;
        if (ownPreEvaluation != otherPreEvaluation) return false;

        if (this.firstEvaluation != surveyPoints.firstEvaluation) return false;

        if (this.secondEvaluation != surveyPoints.secondEvaluation) return false;

        if (this.thirdEvaluation != surveyPoints.thirdEvaluation) return false;

        if (this.placeboAdditional != surveyPoints.placeboAdditional) return false;

        if (this.delayAdditional != surveyPoints.delayAdditional) return false;

        if (this.painCalibration != surveyPoints.painCalibration) return false;

        if (!Intrinsics.areEqual(this.streakFactor, surveyPoints.streakFactor)) return false;

        if (!Intrinsics.areEqual(this.badgePoints, surveyPoints.badgePoints)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the seven ints with the 31 multiplier. With the defaults 5, 15, 30, 50, 20, 30 and
        // 50, the running value starts at 5*31+15 = 170, then 170*31+30 = 5300.
        int evaluationsHash = ((((((this.preEvaluation * 31 + this.firstEvaluation) * 31 + this.secondEvaluation) * 31 + this.thirdEvaluation) * 31 + this.placeboAdditional) * 31 + this.delayAdditional) * 31 + this.painCalibration) * 31;
        // The streak list and then the badge map are folded in after the ints, in equals order;
        // badgePoints must be non-null here.
        int streakHash = Callbacks.hashList(this.streakFactor, evaluationsHash, 31);
        return this.badgePoints.hashCode() + streakHash;
    }

    @Override
    public final String toString() {
        return "SurveyPoints(preEvaluation=" + this.preEvaluation + ", firstEvaluation=" + this.firstEvaluation
                + ", secondEvaluation=" + this.secondEvaluation + ", thirdEvaluation=" + this.thirdEvaluation
                + ", placeboAdditional=" + this.placeboAdditional + ", delayAdditional=" + this.delayAdditional
                + ", painCalibration=" + this.painCalibration + ", streakFactor=" + this.streakFactor
                + ", badgePoints=" + this.badgePoints + ")";
    }

    /**
     * Defaults are 5, 15, 30 and 50 for the four evaluations, 20 for placebo, 30 for delay, 50 for
     * calibration and no streak factors. The map is kept as the given reference, so later changes
     * to it show here.
     */
    public SurveyPoints(Map<String, Integer> map) {
        // Kotlin's shared empty list, so streakFactor starts out empty.
        List streakFactors = EmptyList.INSTANCE;
        this.preEvaluation = 5;
        this.firstEvaluation = 15;
        this.secondEvaluation = 30;
        this.thirdEvaluation = 50;
        this.placeboAdditional = 20;
        this.delayAdditional = 30;
        this.painCalibration = 50;
        this.streakFactor = streakFactors;
        this.badgePoints = map;
    }
}
