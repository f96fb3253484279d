/*
 * Supplies the values for one Address insert to a prepared statement. When called with the
 * statement it fills parameter indices 0 to 8 in order, so the statement's SQL must declare at
 * least nine parameters in that order.
 */
package address.db

import address.db.AddressDao as Context2
import app.cash.sqldelight.db.SqlPreparedStatement as SqlStatement

/**
 * Binds the seven string values, then the fixed values 1 and 0 through the
 * adapters of the last two columns.
 */
class AddressInsertBinder(
    private val message: String,
    private val country: String,
    private val timestamp: String,
    private val city: String,
    val source: String,
    private val status: String,
    private val issue: String?,
    private val context: Context2,
):  Function1<SqlStatement, Unit> {

    /**
     * Kept as Short because the adapters encode a Short into the Long that bindLong expects.
     */
    private val defaultPriority: Short = 1

    private val defaultStatus: Short = 0

    override operator fun invoke(statement: SqlStatement) {
        statement.bindString(index = 0, string = message)
        statement.bindString(index = 1, string = country)
        statement.bindString(index = 2, string = timestamp)
        statement.bindString(index = 3, string = city)
        statement.bindString(index = 4, string = source)
        statement.bindString(index = 5, string = status)
        // issue may be null and is passed to bindString unchanged.
        statement.bindString(index = 6, string = issue)
        statement.bindLong(index = 7, long = context.adapters.priorityAdapter.encode(defaultPriority))
        statement.bindLong(index = 8, long = context.adapters.statusAdapter.encode(defaultStatus))
    }
}
