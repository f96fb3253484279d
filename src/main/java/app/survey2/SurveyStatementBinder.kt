/*
 * Binds thirteen parameters, indexes 0 to 12, to a prepared statement from the constructor values
 * and three fixed shorts, encoding the list and short values through the database's column
 * adapters.
 */
package app.survey2

/** Binds the survey columns of a prepared statement. */
internal class SurveyStatementBinder(
    private val surveyName: String,
    private val columns: SurveyQueries,
    private val ages: List<String>,
    private val createdAt: String?,
    private val durationDisplayed: String,
    private val comorbidities: List<String>,
    private val gender: String,
    private val surveyCode: String,
    private val extra: Short?,
    private val seven: Short,
    private val eight: Short
) : Function1<app.cash.sqldelight.db.SqlPreparedStatement, Unit> {

    /**
     * Bound at index 6 through the points adapter and at index 12 through the state adapter.
     */
    private val zero: Short = 0
    /**
     * Bound at index 11 through the isFinished adapter.
     */
    private val one: Short = 1

    override fun invoke(statement: app.cash.sqldelight.db.SqlPreparedStatement) {
        // Starting at -1 and pre-incrementing gives indexes 0, 1, 2 and so on. Moving a line
        // shifts every later index, so the order must match the statement's placeholders.
        var n = -1
        statement.bindString(++n, surveyName)
        // Index 1 encodes ages with the comorbiditiesButtons adapter.
        statement.bindString(++n, (columns.database.comorbiditiesButtonsAdapter as app.db.mapping2.Adapter<Any, Any>).encode(ages) as String?)
        statement.bindString(++n, createdAt)
        statement.bindString(++n, durationDisplayed)
        // Index 4 encodes comorbidities with the durationDisplayed adapter.
        statement.bindString(++n, (columns.database.durationDisplayedAdapter as app.db.mapping2.Adapter<Any, Any>).encode(comorbidities) as String?)
        statement.bindString(++n, gender)
        statement.bindLong(++n, (columns.database.pointsDiseaseCountAdapter as app.db.mapping2.Adapter<Any, Any>).encode(zero) as Long?)
        statement.bindString(++n, surveyCode)
        // A null extra binds SQL null at index 8; otherwise the encoded number is widened to a
        // long.
        statement.bindLong(++n, extra?.let { ((columns.database.treatmentCountAfterJoinAdapter as app.db.mapping2.Adapter<Any, Any>).encode(it) as Number).toLong() })
        statement.bindLong(++n, (columns.database.treatmentCountBeforeJoinAdapter as app.db.mapping2.Adapter<Any, Any>).encode(seven) as Long?)
        statement.bindLong(++n, (columns.database.sendStatusAdapter as app.db.mapping2.Adapter<Any, Any>).encode(eight) as Long?)
        statement.bindLong(++n, (columns.database.isFinishedAdapter as app.db.mapping2.Adapter<Any, Any>).encode(one) as Long?)
        statement.bindLong(++n, (columns.database.stateAdapter as app.db.mapping2.Adapter<Any, Any>).encode(zero) as Long?)
    }
}
