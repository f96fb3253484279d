package survey.minisurvey

import app.database.bindLong
import app.cash.sqldelight.db.SqlPreparedStatement

/**
 * Binds [ids] at parameters 0, 1, ... in iteration order, each through the GenericMinisurvey table's id adapter.
 * [variant] names the statement (the attempt count or the exhausted mark); both bind the same way.
 */
class GenericMinisurveyUpdateCallback(
    private val ids: Collection<Short>,
    private val dao: GenericMinisurveyDao,
    private val variant: Int,
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        // Binding starts at 0, so the ids must be the statement's first placeholders. Each is
        // encoded by store.valueAdapter.
        ids.forEachIndexed { index, id -> statement.bindLong(index, dao.store.valueAdapter.encode(id)) }
    }
}
