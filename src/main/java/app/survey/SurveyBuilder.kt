/*
 * Builds a SurveyPain from seventeen positional values, passing each straight through in the same
 * order, so the builder can stand in wherever a plain Kotlin function of that shape is expected.
 * SurveyRowMapper calls it with values decoded from a cursor row. The companion holds two distinct
 * instances, SECOND and THIRD, which behave identically.
 */
package app.survey

class SurveyBuilder : (
    Short, String, Int, Short, Short, Int, Short, Int, Short, Short, Int, Short, Short, Short,
    List<Int>, List<Int>, String
) -> SurveyPain {
    override fun invoke(
        id: Short,
        createdAt: String,
        firstStimulusDurationDisplayed: Int,
        firstStimulusRating: Short,
        firstStimulusSerialNumberId: Short,
        firstStimulusTreatmentId: Int,
        telroFenPoints: Short,
        secondStimulusDurationDisplayed: Int,
        secondStimulusRating: Short,
        secondStimulusSerialNumberId: Short,
        secondStimulusTreatmentId: Int,
        userInfoId: Short,
        sendStatus: Short,
        tryToSendCount: Short,
        firstStimulusAdditionalTreatmentIds: List<Int>,
        secondStimulusAdditionalTreatmentIds: List<Int>,
        surveyName: String): SurveyPain {
        // Argument order must match SurveyPain's constructor exactly; many neighbouring parameters
        // share the type Short, so a swapped pair would still compile and store values in the
        // wrong fields.
        return SurveyPain(
            id,
            createdAt,
            firstStimulusDurationDisplayed,
            firstStimulusRating,
            firstStimulusSerialNumberId,
            firstStimulusTreatmentId,
            telroFenPoints,
            secondStimulusDurationDisplayed,
            secondStimulusRating,
            secondStimulusSerialNumberId,
            secondStimulusTreatmentId,
            userInfoId,
            sendStatus,
            tryToSendCount,
            firstStimulusAdditionalTreatmentIds,
            secondStimulusAdditionalTreatmentIds,
            surveyName
        )
    }

    /* The instances under the names the DAO's queries use. */
    companion object {
        @JvmField val SECOND = SurveyBuilder()
        @JvmField val THIRD = SurveyBuilder()
    }
}
