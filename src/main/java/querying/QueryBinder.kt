package querying

import app.cash.sqldelight.ColumnAdapter
import app.cash.sqldelight.db.SqlPreparedStatement
import db.query.DefectiveDeviceDao
import db.query.UnsentReportsQuery

/**
 * Binds the ids of an unsent-reports query's "NOT IN" list, 0-based in the list's order, each
 * encoded by the report table's id adapter. Case 11 is the send-out query, 12 the update query.
 */
class QueryBinder(
    private val caseId: Int,
    private val query: Any?,
    private val dao: Any?,
) : (SqlPreparedStatement) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(statement: SqlPreparedStatement) {
        // The unchecked cast is not verified here, so a wrong adapter type fails only at encode.
        // Ids narrow to Short first: 70000 becomes 4464.
        val adapter = (dao as DefectiveDeviceDao).selector.getPrimary() as ColumnAdapter<Short, Long>
        (query as UnsentReportsQuery).ids.forEachIndexed { index, id ->
            statement.bindLong(index, adapter.encode((id as Number).toShort()))
        }
    }
}
