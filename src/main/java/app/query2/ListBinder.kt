package app.query2

import app.cash.sqldelight.db.SqlPreparedStatement

/**
 * Binds [ids] at parameters 0, 1, ... in iteration order, each through the TelroFenStatus table's id adapter.
 * [variant] names the statement (the attempt count or the exhausted mark); both bind the same way.
 */
class ListBinder(
    private val ids: Collection<Short>,
    private val dao: TelroFenStatusDao,
    private val variant: Int,
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        // Parameter indexes follow the order of ids, so the SQL must hold exactly ids.size
        // placeholders. Each id is stored through the table's id adapter.
        ids.forEachIndexed { index, id -> statement.bindLong(index, dao.adapter.idAdapter.encode(id)) }
    }
}
