/*
 * Binds a collection of numbers to a prepared statement, one parameter per element starting at
 * index 0. Each element is narrowed to Short, encoded by the database's id adapter and bound as a
 * long, and every kind binds the same way.
 */
package app.temperature

import app.database.bindLong
import app.database.bindDouble
import app.database.bindString
import app.temperature.TemperatureSwitchTestDao as Context2
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import app.cash.sqldelight.db.SqlPreparedStatement as SqlStatement

class ShortListBinder(
  val values: Collection<Any>,
  val database: Context2,
  val kind: Int,
) : Lambda<Unit>(1), Function1<SqlStatement, Unit> {

  override operator fun invoke(statement: SqlStatement) {
    when (kind) {
      0 -> {
        values.forEachIndexed { index, value ->
          val short = (value as Number).toShort()
          statement.bindLong(
            index,
            database.adapters.idAdapter.encode(short)
          )
        }
      }
      1 -> {
        values.forEachIndexed { index, value ->
          val short = (value as Number).toShort()
          statement.bindLong(
            index,
            database.adapters.idAdapter.encode(short)
          )
        }
      }
      else -> {
        values.forEachIndexed { index, value ->
          val short = (value as Number).toShort()
          statement.bindLong(
            index,
            database.adapters.idAdapter.encode(short)
          )
        }
      }
    }
  }
}
