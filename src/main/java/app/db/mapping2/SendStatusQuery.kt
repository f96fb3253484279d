package app.db.mapping2

import app.cash.sqldelight.db.QueryResult
import app.database.SqlCursor

/**
 * The to-send (send status 1) or to-update (send status 4) query of a table whose queries class has
 * none, read as the other tables' getElementsToSendOut/getElementsToUpdate: up to five rows of
 * [columns] from [table] in id order, leaving out the ids in [ids] (those handled in this pass already).
 */
class SendStatusQuery<RowType : Any>(
    private val dao: AfterTreatmentQueries,
    private val table: String,
    private val columns: String,
    private val sendStatus: Short,
    private val ids: Collection<*>,
    mapper: (SqlCursor) -> RowType,
) : Query<RowType, Any?>(mapper) {
    /**
     * A null identifier means no cached statement. That is needed because the SQL text varies with
     * the placeholder count. Table and column names are put in as text, not bound.
     */
    override fun execute(mapper: CursorMapper<*>): QueryResult<*> = dao.driver.executeQuery(null,
        "SELECT $columns FROM $table WHERE send_status = ? AND id NOT IN ${AfterTreatmentQueries.createArguments(ids.size)} ORDER BY id LIMIT 5",
        { mapper(it as SqlCursor) }, ids.size + 1) {
        // Binder indices start at 0: the status is 0 and the ids are 1 to n. For ids [3, 7] the
        // SQL holds "NOT IN (?,?)" with 3 parameters.
        bindLong(0, sendStatus.toLong())
        // Each id must be a Number, or a ClassCastException is thrown. With no ids, SQLite accepts
        // "NOT IN ()" and excludes nothing.
        ids.forEachIndexed { index, id -> bindLong(index + 1, (id as Number).toLong()) }
    }

    /**
     * Any status other than 1 is named getElementsToUpdate.
     */
    override fun toString() = "$table.sq:" + if (sendStatus.toInt() == 1) "getElementsToSendOut" else "getElementsToUpdate"
}
