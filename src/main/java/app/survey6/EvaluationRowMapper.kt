/*
 * Builds a SurveyStingEvaluation from sixteen untyped values, taken in the order the cursor mapper
 * passes them. invoke casts each argument to its expected type and narrows numbers with toShort or
 * toInt. It then calls createEvaluation, which picks a branch by variant, and every branch calls
 * the same constructor with the arguments in the same order. The companion holds shared instances
 * for variants 0, 1 and 2.
 */
package app.survey6

import kotlin.jvm.internal.Lambda

internal class EvaluationRowMapper(
    private val variant: Int,
) : Lambda<Any>(16),
    Function16<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any> {

    /**
     * The arguments go to the SurveyStingEvaluation constructor by position, so this parameter
     * order has to stay in step with it. The result is typed Any, so callers must cast it.
     */
    fun createEvaluation(
        rowId: Short,
        createdAt: String,
        durationDisplayed: Int,
        durationItch: Int,
        durationPain: Int,
        evaluationType: String,
        numberPreservedBiteInfo: Short,
        otherMethods: List<*>,
        sideEffectsButtons: List<*>,
        sideEffectsFreetext: String?,
        valueItch: Short,
        valuePain: Short,
        sendStatus: Short,
        tryToSendCount: Short,
        userInfoId: Short,
        surveyName: String,
    ): Any = when (variant) {
        0 -> SurveyStingEvaluation(
            rowId,
            createdAt,
            durationDisplayed,
            durationItch,
            durationPain,
            evaluationType,
            numberPreservedBiteInfo,
            otherMethods,
            sideEffectsButtons,
            sideEffectsFreetext,
            valueItch,
            valuePain,
            sendStatus,
            tryToSendCount,
            userInfoId,
            surveyName,
        )
        1 -> SurveyStingEvaluation(
            rowId,
            createdAt,
            durationDisplayed,
            durationItch,
            durationPain,
            evaluationType,
            numberPreservedBiteInfo,
            otherMethods,
            sideEffectsButtons,
            sideEffectsFreetext,
            valueItch,
            valuePain,
            sendStatus,
            tryToSendCount,
            userInfoId,
            surveyName,
        )
        else -> SurveyStingEvaluation(
            rowId,
            createdAt,
            durationDisplayed,
            durationItch,
            durationPain,
            evaluationType,
            numberPreservedBiteInfo,
            otherMethods,
            sideEffectsButtons,
            sideEffectsFreetext,
            valueItch,
            valuePain,
            sendStatus,
            tryToSendCount,
            userInfoId,
            surveyName,
        )
    }

    /**
     * Numbers are converted rather than cast to Short, so a Long of 70000 becomes the Short 4464
     * through toShort keeping the low 16 bits. p10 is the only nullable cast, and a null in any
     * other position throws.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?,
        p6: Any?,
        p7: Any?,
        p8: Any?,
        p9: Any?,
        p10: Any?,
        p11: Any?,
        p12: Any?,
        p13: Any?,
        p14: Any?,
        p15: Any?,
        p16: Any?,
    ): Any = createEvaluation(
        (p1 as Number).toShort(),
        p2 as String,
        (p3 as Number).toInt(),
        (p4 as Number).toInt(),
        (p5 as Number).toInt(),
        p6 as String,
        (p7 as Number).toShort(),
        p8 as List<*>,
        p9 as List<*>,
        p10 as String?,
        (p11 as Number).toShort(),
        (p12 as Number).toShort(),
        (p13 as Number).toShort(),
        (p14 as Number).toShort(),
        (p15 as Number).toShort(),
        p16 as String,
    )

    companion object {
        /* The instances under the names the DAO's queries use. */
        @JvmField val BY_SEND_STATUS = EvaluationRowMapper(variant = 0)
        @JvmField val TO_SEND_OUT = EvaluationRowMapper(variant = 1)
        @JvmField val TO_UPDATE = EvaluationRowMapper(variant = 2)

        val mapper0 = EvaluationRowMapper(variant = 0)
        val mapper1 = EvaluationRowMapper(variant = 1)
        val mapper2 = EvaluationRowMapper(variant = 2)
    }
}
