/*
 * Fills a prepared statement's parameters from a collection of Short values, one parameter per
 * element, each converted by the DAO's identifier adapter.
 */
package address.db

import address.db.AddressDao as Context2
import app.cash.sqldelight.db.SqlPreparedStatement as SqlStatement

/**
 * Binds each `Short` value of [iterable] to consecutive statement indices starting at 0.
 */
internal class ShortListBinder(
    private val iterable: Collection<Short>,
    private val context: Context2,
    val kind: Int
    ) : Function1<SqlStatement, Unit> {

    override operator fun invoke(statement: SqlStatement) {
        when (kind) {
            0 -> bindShorts(statement)
            else -> bindShorts(statement)
        }
    }

    private fun bindShorts(statement: SqlStatement) {
        // The index follows iteration order, so [5, 7] binds encode(5) at 0 and encode(7) at 1. An
        // empty collection binds nothing.
        iterable.forEachIndexed { index, shortentry ->
            statement.bindLong(index = index, long = context.adapters.identifierAdapter.encode(shortentry))
        }
    }
}
