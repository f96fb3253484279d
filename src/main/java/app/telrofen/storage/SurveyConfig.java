/*
 * Holds survey settings as an immutable object marked for kotlinx serialization: float, int,
 * Range, SurveyPoints and DeviceVersion values. The no-argument constructor fills every field with
 * its default. The mask constructor uses the same defaults except where a bit of mask0 says a
 * value was supplied. equals and hashCode cover all twenty-five fields in declaration order,
 * comparing floats with Float.compare and hashing them with floatToIntBits, and toString lists the
 * fields in that same order. A shared SurveyConfigCompanion instance is exposed through the static
 * Companion field.
 */
package app.telrofen.storage;



import kotlin.collections.CollectionsKt;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

import device.DeviceVersion;

import app.model.Range;
import app.model.SurveyPoints;

@Serializable
public final class SurveyConfig {

    /**
     * Static instance of SurveyConfigCompanion, created once when the class is initialised.
     */
    public static final SurveyConfigCompanion Companion = new SurveyConfigCompanion();

    /**
     * qnDelayedTreatmentFraction and qnPlaceboTreatmentFraction both default to 0.5F; nothing here
     * checks float ranges, so values outside 0..1, NaN or infinity are stored as supplied.
     */
    public final float qnDelayedTreatmentFraction;
    public final float qnPlaceboTreatmentFraction;
    public final int qnPost1RequestDelaySeconds;
    /**
     * qnPost1DelayRange, qnPost2DelayRange and postXRequestDelayRange each wrap a two-element
     * Integer list, and hashCode reads that list directly through Range.list.
     */
    public final Range qnPost1DelayRange;
    public final int qnPost2RequestDelaySeconds;
    public final Range qnPost2DelayRange;
    /**
     * These counts are plain ints kept as supplied with no lower bound, so 0 or negative values
     * pass through both constructors.
     */
    public final int specialStudyModeStudyTreatmentsRequired;
    public final int specialStudyModeDistanceToPain;
    public final int painCalibrationModulo;
    public final float painCalibrationStudyTreatmentRatioInNBites;
    public final int painCalibrationNBites;
    public final int painCalibrationDistanceToSpecialStudyMode;
    public final int maximumStingsToAskAbout;
    public final int specialActionMinDistanceToLast;
    public final int specialActionMinStreakValue;
    public final float RcLostBitesWeight;
    public final float RcImprecisionWeight;
    public final int RcUserActDelaySeconds;
    /**
     * Maps nine fixed string keys to Integer points inside a SurveyPoints; the same nine pairs are
     * built in both constructors.
     */
    public final SurveyPoints telroFenPointsDefinition;
    /**
     * disableFrom is the only field whose default is null; equals handles that null through
     * Intrinsics.areEqual, and hashCode maps it to 0.
     */
    public final DeviceVersion disableFrom;
    public final int postXMaxCount;
    public final int postXMinimumSurveyBites;
    public final float postXRequestProbability;
    public final int postXRequestDelayMinutes;
    public final Range postXRequestDelayRange;

    /**
     * Each default here matches the value the mask constructor uses for a clear bit, so the two
     * sets of defaults have to be edited together.
     */
    public SurveyConfig() {
        this.qnDelayedTreatmentFraction = 0.5F;
        this.qnPlaceboTreatmentFraction = 0.5F;
        this.qnPost1RequestDelaySeconds = 120;
        // A new Range and list are created for each instance, so two defaulted configs never share
        // a Range object, only equal list contents.
        this.qnPost1DelayRange = new Range(CollectionsKt.listOf(new Integer[]{-60,180}));
        this.qnPost2RequestDelaySeconds = 600;
        this.qnPost2DelayRange = new Range(CollectionsKt.listOf(new Integer[]{-180,3600}));
        this.specialStudyModeStudyTreatmentsRequired = 2;
        this.specialStudyModeDistanceToPain = 5;
        this.painCalibrationModulo = 30;
        this.painCalibrationStudyTreatmentRatioInNBites = 0.3F;
        this.painCalibrationNBites = 5;
        this.painCalibrationDistanceToSpecialStudyMode = 2;
        this.maximumStingsToAskAbout = 100;
        this.specialActionMinDistanceToLast = 2;
        this.specialActionMinStreakValue = 2;
        this.RcLostBitesWeight = 1.5F;
        this.RcImprecisionWeight = 1.0F;
        this.RcUserActDelaySeconds = 30;
        // mapOf keeps the insertion order of the pairs; keys are strings and values are boxed
        // Integers.
        this.telroFenPointsDefinition = new SurveyPoints(MapsKt.mapOf(new Pair[]{
                new Pair("streak_bronze", 100),
                new Pair("streak_silver", 250),
                new Pair("streak_gold", 500),
                new Pair("quality_bronze", 100),
                new Pair("quality_silver", 250),
                new Pair("quality_gold", 500),
                new Pair("special_q0", 150),
                new Pair("special_consistent", 500),
                new Pair("special_many", 500)
        }));
        // No DeviceVersion by default, so hashCode adds 0 for this field.
        this.disableFrom = null;
        this.postXMaxCount = 2;
        this.postXMinimumSurveyBites = 5;
        this.postXRequestProbability = 0.4F;
        this.postXRequestDelayMinutes = 300;
        this.postXRequestDelayRange = new Range(CollectionsKt.listOf(new Integer[]{-60,180}));
    }

    // Each bit of mask0 marks a supplied value; values whose bit is clear take their defaults.
    public SurveyConfig(
            int mask0,
            float qnDelayedTreatmentFraction,
            float qnPlaceboTreatmentFraction,
            int qnPost1RequestDelaySeconds,
            Range qnPost1DelayRange,
            int qnPost2RequestDelaySeconds,
            Range qnPost2DelayRange,
            int specialStudyModeStudyTreatmentsRequired,
            int specialStudyModeDistanceToPain,
            int painCalibrationModulo,
            float painCalibrationStudyTreatmentRatioInNBites,
            int painCalibrationNBites,
            int painCalibrationDistanceToSpecialStudyMode,
            int maximumStingsToAskAbout,
            int specialActionMinDistanceToLast,
            int specialActionMinStreakValue,
            float RcLostBitesWeight,
            float RcImprecisionWeight,
            int RcUserActDelaySeconds,
            SurveyPoints telroFenPointsDefinition,
            DeviceVersion disableFrom,
            int postXMaxCount,
            int postXMinimumSurveyBites,
            float postXRequestProbability,
            int postXRequestDelayMinutes,
            Range postXRequestDelayRange
    ) {
        // Bits are tested in field order from 1 (2^0) up to 16777216 (2^24), one per field. For
        // example mask0 = 5 sets bits 1 and 4, so only qnDelayedTreatmentFraction and
        // qnPost1RequestDelaySeconds come from the arguments. Every other argument is then
        // ignored, whatever its value, and its field takes the default.
        if ((mask0 & 1) == 0) {
            this.qnDelayedTreatmentFraction = 0.5F;
        } else {
            this.qnDelayedTreatmentFraction = qnDelayedTreatmentFraction;
        }

        if ((mask0 & 2) == 0) {
            this.qnPlaceboTreatmentFraction = 0.5F;
        } else {
            this.qnPlaceboTreatmentFraction = qnPlaceboTreatmentFraction;
        }

        if ((mask0 & 4) == 0) {
            this.qnPost1RequestDelaySeconds = 120;
        } else {
            this.qnPost1RequestDelaySeconds = qnPost1RequestDelaySeconds;
        }

        // A clear bit builds a fresh default Range, so instances never share a default Range or
        // its list.
        if ((mask0 & 8) == 0) {
            this.qnPost1DelayRange = new Range(CollectionsKt.listOf(new Integer[]{-60,180}));
        } else {
            // A supplied Range is stored as given, with no null or size check; a null here later
            // makes hashCode throw.
            this.qnPost1DelayRange = qnPost1DelayRange;
        }

        if ((mask0 & 16) == 0) {
            this.qnPost2RequestDelaySeconds = 600;
        } else {
            this.qnPost2RequestDelaySeconds = qnPost2RequestDelaySeconds;
        }

        if ((mask0 & 32) == 0) {
            // The post-2 default Range holds -180 and 3600, unlike the -60 and 180 used for the
            // post-1 and postX ranges.
            this.qnPost2DelayRange = new Range(CollectionsKt.listOf(new Integer[]{-180,3600}));
        } else {
            this.qnPost2DelayRange = qnPost2DelayRange;
        }

        if ((mask0 & 64) == 0) {
            this.specialStudyModeStudyTreatmentsRequired = 2;
        } else {
            this.specialStudyModeStudyTreatmentsRequired = specialStudyModeStudyTreatmentsRequired;
        }

        if ((mask0 & 128) == 0) {
            this.specialStudyModeDistanceToPain = 5;
        } else {
            this.specialStudyModeDistanceToPain = specialStudyModeDistanceToPain;
        }

        if ((mask0 & 256) == 0) {
            // A supplied modulo is stored unchecked, including 0 or negative values.
            this.painCalibrationModulo = 30;
        } else {
            this.painCalibrationModulo = painCalibrationModulo;
        }

        if ((mask0 & 512) == 0) {
            this.painCalibrationStudyTreatmentRatioInNBites = 0.3F;
        } else {
            this.painCalibrationStudyTreatmentRatioInNBites = painCalibrationStudyTreatmentRatioInNBites;
        }

        if ((mask0 & 1024) == 0) {
            this.painCalibrationNBites = 5;
        } else {
            this.painCalibrationNBites = painCalibrationNBites;
        }

        if ((mask0 & 2048) == 0) {
            this.painCalibrationDistanceToSpecialStudyMode = 2;
        } else {
            this.painCalibrationDistanceToSpecialStudyMode = painCalibrationDistanceToSpecialStudyMode;
        }

        if ((mask0 & 4096) == 0) {
            this.maximumStingsToAskAbout = 100;
        } else {
            this.maximumStingsToAskAbout = maximumStingsToAskAbout;
        }

        if ((mask0 & 8192) == 0) {
            this.specialActionMinDistanceToLast = 2;
        } else {
            this.specialActionMinDistanceToLast = specialActionMinDistanceToLast;
        }

        if ((mask0 & 16384) == 0) {
            this.specialActionMinStreakValue = 2;
        } else {
            this.specialActionMinStreakValue = specialActionMinStreakValue;
        }

        // RcLostBitesWeight defaults to 1.5F and RcImprecisionWeight to 1.0F; supplied floats
        // replace them unchecked.
        if ((mask0 & 32768) == 0) {
            this.RcLostBitesWeight = 1.5F;
        } else {
            this.RcLostBitesWeight = RcLostBitesWeight;
        }

        if ((mask0 & 65536) == 0) {
            this.RcImprecisionWeight = 1.0F;
        } else {
            this.RcImprecisionWeight = RcImprecisionWeight;
        }

        if ((mask0 & 131072) == 0) {
            this.RcUserActDelaySeconds = 30;
        } else {
            this.RcUserActDelaySeconds = RcUserActDelaySeconds;
        }

        if ((mask0 & 262144) == 0) {
            // A clear bit 262144 (2^18) rebuilds the nine-entry default points table for this
            // instance.
            this.telroFenPointsDefinition = new SurveyPoints(MapsKt.mapOf(new Pair[]{
                    new Pair("streak_bronze", 100),
                    new Pair("streak_silver", 250),
                    new Pair("streak_gold", 500),
                    new Pair("quality_bronze", 100),
                    new Pair("quality_silver", 250),
                    new Pair("quality_gold", 500),
                    new Pair("special_q0", 150),
                    new Pair("special_consistent", 500),
                    new Pair("special_many", 500)
            }));
        } else {
            // Stored as given; a null table makes hashCode throw, while equals and toString accept
            // it.
            this.telroFenPointsDefinition = telroFenPointsDefinition;
        }

        if ((mask0 & 524288) == 0) {
            // A clear bit 524288 (2^19) leaves disableFrom null, as the no-argument constructor
            // does; a set bit stores the argument, which may itself be null.
            this.disableFrom = null;
        } else {
            this.disableFrom = disableFrom;
        }

        if ((mask0 & 1048576) == 0) {
            this.postXMaxCount = 2;
        } else {
            this.postXMaxCount = postXMaxCount;
        }

        if ((mask0 & 2097152) == 0) {
            this.postXMinimumSurveyBites = 5;
        } else {
            this.postXMinimumSurveyBites = postXMinimumSurveyBites;
        }

        // postXRequestProbability defaults to 0.4F and is stored without clamping.
        if ((mask0 & 4194304) == 0) {
            this.postXRequestProbability = 0.4F;
        } else {
            this.postXRequestProbability = postXRequestProbability;
        }

        if ((mask0 & 8388608) == 0) {
            this.postXRequestDelayMinutes = 300;
        } else {
            this.postXRequestDelayMinutes = postXRequestDelayMinutes;
        }

        if ((mask0 & 16777216) == 0) {
            // Bit 16777216 (2^24) is the highest bit read, so higher bits of mask0 have no effect.
            this.postXRequestDelayRange = new Range(CollectionsKt.listOf(new Integer[]{-60,180}));
        } else {
            this.postXRequestDelayRange = postXRequestDelayRange;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof rejects null and every other type before the casts below, so those casts
        // cannot fail.
        if (!(other instanceof SurveyConfig)) {
            return false;
        }

        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==; this
        // matches floatToIntBits in hashCode, so equal configs hash alike.
        if (Float.compare(this.qnDelayedTreatmentFraction, ((SurveyConfig) other).qnDelayedTreatmentFraction) != 0) {
            return false;
        }
        if (Float.compare(this.qnPlaceboTreatmentFraction, ((SurveyConfig) other).qnPlaceboTreatmentFraction) != 0) {
            return false;
        }
        if (this.qnPost1RequestDelaySeconds != ((SurveyConfig) other).qnPost1RequestDelaySeconds) {
            return false;
        }
        // Intrinsics.areEqual is null-safe and otherwise calls equals, so Range, SurveyPoints and
        // DeviceVersion equality is whatever their own equals defines.
        if (!Intrinsics.areEqual(this.qnPost1DelayRange, ((SurveyConfig) other).qnPost1DelayRange)) {
            return false;
        }
        if (this.qnPost2RequestDelaySeconds != ((SurveyConfig) other).qnPost2RequestDelaySeconds) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qnPost2DelayRange, ((SurveyConfig) other).qnPost2DelayRange)) {
            return false;
        }
        if (this.specialStudyModeStudyTreatmentsRequired != ((SurveyConfig) other).specialStudyModeStudyTreatmentsRequired) {
            return false;
        }
        if (this.specialStudyModeDistanceToPain != ((SurveyConfig) other).specialStudyModeDistanceToPain) {
            return false;
        }
        if (this.painCalibrationModulo != ((SurveyConfig) other).painCalibrationModulo) {
            return false;
        }
        if (Float.compare(this.painCalibrationStudyTreatmentRatioInNBites, ((SurveyConfig) other).painCalibrationStudyTreatmentRatioInNBites) != 0) {
            return false;
        }
        if (this.painCalibrationNBites != ((SurveyConfig) other).painCalibrationNBites) {
            return false;
        }
        if (this.painCalibrationDistanceToSpecialStudyMode != ((SurveyConfig) other).painCalibrationDistanceToSpecialStudyMode) {
            return false;
        }
        if (this.maximumStingsToAskAbout != ((SurveyConfig) other).maximumStingsToAskAbout) {
            return false;
        }
        if (this.specialActionMinDistanceToLast != ((SurveyConfig) other).specialActionMinDistanceToLast) {
            return false;
        }
        if (this.specialActionMinStreakValue != ((SurveyConfig) other).specialActionMinStreakValue) {
            return false;
        }
        if (Float.compare(this.RcLostBitesWeight, ((SurveyConfig) other).RcLostBitesWeight) != 0) {
            return false;
        }
        if (Float.compare(this.RcImprecisionWeight, ((SurveyConfig) other).RcImprecisionWeight) != 0) {
            return false;
        }
        if (this.RcUserActDelaySeconds != ((SurveyConfig) other).RcUserActDelaySeconds) {
            return false;
        }
        // Two configs with separately built default tables are equal only if SurveyPoints.equals
        // compares by content.
        if (!Intrinsics.areEqual(this.telroFenPointsDefinition, ((SurveyConfig) other).telroFenPointsDefinition)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.disableFrom, ((SurveyConfig) other).disableFrom)) {
            return false;
        }
        if (this.postXMaxCount != ((SurveyConfig) other).postXMaxCount) {
            return false;
        }
        if (this.postXMinimumSurveyBites != ((SurveyConfig) other).postXMinimumSurveyBites) {
            return false;
        }
        if (Float.compare(this.postXRequestProbability, ((SurveyConfig) other).postXRequestProbability) != 0) {
            return false;
        }
        if (this.postXRequestDelayMinutes != ((SurveyConfig) other).postXRequestDelayMinutes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.postXRequestDelayRange, ((SurveyConfig) other).postXRequestDelayRange)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the 25 fields in declaration order with a multiply-by-31 step; for example the
        // hash starts at floatToIntBits(qnDelayedTreatmentFraction) and is multiplied by 31 before
        // qnPlaceboTreatmentFraction is added.
        int hash = Float.floatToIntBits(this.qnDelayedTreatmentFraction);
        hash *= 31;
        hash += Float.floatToIntBits(this.qnPlaceboTreatmentFraction);
        hash *= 31;
        hash += Integer.hashCode(this.qnPost1RequestDelaySeconds);
        hash *= 31;
        // This dereferences the range, so a null qnPost1DelayRange throws NullPointerException
        // here. The same holds for the other two ranges and for telroFenPointsDefinition.
        hash += this.qnPost1DelayRange.list.hashCode();
        hash *= 31;
        hash += Integer.hashCode(this.qnPost2RequestDelaySeconds);
        hash *= 31;
        // Ranges are hashed through their list rather than Range.hashCode, so ranges with equal
        // lists add equal amounts.
        hash += this.qnPost2DelayRange.list.hashCode();
        hash *= 31;
        hash += Integer.hashCode(this.specialStudyModeStudyTreatmentsRequired);
        hash *= 31;
        hash += Integer.hashCode(this.specialStudyModeDistanceToPain);
        hash *= 31;
        hash += Integer.hashCode(this.painCalibrationModulo);
        hash *= 31;
        hash += Float.floatToIntBits(this.painCalibrationStudyTreatmentRatioInNBites);
        hash *= 31;
        hash += Integer.hashCode(this.painCalibrationNBites);
        hash *= 31;
        hash += Integer.hashCode(this.painCalibrationDistanceToSpecialStudyMode);
        hash *= 31;
        hash += Integer.hashCode(this.maximumStingsToAskAbout);
        hash *= 31;
        hash += Integer.hashCode(this.specialActionMinDistanceToLast);
        hash *= 31;
        hash += Integer.hashCode(this.specialActionMinStreakValue);
        hash *= 31;
        hash += Float.floatToIntBits(this.RcLostBitesWeight);
        hash *= 31;
        hash += Float.floatToIntBits(this.RcImprecisionWeight);
        hash *= 31;
        hash += Integer.hashCode(this.RcUserActDelaySeconds);
        hash *= 31;
        // SurveyPoints is hashed with its own hashCode, unlike the ranges.
        hash += this.telroFenPointsDefinition.hashCode();
        hash *= 31;
        // disableFrom is hashed through its value field, and null adds 0.
        hash += this.disableFrom == null ? 0 : this.disableFrom.value.hashCode();
        hash *= 31;
        hash += Integer.hashCode(this.postXMaxCount);
        hash *= 31;
        hash += Integer.hashCode(this.postXMinimumSurveyBites);
        hash *= 31;
        hash += Float.floatToIntBits(this.postXRequestProbability);
        hash *= 31;
        hash += Integer.hashCode(this.postXRequestDelayMinutes);
        hash *= 31;
        hash += this.postXRequestDelayRange.list.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        // Float fields are turned into text with Float.toString first; the other fields rely on
        // string concatenation, which prints a null reference as null, so a null disableFrom or
        // range shows as null.
        String float0 = Float.toString(this.qnDelayedTreatmentFraction);
        String float1 = Float.toString(this.qnPlaceboTreatmentFraction);
        String float2 = Float.toString(this.painCalibrationStudyTreatmentRatioInNBites);
        String float3 = Float.toString(this.RcLostBitesWeight);
        String float4 = Float.toString(this.RcImprecisionWeight);
        String float5 = Float.toString(this.postXRequestProbability);
        // Ranges, points and disableFrom print through their own toString, and fields appear in
        // declaration order, matching equals and hashCode.
        return "SurveyConfig(qnDelayedTreatmentFraction=" + float0 + ", qnPlaceboTreatmentFraction=" + float1 + ", qnPost1RequestDelaySeconds=" + this.qnPost1RequestDelaySeconds + ", qnPost1DelayRange=" + this.qnPost1DelayRange + ", qnPost2RequestDelaySeconds=" + this.qnPost2RequestDelaySeconds + ", qnPost2DelayRange=" + this.qnPost2DelayRange + ", specialStudyModeStudyTreatmentsRequired=" + this.specialStudyModeStudyTreatmentsRequired + ", specialStudyModeDistanceToPain=" + this.specialStudyModeDistanceToPain + ", painCalibrationModulo=" + this.painCalibrationModulo + ", painCalibrationStudyTreatmentRatioInNBites=" + float2 + ", painCalibrationNBites=" + this.painCalibrationNBites + ", painCalibrationDistanceToSpecialStudyMode=" + this.painCalibrationDistanceToSpecialStudyMode + ", maximumStingsToAskAbout=" + this.maximumStingsToAskAbout + ", specialActionMinDistanceToLast=" + this.specialActionMinDistanceToLast + ", specialActionMinStreakValue=" + this.specialActionMinStreakValue + ", RcLostBitesWeight=" + float3 + ", RcImprecisionWeight=" + float4 + ", RcUserActDelaySeconds=" + this.RcUserActDelaySeconds + ", telroFenPointsDefinition=" + this.telroFenPointsDefinition + ", disableFrom=" + this.disableFrom + ", postXMaxCount=" + this.postXMaxCount + ", postXMinimumSurveyBites=" + this.postXMinimumSurveyBites + ", postXRequestProbability=" + float5 + ", postXRequestDelayMinutes=" + this.postXRequestDelayMinutes + ", postXRequestDelayRange=" + this.postXRequestDelayRange + ")";
    }
}
