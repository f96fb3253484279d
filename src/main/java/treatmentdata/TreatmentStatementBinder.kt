package treatmentdata

import app.cash.sqldelight.ColumnAdapter
import app.cash.sqldelight.db.SqlPreparedStatement
import app.db.geo.GetByIdQuery
import app.treatment.TreatmentDatabase

/**
 * Binds the id of Treatment's getById query [query] at parameter 0, encoded by [database]'s id
 * adapter; [caseId] names the statement.
 */
class TreatmentStatementBinder(
    private val caseId: Int,
    private val database: TreatmentDatabase,
    private val query: GetByIdQuery,
) : (SqlPreparedStatement) -> Unit {
    /**
     * The cast is unchecked, so a mismatch shows up only when encode runs: query.index must suit
     * the id adapter's input type, and its output must be a Long.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(statement: SqlPreparedStatement) =
        statement.bindLong(0, (database.adapters.idAdapter as ColumnAdapter<Int, Long>).encode(query.index))
}
