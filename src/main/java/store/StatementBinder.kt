package store

import app.cash.sqldelight.ColumnAdapter
import app.cash.sqldelight.db.SqlPreparedStatement
import app.database.SqlCursor
import app.survey4.SurveyQnQueries
import app.survey4.SurveyQnQuery

/**
 * One class for several statements' lambdas, chosen by [caseId]: case 4 maps SurveyQn's lastInsertRowId row (a
 * possibly NULL id in column 0) through [argA]; cases 2 and 3 bind the ids of the "NOT IN" list of
 * SurveyQn's query [argA], 0-based in the list's order, each encoded by the id adapter of [argB].
 */
class StatementBinder(
    private val caseId: Int,
    private val argA: Any?,
    private val argB: Any?,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Case 4 is a cursor mapper. Every other case treats p1 as a statement, so a mismatched
        // argument throws ClassCastException.
        if (caseId == 4) {
            val queries = argB as SurveyQnQueries
            // A NULL id stays null and skips decode, so argA must accept null.
            return (argA as (Short?) -> Any?)((p1 as SqlCursor).getLong(0)?.let { queries.columnAdapters.cursorAdapter.decode(it) })
        }
        val statement = p1 as SqlPreparedStatement
        (argA as SurveyQnQuery).ids.forEachIndexed { index, id ->
            statement.bindLong(index, (argB as SurveyQnQueries).columnAdapters.cursorAdapter.encode((id as Number).toShort()))
        }
        // Unit is the result the statement form of this lambda type hands back.
        return Unit
    }
}
