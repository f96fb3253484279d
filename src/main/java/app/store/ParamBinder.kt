package app.store

import store.StoreQueries as RecordQueries
import app.cash.sqldelight.db.SqlPreparedStatement

/**
 * Binds every value of [values], encoded with the id adapter of [binder], at its
 * position in the statement. [variant] does not change the binding.
 */
internal class ParamBinder(
    private val values: Collection<Short>,
    private val binder: RecordQueries,
    private val variant: Int,
) : (SqlPreparedStatement) -> Unit {

    /**
     * Values bind at positions 0, 1, 2… in collection order, so that order has to match the
     * placeholders in the statement.
     */
    override fun invoke(stmt: SqlPreparedStatement) {
        values.forEachIndexed { index, value ->
            stmt.bindLong(index, binder.adapter.idAdapter.encode(value) as Long?)
        }
    }
}
