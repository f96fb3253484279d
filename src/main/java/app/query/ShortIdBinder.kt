/*
 * Binds each Short id to a prepared statement as a long parameter, in the collection's iteration
 * order. invoke lets it be passed as a binding function.
 */
package app.query

import kotlin.jvm.internal.Lambda
import app.cash.sqldelight.db.SqlPreparedStatement as SqlStatement

class ShortIdBinder(
    @JvmField val ids: Collection<Short>,
    @JvmField val queries: Queries,
    @JvmField val mode: Int
) : Lambda<Unit>(1), (SqlStatement) -> Unit {
    fun bind(statement: SqlStatement) {
        when (mode) {
            // Each index is the element's position, starting at 0. An empty collection binds
            // nothing.
            0 -> ids.forEachIndexed { index, id ->
                statement.bindLong(index, this.queries.selector.idAdapter.encode(id))
            }
            else -> ids.forEachIndexed { index, id ->
                statement.bindLong(index, this.queries.selector.idAdapter.encode(id))
            }
        }
    }

    override fun invoke(statement: SqlStatement) {
        when (mode) {
            0 -> bind(statement)
            else -> bind(statement)
        }
    }
}
