/*
 * Builds a SurveyQfActive from sixteen values given in column order, so the cursor mapper can pass
 * decoded columns straight through. Instances differ only in variant and are kept as shared
 * objects in the companion.
 */
package app.survey.queue

import kotlin.jvm.functions.Function16
import kotlin.jvm.internal.Lambda

// variant tells which query an instance belongs to; every variant builds the same row.
public class SurveyFactory(public val variant: Int) : Lambda<SurveyQfActive>(16),
    Function16<Short, String, List<Short>, String, String?, String?, Short, String, String?, Short, List<Short>, String?, String, Short, Short, String, SurveyQfActive> {
    /**
     * Arguments go to the constructor unchanged and in the same order, so the constructor's
     * parameter order must match the column positions the mapper reads.
     */
    override fun invoke(
        id: Short,
        createdAt: String,
        durationDisplayed: List<Short>,
        gamificationConceptButtons: String,
        gamificationConceptFreetext: String?,
        overallFreetext: String?,
        extraShort: Short,
        statisticsConceptButtons: String,
        statisticsConceptFreetext: String?,
        userInfoId: Short,
        whyNoSurveyButtons: List<Short>,
        whyNoSurveyFreetext: String?,
        afterTreatmentScreenNoEventId: String,
        sendStatus: Short,
        tryToSendCount: Short,
        surveyName: String,
    ): SurveyQfActive =
        SurveyQfActive(id, createdAt, durationDisplayed, gamificationConceptButtons, gamificationConceptFreetext,
        overallFreetext, extraShort, statisticsConceptButtons, statisticsConceptFreetext, userInfoId, whyNoSurveyButtons,
        whyNoSurveyFreetext, afterTreatmentScreenNoEventId, sendStatus, tryToSendCount, surveyName)

    public companion object {
        /* The instances under the names the DAO's queries use. */
        @JvmField val toSendOut = SurveyFactory(1)
        // toSendOut and toUpdate have the same variants as SECOND and THIRD (1 and 2) but are
        // separate objects. Because the variant does not change the result, each name builds the
        // same kind of row.
        @JvmField val toUpdate = SurveyFactory(2)

        @JvmField
        public val FIRST: SurveyFactory = SurveyFactory(0)

        @JvmField
        public val SECOND: SurveyFactory = SurveyFactory(1)

        @JvmField
        public val THIRD: SurveyFactory = SurveyFactory(2)
    }
}
