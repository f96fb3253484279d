/*
 * Builds survey or targeting model objects from an untyped argument array, so that one object can
 * serve as a fixed-arity FunctionN callback. The companion holds nine shared instances, and each
 * carries a variant number and an arity. invoke checks the argument count for its variant and
 * casts each element to the declared parameter type. It then passes the typed values to
 * createSurveyRecord (variants 0 and 5 to 8, 34 arguments) or to createTargeting (variants 1 to 4,
 * 31 arguments). Both builders pass their parameters through unchanged and in the same order to a
 * model constructor, and no instance holds mutable state.
 */
package app.database.queries

import app.survey4.SurveyQn
import app.survey7.AfterTreatmentScreenNoEvent
import kotlin.jvm.functions.FunctionN
import kotlin.jvm.internal.Lambda

/**
 * The constructor is private, so the nine companion instances are the only ones. The arity handed
 * to Lambda is the count the function reports to callers, and each instance's arity matches the
 * count its invoke branch enforces (34 for survey variants, 31 for targeting). Adding a variant
 * means keeping both numbers in step.
 */
class SurveyRecordFactory private constructor(
    private val variant: Int,
    arity: Int
) : Lambda<Any>(arity),
    FunctionN<Any> {
    /**
     * Every branch, else included, calls the same SurveyQn constructor with the same arguments, so
     * variant never changes the result, and the return type is inferred from those branches.
     * Values pass through as given, including nulls in the three post evaluation ids, preScore,
     * syncVersion and generalNotes.
     */
    fun createSurveyRecord(id: Short, controlGroupTreatmentType: String, controlGroupUserAnticipatedRepeatedTreatment: String, createdAt:  String, generalBodySite: String, generalExtraTreatmentIds: List<String>, generalInsectSpecies: String, generalNumberTreatments: String, generalSerialNumberId: Short, generalTimeSinceBite: String, generalTreatedMyself: Boolean, telroFenPoints: Short, post0CompletenessInfo: String, post0SurveyStingEvaluationId: Short?, post1CompletenessInfo: String, post1SurveyStingEvaluationId: Short?, post2CompletenessInfo: String, post2SurveyStingEvaluationId: Short?, preSurveyStingEvaluationId: Short, post0Score: Short, post1Score: Short, post2Score: Short, preScore: Int?, sendStatus: Short, lastSentTimestamp: Long, tryToSendCount: Short, surveyVersion: Short, syncVersion: Int?, generalExtraQnIds: List<String>, generalNotes: String?, postXCompletenessInfo: List<String>, postXSurveyStingEvaluationIds: List<String>, surveyName: String, isSynced: Boolean) = when {
        // Arguments are positional, so swapping two of the same type still compiles but fills the
        // wrong property. Examples are post0Score and post1Score, or two of the completeness
        // strings.
        variant == 0 -> SurveyQn(id, controlGroupTreatmentType, controlGroupUserAnticipatedRepeatedTreatment, createdAt, generalBodySite, generalExtraTreatmentIds, generalInsectSpecies, generalNumberTreatments, generalSerialNumberId, generalTimeSinceBite, generalTreatedMyself, telroFenPoints, post0CompletenessInfo, post0SurveyStingEvaluationId, post1CompletenessInfo, post1SurveyStingEvaluationId, post2CompletenessInfo, post2SurveyStingEvaluationId, preSurveyStingEvaluationId, post0Score, post1Score, post2Score, preScore, sendStatus, lastSentTimestamp, tryToSendCount, surveyVersion, syncVersion, generalExtraQnIds, generalNotes, postXCompletenessInfo, postXSurveyStingEvaluationIds, surveyName, isSynced)
        variant == 5 -> SurveyQn(id, controlGroupTreatmentType, controlGroupUserAnticipatedRepeatedTreatment, createdAt, generalBodySite, generalExtraTreatmentIds, generalInsectSpecies, generalNumberTreatments, generalSerialNumberId, generalTimeSinceBite, generalTreatedMyself, telroFenPoints, post0CompletenessInfo, post0SurveyStingEvaluationId, post1CompletenessInfo, post1SurveyStingEvaluationId, post2CompletenessInfo, post2SurveyStingEvaluationId, preSurveyStingEvaluationId, post0Score, post1Score, post2Score, preScore, sendStatus, lastSentTimestamp, tryToSendCount, surveyVersion, syncVersion, generalExtraQnIds, generalNotes, postXCompletenessInfo, postXSurveyStingEvaluationIds, surveyName, isSynced)
        variant == 6 -> SurveyQn(id, controlGroupTreatmentType, controlGroupUserAnticipatedRepeatedTreatment, createdAt, generalBodySite, generalExtraTreatmentIds, generalInsectSpecies, generalNumberTreatments, generalSerialNumberId, generalTimeSinceBite, generalTreatedMyself, telroFenPoints, post0CompletenessInfo, post0SurveyStingEvaluationId, post1CompletenessInfo, post1SurveyStingEvaluationId, post2CompletenessInfo, post2SurveyStingEvaluationId, preSurveyStingEvaluationId, post0Score, post1Score, post2Score, preScore, sendStatus, lastSentTimestamp, tryToSendCount, surveyVersion, syncVersion, generalExtraQnIds, generalNotes, postXCompletenessInfo, postXSurveyStingEvaluationIds, surveyName, isSynced)
        variant == 7 -> SurveyQn(id, controlGroupTreatmentType, controlGroupUserAnticipatedRepeatedTreatment, createdAt, generalBodySite, generalExtraTreatmentIds, generalInsectSpecies, generalNumberTreatments, generalSerialNumberId, generalTimeSinceBite, generalTreatedMyself, telroFenPoints, post0CompletenessInfo, post0SurveyStingEvaluationId, post1CompletenessInfo, post1SurveyStingEvaluationId, post2CompletenessInfo, post2SurveyStingEvaluationId, preSurveyStingEvaluationId, post0Score, post1Score, post2Score, preScore, sendStatus, lastSentTimestamp, tryToSendCount, surveyVersion, syncVersion, generalExtraQnIds, generalNotes, postXCompletenessInfo, postXSurveyStingEvaluationIds, surveyName, isSynced)
        else -> SurveyQn(id, controlGroupTreatmentType, controlGroupUserAnticipatedRepeatedTreatment, createdAt, generalBodySite, generalExtraTreatmentIds, generalInsectSpecies, generalNumberTreatments, generalSerialNumberId, generalTimeSinceBite, generalTreatedMyself, telroFenPoints, post0CompletenessInfo, post0SurveyStingEvaluationId, post1CompletenessInfo, post1SurveyStingEvaluationId, post2CompletenessInfo, post2SurveyStingEvaluationId, preSurveyStingEvaluationId, post0Score, post1Score, post2Score, preScore, sendStatus, lastSentTimestamp, tryToSendCount, surveyVersion, syncVersion, generalExtraQnIds, generalNotes, postXCompletenessInfo, postXSurveyStingEvaluationIds, surveyName, isSynced)
    }

    /**
     * As in createSurveyRecord, every branch builds the same AfterTreatmentScreenNoEvent from the
     * parameters in declared order. A survey variant calling this directly falls to else and gets
     * the same object. The nullable salesChannel, surveyModeOnlyOnce and the Boolean? elements of
     * npsValueRange pass through untouched.
     */
    fun createTargeting(id: String, importanceFactor: Short, installationTimeInDaysRange: List<Boolean>, interactionRateRange: List<Double>, isActive: Boolean, isAdvertisement: Boolean, isPrimary: Boolean, isRandomized: Boolean, maximumReplayCount: Short, maximumReplayTimeInHours: Short, npsValueRange: List<Boolean?>, salesChannel: List<String>?, screenContent: String, screenType: String, showIfCountryCodeNotInScreenContent: Boolean, showInShownScreenSlide: Boolean, surveyModeRangeSurveyTreatments: List<Boolean>, surveyModeOnlyOnce: Boolean?, surveyModeSurveyTreatmentsRangeToLastEvent: List<Double>, timeDistanceToLastScreenRange: List<Boolean>, maximumDisplayCount: Int, treatmentCounterDelayToLastAfterTreatmentScreenRange: List<Boolean>, treatmentCounterMax: Short, treatmentCounterRange: List<Boolean>, treatmentCounterTreatmentsInLastNDaysRange: List<Boolean>, updatedAt: String, activityState: String, priority: Short, category: Short, isAnimated: Boolean, contentType: String): AfterTreatmentScreenNoEvent = when (variant) {
        1 -> AfterTreatmentScreenNoEvent(id, importanceFactor, installationTimeInDaysRange, interactionRateRange, isActive, isAdvertisement, isPrimary, isRandomized, maximumReplayCount, maximumReplayTimeInHours, npsValueRange, salesChannel, screenContent, screenType, showIfCountryCodeNotInScreenContent, showInShownScreenSlide, surveyModeRangeSurveyTreatments, surveyModeOnlyOnce, surveyModeSurveyTreatmentsRangeToLastEvent, timeDistanceToLastScreenRange, maximumDisplayCount, treatmentCounterDelayToLastAfterTreatmentScreenRange, treatmentCounterMax, treatmentCounterRange, treatmentCounterTreatmentsInLastNDaysRange, updatedAt, activityState, priority, category, isAnimated, contentType)
        2 -> AfterTreatmentScreenNoEvent(id, importanceFactor, installationTimeInDaysRange, interactionRateRange, isActive, isAdvertisement, isPrimary, isRandomized, maximumReplayCount, maximumReplayTimeInHours, npsValueRange, salesChannel, screenContent, screenType, showIfCountryCodeNotInScreenContent, showInShownScreenSlide, surveyModeRangeSurveyTreatments, surveyModeOnlyOnce, surveyModeSurveyTreatmentsRangeToLastEvent, timeDistanceToLastScreenRange, maximumDisplayCount, treatmentCounterDelayToLastAfterTreatmentScreenRange, treatmentCounterMax, treatmentCounterRange, treatmentCounterTreatmentsInLastNDaysRange, updatedAt, activityState, priority, category, isAnimated, contentType)
        3 -> AfterTreatmentScreenNoEvent(id, importanceFactor, installationTimeInDaysRange, interactionRateRange, isActive, isAdvertisement, isPrimary, isRandomized, maximumReplayCount, maximumReplayTimeInHours, npsValueRange, salesChannel, screenContent, screenType, showIfCountryCodeNotInScreenContent, showInShownScreenSlide, surveyModeRangeSurveyTreatments, surveyModeOnlyOnce, surveyModeSurveyTreatmentsRangeToLastEvent, timeDistanceToLastScreenRange, maximumDisplayCount, treatmentCounterDelayToLastAfterTreatmentScreenRange, treatmentCounterMax, treatmentCounterRange, treatmentCounterTreatmentsInLastNDaysRange, updatedAt, activityState, priority, category, isAnimated, contentType)
        else -> AfterTreatmentScreenNoEvent(id, importanceFactor, installationTimeInDaysRange, interactionRateRange, isActive, isAdvertisement, isPrimary, isRandomized, maximumReplayCount, maximumReplayTimeInHours, npsValueRange, salesChannel, screenContent, screenType, showIfCountryCodeNotInScreenContent, showInShownScreenSlide, surveyModeRangeSurveyTreatments, surveyModeOnlyOnce, surveyModeSurveyTreatmentsRangeToLastEvent, timeDistanceToLastScreenRange, maximumDisplayCount, treatmentCounterDelayToLastAfterTreatmentScreenRange, treatmentCounterMax, treatmentCounterRange, treatmentCounterTreatmentsInLastNDaysRange, updatedAt, activityState, priority, category, isAnimated, contentType)
    }

    // Checks the argument count of the untyped call and forwards it to the builder of this variant.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(vararg args: Any?): Any = when (variant) {
        // Variants 0 and 5 to 8 take the 34-argument survey path; variants 1 to 4 take the
        // 31-argument targeting path.
        0 -> {
            // The size check runs before any cast, so a short array fails here with
            // IllegalArgumentException instead of an index error partway through the casts. A
            // longer array is rejected as well, so extra trailing elements cannot be dropped
            // silently.
            if (args.size != 34) {
                throw IllegalArgumentException("Expected 34 arguments")
            }
            // Numeric parameters are read through Number, so an Int, Long or Short is accepted and
            // narrowed: an Int of 40000 becomes the Short -25536 (40000 - 65536), and index 24 is
            // converted with toLong. Indexes 13, 15 and 17 (Short?) and 22 and 27 (Int?) are cast
            // directly, so null passes but an Int 3 where a Short is expected throws
            // ClassCastException. List casts check only that the value is a List; element types
            // are not checked until the elements are used.
            createSurveyRecord((args[0] as Number).toShort(), args[1] as String, args[2] as String, args[3] as String, args[4] as String, args[5] as List<String>, args[6] as String, args[7] as String, (args[8] as Number).toShort(), args[9] as String, args[10] as Boolean, (args[11] as Number).toShort(), args[12] as String, args[13] as Short?, args[14] as String, args[15] as Short?, args[16] as String, args[17] as Short?, (args[18] as Number).toShort(), (args[19] as Number).toShort(), (args[20] as Number).toShort(), (args[21] as Number).toShort(), args[22] as Int?, (args[23] as Number).toShort(), (args[24] as Number).toLong(), (args[25] as Number).toShort(), (args[26] as Number).toShort(), args[27] as Int?, args[28] as List<String>, args[29] as String?, args[30] as List<String>, args[31] as List<String>, args[32] as String, args[33] as Boolean)
        }
        // Variants 1 to 4 share an identical body here, and createTargeting builds the same object
        // whatever the variant, so these branches differ only in the variant they carry.
        1 -> {
            // 31 is also the arity given to the targeting instances, so the arity they report and
            // the count they accept agree.
            if (args.size != 31) {
                throw IllegalArgumentException("Expected 31 arguments")
            }
            // maximumDisplayCount at index 20 is read through Number.toInt, so a Long outside Int
            // range keeps only its low 32 bits. Indexes 11 and 17 accept null. The List<Boolean>,
            // List<Double> and List<Boolean?> casts are unchecked, as in the survey branches.
            createTargeting(args[0] as String, (args[1] as Number).toShort(), args[2] as List<Boolean>, args[3] as List<Double>, args[4] as Boolean, args[5] as Boolean, args[6] as Boolean, args[7] as Boolean, (args[8] as Number).toShort(), (args[9] as Number).toShort(), args[10] as List<Boolean?>, args[11] as List<String>?, args[12] as String, args[13] as String, args[14] as Boolean, args[15] as Boolean, args[16] as List<Boolean>, args[17] as Boolean?, args[18] as List<Double>, args[19] as List<Boolean>, (args[20] as Number).toInt(), args[21] as List<Boolean>, (args[22] as Number).toShort(), args[23] as List<Boolean>, args[24] as List<Boolean>, args[25] as String, args[26] as String, (args[27] as Number).toShort(), (args[28] as Number).toShort(), args[29] as Boolean, args[30] as String)
        }
        // This repeats variant 1. A change to the targeting argument layout must be made in all
        // four targeting branches and in createTargeting's parameter list.
        2 -> {
            if (args.size != 31) {
                throw IllegalArgumentException("Expected 31 arguments")
            }
            createTargeting(args[0] as String, (args[1] as Number).toShort(), args[2] as List<Boolean>, args[3] as List<Double>, args[4] as Boolean, args[5] as Boolean, args[6] as Boolean, args[7] as Boolean, (args[8] as Number).toShort(), (args[9] as Number).toShort(), args[10] as List<Boolean?>, args[11] as List<String>?, args[12] as String, args[13] as String, args[14] as Boolean, args[15] as Boolean, args[16] as List<Boolean>, args[17] as Boolean?, args[18] as List<Double>, args[19] as List<Boolean>, (args[20] as Number).toInt(), args[21] as List<Boolean>, (args[22] as Number).toShort(), args[23] as List<Boolean>, args[24] as List<Boolean>, args[25] as String, args[26] as String, (args[27] as Number).toShort(), (args[28] as Number).toShort(), args[29] as Boolean, args[30] as String)
        }
        // Variant 3 has its own case in createTargeting, but that case builds the same object as
        // the others.
        3 -> {
            if (args.size != 31) {
                throw IllegalArgumentException("Expected 31 arguments")
            }
            createTargeting(args[0] as String, (args[1] as Number).toShort(), args[2] as List<Boolean>, args[3] as List<Double>, args[4] as Boolean, args[5] as Boolean, args[6] as Boolean, args[7] as Boolean, (args[8] as Number).toShort(), (args[9] as Number).toShort(), args[10] as List<Boolean?>, args[11] as List<String>?, args[12] as String, args[13] as String, args[14] as Boolean, args[15] as Boolean, args[16] as List<Boolean>, args[17] as Boolean?, args[18] as List<Double>, args[19] as List<Boolean>, (args[20] as Number).toInt(), args[21] as List<Boolean>, (args[22] as Number).toShort(), args[23] as List<Boolean>, args[24] as List<Boolean>, args[25] as String, args[26] as String, (args[27] as Number).toShort(), (args[28] as Number).toShort(), args[29] as Boolean, args[30] as String)
        }
        // This is the last targeting branch. Variant 4 has no case of its own in createTargeting
        // and is handled by its else branch.
        4 -> {
            if (args.size != 31) {
                throw IllegalArgumentException("Expected 31 arguments")
            }
            createTargeting(args[0] as String, (args[1] as Number).toShort(), args[2] as List<Boolean>, args[3] as List<Double>, args[4] as Boolean, args[5] as Boolean, args[6] as Boolean, args[7] as Boolean, (args[8] as Number).toShort(), (args[9] as Number).toShort(), args[10] as List<Boolean?>, args[11] as List<String>?, args[12] as String, args[13] as String, args[14] as Boolean, args[15] as Boolean, args[16] as List<Boolean>, args[17] as Boolean?, args[18] as List<Double>, args[19] as List<Boolean>, (args[20] as Number).toInt(), args[21] as List<Boolean>, (args[22] as Number).toShort(), args[23] as List<Boolean>, args[24] as List<Boolean>, args[25] as String, args[26] as String, (args[27] as Number).toShort(), (args[28] as Number).toShort(), args[29] as Boolean, args[30] as String)
        }
        // Variants 5, 6 and 7 repeat the variant 0 body. createSurveyRecord gives each its own
        // when case, and all of those cases build the same SurveyQn.
        5 -> {
            // 34 matches the arity stored in variant5, so the Lambda arity and this check agree.
            if (args.size != 34) {
                throw IllegalArgumentException("Expected 34 arguments")
            }
            createSurveyRecord((args[0] as Number).toShort(), args[1] as String, args[2] as String, args[3] as String, args[4] as String, args[5] as List<String>, args[6] as String, args[7] as String, (args[8] as Number).toShort(), args[9] as String, args[10] as Boolean, (args[11] as Number).toShort(), args[12] as String, args[13] as Short?, args[14] as String, args[15] as Short?, args[16] as String, args[17] as Short?, (args[18] as Number).toShort(), (args[19] as Number).toShort(), (args[20] as Number).toShort(), (args[21] as Number).toShort(), args[22] as Int?, (args[23] as Number).toShort(), (args[24] as Number).toLong(), (args[25] as Number).toShort(), (args[26] as Number).toShort(), args[27] as Int?, args[28] as List<String>, args[29] as String?, args[30] as List<String>, args[31] as List<String>, args[32] as String, args[33] as Boolean)
        }
        6 -> {
            if (args.size != 34) {
                throw IllegalArgumentException("Expected 34 arguments")
            }
            createSurveyRecord((args[0] as Number).toShort(), args[1] as String, args[2] as String, args[3] as String, args[4] as String, args[5] as List<String>, args[6] as String, args[7] as String, (args[8] as Number).toShort(), args[9] as String, args[10] as Boolean, (args[11] as Number).toShort(), args[12] as String, args[13] as Short?, args[14] as String, args[15] as Short?, args[16] as String, args[17] as Short?, (args[18] as Number).toShort(), (args[19] as Number).toShort(), (args[20] as Number).toShort(), (args[21] as Number).toShort(), args[22] as Int?, (args[23] as Number).toShort(), (args[24] as Number).toLong(), (args[25] as Number).toShort(), (args[26] as Number).toShort(), args[27] as Int?, args[28] as List<String>, args[29] as String?, args[30] as List<String>, args[31] as List<String>, args[32] as String, args[33] as Boolean)
        }
        7 -> {
            if (args.size != 34) {
                throw IllegalArgumentException("Expected 34 arguments")
            }
            createSurveyRecord((args[0] as Number).toShort(), args[1] as String, args[2] as String, args[3] as String, args[4] as String, args[5] as List<String>, args[6] as String, args[7] as String, (args[8] as Number).toShort(), args[9] as String, args[10] as Boolean, (args[11] as Number).toShort(), args[12] as String, args[13] as Short?, args[14] as String, args[15] as Short?, args[16] as String, args[17] as Short?, (args[18] as Number).toShort(), (args[19] as Number).toShort(), (args[20] as Number).toShort(), (args[21] as Number).toShort(), args[22] as Int?, (args[23] as Number).toShort(), (args[24] as Number).toLong(), (args[25] as Number).toShort(), (args[26] as Number).toShort(), args[27] as Int?, args[28] as List<String>, args[29] as String?, args[30] as List<String>, args[31] as List<String>, args[32] as String, args[33] as Boolean)
        }
        else -> {
            // The else branch serves variant 8, the only companion value without its own case
            // here. Any other variant number would also get the survey layout.
            if (args.size != 34) {
                throw IllegalArgumentException("Expected 34 arguments")
            }
            // Index 33 is read as Boolean with no conversion, so a non-Boolean value throws
            // ClassCastException even though the count check has already passed.
            createSurveyRecord((args[0] as Number).toShort(), args[1] as String, args[2] as String, args[3] as String, args[4] as String, args[5] as List<String>, args[6] as String, args[7] as String, (args[8] as Number).toShort(), args[9] as String, args[10] as Boolean, (args[11] as Number).toShort(), args[12] as String, args[13] as Short?, args[14] as String, args[15] as Short?, args[16] as String, args[17] as Short?, (args[18] as Number).toShort(), (args[19] as Number).toShort(), (args[20] as Number).toShort(), (args[21] as Number).toShort(), args[22] as Int?, (args[23] as Number).toShort(), (args[24] as Number).toLong(), (args[25] as Number).toShort(), (args[26] as Number).toShort(), args[27] as Int?, args[28] as List<String>, args[29] as String?, args[30] as List<String>, args[31] as List<String>, args[32] as String, args[33] as Boolean)
        }
    }

    /**
     * These are shared, stateless instances, created once when the companion is initialised; each
     * pairs a variant with the arity its invoke branch requires.
     */
    companion object {
        /**
         * Survey-record variants 0, 5, 6, 7 and 8 all require 34 arguments.
         */
        val variant0: SurveyRecordFactory = SurveyRecordFactory(0, 34)
        val variant5: SurveyRecordFactory = SurveyRecordFactory(5, 34)
        val variant6: SurveyRecordFactory = SurveyRecordFactory(6, 34)
        val variant7: SurveyRecordFactory = SurveyRecordFactory(7, 34)
        /**
         * Variant 8 has no case in either when, so it reaches both else branches and still builds
         * a SurveyQn through invoke.
         */
        val variant8: SurveyRecordFactory = SurveyRecordFactory(8, 34)
        /**
         * Targeting variants 1 to 4 require 31 arguments and are routed to createTargeting.
         */
        val variant1: SurveyRecordFactory = SurveyRecordFactory(1, 31)
        val variant2: SurveyRecordFactory = SurveyRecordFactory(2, 31)
        val variant3: SurveyRecordFactory = SurveyRecordFactory(3, 31)
        val variant4: SurveyRecordFactory = SurveyRecordFactory(4, 31)
    }
}
