package app.query2

import app.cash.sqldelight.db.SqlPreparedStatement
import app.database.SqlCursor
import app.device.memory.ElementsQuery
import app.device.memory.InternalMemoryDao
import app.device2.SerialNumberDao
import app.device2.SerialNumberQuery
import app.survey.SurveyPainDao
import app.survey.SurveyPainQuery
import app.survey.queue.SurveyQfActiveDao
import app.survey.queue.SurveyQfActiveQuery
import app.survey2.PendingSurveyQuery
import app.survey2.SurveyQueries

/**
 * One class for several statements' lambdas, chosen by [caseId]: case 24 maps SurveyQ0's
 * lastInsertRowId row (a possibly NULL id in column 0) through [argA]; the other cases bind the
 * ids of the "NOT IN" list of the query [argA] (InternalMemory 5/6, SerialNumber 9/10, SurveyPain
 * 18/19, SurveyQ0 22/23, SurveyQfActive 26/27), 0-based in the list's order, each encoded by the
 * id adapter of [argB].
 */
class StatementBinder(
    private val caseId: Int,
    private val argA: Any?,
    private val argB: Any?,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Case 24 receives a cursor rather than a statement. A NULL in column 0 reaches argA as
        // null, without going through the adapter.
        if (caseId == 24) {
            val queries = argB as SurveyQueries
            return (argA as (Short?) -> Any?)((p1 as SqlCursor).getLong(0)?.let { queries.database.idAdapter.decode(it) })
        }
        val statement = p1 as SqlPreparedStatement
        // These are single-row lookups, so only parameter 0 is bound.
        if (caseId in intArrayOf(0, 4, 8, 11, 14, 17, 21, 25, 28)) {
            // getById of the table owning [argA]: the id of the query [argB] (Short ids, which every
            // id adapter of these tables stores as its Long value)
            statement.bindLong(0, (argB as address.db.EntityByIdQuery).id.toLong())
            return Unit
        }
        // Every other case binds a whole id list, taking the adapter from the DAO passed in argB.
        val (ids, adapter) = when (caseId) {
            5, 6 -> (argA as ElementsQuery).ids to (argB as InternalMemoryDao).queries.idAdapter
            9, 10 -> (argA as SerialNumberQuery).ids to (argB as SerialNumberDao).serialStore.serialAdapter
            18, 19 -> (argA as SurveyPainQuery).ids to (argB as SurveyPainDao).defaults.dataStore
            22, 23 -> (argA as PendingSurveyQuery).ids to (argB as SurveyQueries).database.idAdapter
            else -> (argA as SurveyQfActiveQuery).items to (argB as SurveyQfActiveDao).dispatcher.valueAdapter()
        }
        // Ids are bound at 0, 1, ... in list order, so the query's NOT IN list must have exactly
        // ids.size placeholders.
        ids.forEachIndexed { index, id ->
            statement.bindLong(index, (adapter as app.cash.sqldelight.ColumnAdapter<Short, Long>).encode((id as Number).toShort()))
        }
        return Unit
    }
}
