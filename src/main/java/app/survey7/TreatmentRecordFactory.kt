/*
 * Builds an AfterTreatmentScreenNoEvent from an untyped argument array through the FunctionN
 * interface, which takes a variable number of arguments. invoke checks the count, then casts each
 * position to the field type the constructor expects, in constructor order. The shared instance is
 * created with arity 31 to match that count.
 */
package app.survey7

import kotlin.jvm.functions.FunctionN
import kotlin.jvm.internal.Lambda

class TreatmentRecordFactory(arity: Int) : Lambda<Any?>(arity), FunctionN<Any?> {
    override operator fun invoke(vararg args: Any?): Any {
        // Any other count fails at once with IllegalArgumentException instead of an index or cast
        // error further down.
        require(args.size == 31) { "Expected 31 arguments" }
        // Short and Int fields accept any Number and are narrowed. List fields are checked only as
        // a List, not for what they hold. Only position 17 may be null; a null anywhere else
        // throws on its cast.
        return AfterTreatmentScreenNoEvent(
            args[0] as String, // id
            (args[1] as Number).toShort(),
            args[2] as List<*>, // installationTimeInDaysRange
            args[3] as List<*>, // interactionRateRange
            args[4] as Boolean,
            args[5] as Boolean,
            args[6] as Boolean,
            args[7] as Boolean,
            (args[8] as Number).toShort(),
            (args[9] as Number).toShort(),
            args[10] as List<*>, // npsValueRange
            args[11] as List<*>,
            args[12] as String, // screenContent
            args[13] as String, // screenType
            args[14] as Boolean,
            args[15] as Boolean,
            args[16] as List<*>, // surveyModeRangeSurveyTreatments
            args[17] as Boolean?,
            args[18] as List<*>, // surveyModeSurveyTreatmentsRangeToLastEvent
            args[19] as List<*>, // timeDistanceToLastScreenRange
            (args[20] as Number).toInt(),
            args[21] as List<*>, // treatmentCounterDelayToLastAfterTreatmentScreenRange
            (args[22] as Number).toShort(),
            args[23] as List<*>, // treatmentCounterRange
            args[24] as List<*>, // treatmentCounterTreatmentsInLastNDaysRange
            args[25] as String, // updatedAt
            args[26] as String, // activityState
            (args[27] as Number).toShort(),
            (args[28] as Number).toShort(),
            args[29] as Boolean,
            args[30] as String  // contentType
        )
    }

    companion object {
        val instance: app.survey7.TreatmentRecordFactory = app.survey7.TreatmentRecordFactory(31)
    }
}
