/*
 * Binds a Long timestamp to the first placeholder, and the Short id, encoded through
 * database.selector.primary, to the second.
 */
package app.database.queries

import app.database.bindLong
import app.database.bindDouble
import app.database.bindString
import app.cash.sqldelight.db.SqlPreparedStatement

private class TimestampBinder(
    private val timestamp: Long, private val database: QueryMapping, private val id: Short
) : Function1<SqlPreparedStatement, Unit> {
  override fun invoke(p1: SqlPreparedStatement) {
    p1.bindLong(0, timestamp)
    p1.bindLong(1, database.selector.primary.encode(id))
  }
}
