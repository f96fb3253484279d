/*
 * Fills the sixteen parameters of a prepared statement for one feedback row; invoke casts its
 * argument to the statement and forwards it to bindStatement. Strings and the boolean are bound
 * directly, while each short goes through its adapter on database.reportSource and is bound as a
 * Long. Each value's position comes from its fixed index, not from the order of the constructor
 * parameters.
 */
package app.database2

import kotlin.jvm.internal.Lambda
import app.cash.sqldelight.db.SqlPreparedStatement as SqlStatement

class FeedbackStatementBinder(
    val installationTimeDays: Short?,
    val recordId: String,
    val appVersion: String,
    val contactInfoEmail: String,
    val contentsMessage: String,
    val createdAt: String,
    val updatedAt: String,
    val interactionRate: Short?,
    val isDismissed: Boolean,
    val screenContent: String,
    val screenType: String,
    val treatmentCounter: Short?,
    val database: UserReportDao,
    val surveyMode: Short
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override operator fun invoke(param: Any?) {
        bindStatement(param as SqlStatement)
    }

    private fun bindStatement(statement: SqlStatement) {
        val info = database.reportSource

        // A null short is bound as SQL NULL without touching the adapter; otherwise the adapter's
        // result must be a Long or the cast throws.
        statement.bindLong(0, installationTimeDays?.let { info.headerStyle.encode(it) as Long })
        statement.bindString(1, recordId)
        statement.bindString(2, appVersion)
        statement.bindString(3, contactInfoEmail)
        statement.bindString(4, contentsMessage)
        statement.bindString(5, createdAt)
        statement.bindString(6, updatedAt)
        statement.bindLong(7, interactionRate?.let { info.dayPaint.encode(it) as Long })
        statement.bindBoolean(8, isDismissed)
        statement.bindLong(9, npsValue?.let { info.selectedDayStyle.encode(it) as Long })
        statement.bindString(10, screenContent)
        statement.bindString(11, screenType)

        val bindkey = info
        val ndkey =
            treatmentCounter?.let { info.rangeStyle.encode(it) as Long }
        statement.bindLong(12, ndkey)
        // surveyMode, stateKey and statusKey are non-null, so the adapter runs for each of them on
        // every call.
        statement.bindLong(13, bindkey.yearStyle.encode(surveyMode) as Long)
        statement.bindLong(14, bindkey.invalidDayStyle.encode(stateKey) as Long)
        statement.bindLong(15, bindkey.todayStyle.encode(statusKey) as Long)
    }

    // Fixed values bound at positions 9, 15 and 14.
    val npsValue: Short? = null
    val statusKey: Short = 0
    val stateKey: Short = 1
}
