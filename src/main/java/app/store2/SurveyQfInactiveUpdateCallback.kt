package app.store2

import app.cash.sqldelight.db.SqlPreparedStatement

/**
 * Binds [ids] at parameters 0, 1, ... in iteration order, each through the SurveyQfInactive table's id adapter.
 * [variant] names the statement (the attempt count or the exhausted mark); both bind the same way.
 */
class SurveyQfInactiveUpdateCallback(
    private val ids: Collection<Short>,
    private val dao: SurveyQfInactiveDao,
    private val variant: Int,
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        // An empty collection binds nothing. The statement's placeholders must come in the order
        // the collection iterates.
        ids.forEachIndexed { index, id -> statement.bindLong(index, dao.adapter.valueAdapter.encode(id)) }
    }
}
