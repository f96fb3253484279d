package app.survey6

import kotlin.jvm.internal.Lambda

internal class EvaluationBinder(
    private val createdAt: String,
    private val columnAdapters: SurveyStingDao,
    private val durationDisplayed: Int,
    private val durationItch: Int,
    private val durationPain: Int,
    private val evaluationType: String,
    private val numberPreservedBiteInfo: Short,
    private val theOtherMethods: List<*>,
    private val sideEffectsButtons: List<*>,
    private val sideEffectsFreetext: String?,
    private val surveyName: String,
    private val userInfoId: Short,
    private val valueItch: Short,
    private val valuePain: Short,
) : Lambda<Any>(1), (Any?) -> Any {

    // Fixed values bound to the send status and send count columns.
    private val sendStatusCode = 1.toShort()
    /**
     * Every row bound here starts with send status 1 and zero send attempts, whatever the caller
     * passes.
     */
    private val sendAttemptCode = 0.toShort()

    override fun invoke(p1: Any?): Any {
        val statement = p1 as k5.f_2
        // Indices 0 to 14 must follow the column order of the statement's SQL. This order differs
        // from the cursor read order: surveyName sits at 9 and userInfoId at 10, so changing
        // either side needs the matching SQL change.
        statement.a(0, createdAt)

        val schema = columnAdapters.sqlSource
        statement.e(1, schema.durationDisplayedAdapter.a(durationDisplayed))
        statement.e(2, schema.durationItchAdapter.a(durationItch))
        statement.e(3, schema.durationPainAdapter.a(durationPain))
        statement.a(4, evaluationType)
        statement.e(5, schema.numberPreservedBiteInfoAdapter.a(numberPreservedBiteInfo))
        // The list columns go through their adapters before binding as text, so the stored form is
        // whatever those adapters encode.
        statement.a(6, schema.otherMethodsAdapter.a(theOtherMethods))
        statement.a(7, schema.sideEffectsButtonsAdapter.a(sideEffectsButtons))
        // The free text is bound as given, so a null value is bound as null.
        statement.a(8, sideEffectsFreetext)
        statement.a(9, surveyName)
        statement.e(10, schema.userInfoIdAdapter.a(userInfoId))
        statement.e(11, schema.valueItchAdapter.a(valueItch))
        statement.e(12, schema.valuePainAdapter.a(valuePain))
        statement.e(13, schema.sendStatusAdapter.a(sendStatusCode))
        statement.e(14, schema.tryToSendCountAdapter.a(sendAttemptCode))
        return Unit
    }
}
