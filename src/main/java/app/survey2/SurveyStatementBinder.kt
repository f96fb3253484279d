package app.survey2

/** Binds the survey columns of a prepared statement. */
internal class SurveyStatementBinder(
    private val surveyName: String,
    private val columns: SurveyQueries,
    private val ages: List<String>,
    private val createdAt: String,
    private val durationDisplayed: String,
    private val comorbidities: List<String>,
    private val gender: String,
    private val surveyCode: String,
    private val extra: Short?,
    private val seven: Short,
    private val eight: Short
) : Function1<k5.f_2, Unit> {

    private val zero: Short = 0
    private val one: Short = 1

    override fun invoke(statement: k5.f_2) {
        // Starts at -1 so the first pre-increment binds index 0; 13 values fill indices 0 to 12 in
        // this fixed order.
        var n = -1
        statement.a(++n, surveyName)
        // ages goes through the comorbiditiesButtons adapter and comorbidities through the
        // durationDisplayed adapter, so the bound order must match the statement text.
        statement.a(++n, (columns.database.comorbiditiesButtonsAdapter as i5.a).a(ages) as String?)
        statement.a(++n, createdAt)
        statement.a(++n, durationDisplayed)
        statement.a(++n, (columns.database.durationDisplayedAdapter as i5.a).a(comorbidities) as String?)
        statement.a(++n, gender)
        // This slot and the last one always bind 0, and isFinished always binds 1.
        statement.e(++n, (columns.database.pointsDiseaseCountAdapter as i5.a).a(zero) as Long?)
        statement.a(++n, surveyCode)
        // A null extra binds null; otherwise the adapter result is widened to Long.
        statement.e(++n, extra?.let { ((columns.database.treatmentCountAfterJoinAdapter as i5.a).a(it) as Number).toLong() })
        statement.e(++n, (columns.database.treatmentCountBeforeJoinAdapter as i5.a).a(seven) as Long?)
        statement.e(++n, (columns.database.sendStatusAdapter as i5.a).a(eight) as Long?)
        statement.e(++n, (columns.database.isFinishedAdapter as i5.a).a(one) as Long?)
        statement.e(++n, (columns.database.stateAdapter as i5.a).a(zero) as Long?)
    }
}
