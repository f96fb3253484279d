/*
 * Binds one evaluation's fields to a prepared statement's fifteen parameters, slots 0 to 14. Every
 * numeric or list field goes through its adapter from the DAO's sqlSource. All values are fixed in
 * the constructor, and each invoke call binds them to the statement it is given.
 */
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
    private val sendAttemptCode = 0.toShort()

    override fun invoke(p1: Any?): Any {
        // Any argument that is not a SqlPreparedStatement throws ClassCastException before
        // anything is bound.
        val statement = p1 as app.cash.sqldelight.db.SqlPreparedStatement
        statement.bindString(0, createdAt)

        // The adapters are read from sqlSource when invoke runs, not when the binder is built.
        val schema = columnAdapters.sqlSource
        statement.bindLong(1, schema.durationDisplayedAdapter.encode(durationDisplayed))
        statement.bindLong(2, schema.durationItchAdapter.encode(durationItch))
        statement.bindLong(3, schema.durationPainAdapter.encode(durationPain))
        statement.bindString(4, evaluationType)
        statement.bindLong(5, schema.numberPreservedBiteInfoAdapter.encode(numberPreservedBiteInfo))
        statement.bindString(6, schema.otherMethodsAdapter.encode(theOtherMethods))
        statement.bindString(7, schema.sideEffectsButtonsAdapter.encode(sideEffectsButtons))
        statement.bindString(8, sideEffectsFreetext)
        // Survey name and user info id take slots 9 and 10 here. The cursor mapper reads user info
        // id from column 14 and survey name from column 15, so the insert order and the read order
        // do not line up by position.
        statement.bindString(9, surveyName)
        statement.bindLong(10, schema.userInfoIdAdapter.encode(userInfoId))
        statement.bindLong(11, schema.valueItchAdapter.encode(valueItch))
        statement.bindLong(12, schema.valuePainAdapter.encode(valuePain))
        // Each inserted row gets send status 1 and a try count of 0; no constructor argument sets
        // them.
        statement.bindLong(13, schema.sendStatusAdapter.encode(sendStatusCode))
        statement.bindLong(14, schema.tryToSendCountAdapter.encode(sendAttemptCode))
        return Unit
    }
}
