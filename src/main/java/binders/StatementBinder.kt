package binders

import app.cash.sqldelight.ColumnAdapter
import app.cash.sqldelight.db.SqlPreparedStatement
import survey.SurveyCancelDao
import survey.SurveyCancelQuery

/**
 * One class for several statements' lambdas, chosen by [caseId]: cases 15 and 16 bind the ids of the "NOT IN" list
 * of SurveyCancel's query [argA], 0-based in the list's order, each encoded by the id adapter
 * of [argB].
 */
class StatementBinder(
    private val caseId: Int,
    private val argA: Any?,
    private val argB: Any?,
) : (SqlPreparedStatement) -> Unit {

    /**
     * caseId is not read, so cases 15 and 16 bind the same way. Each id is narrowed to Short
     * before encoding, and larger numbers wrap.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(statement: SqlPreparedStatement) {
        (argA as SurveyCancelQuery).ids.forEachIndexed { index, id ->
            statement.bindLong(index, (argB as SurveyCancelDao).converter.idAdapter.encode((id as Number).toShort()))
        }
    }
}
