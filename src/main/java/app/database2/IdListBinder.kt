/*
 * Binds each id of a collection into a prepared statement, encoded as a Long through the dayStyle
 * adapter.
 */
package app.database2

import kotlin.jvm.internal.Lambda
import app.cash.sqldelight.db.SqlPreparedStatement as SqlStatement

class IdListBinder(
    val ids: Collection<Short>,
    val database: UserReportDao,
    val kind: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override operator fun invoke(p1: Any?) {
        bindIds(p1 as SqlStatement)
    }

    fun bindIds(statement: SqlStatement) {
        // The iteration index is the parameter index, so three ids fill positions 0, 1 and 2, and
        // an empty collection binds nothing.
        ids.forEachIndexed { index, id ->
            val longValue = database.reportSource.dayStyle.encode(id) as Long
            statement.bindLong(index, longValue)
        }
    }
}
