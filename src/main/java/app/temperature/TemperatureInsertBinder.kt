/*
 * Binds one inserted row to a statement with ten parameters: the label at index 0, the parent id
 * at 1 and eight codes at 2 to 9. Each code is encoded by its own adapter on the database and
 * bound as a long.
 */
package app.temperature

import app.temperature.TemperatureSwitchTestDao as Context2
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import app.cash.sqldelight.db.SqlPreparedStatement as SqlStatement

class TemperatureInsertBinder(
  val label: String,
  val database: Context2,
  val firstCode: Short,
  val secondCode: Short,
  val thirdCode: Short,
  val fourthCode: Short,
  val fifthCode: Short,
  val sixthCode: Short,
) : Lambda<Unit>(1), Function1<SqlStatement, Unit> {

  override fun invoke(stmt: SqlStatement) {
    stmt.bindString(0, label)
    // parentId is always null, so the let block is skipped, the parent id adapter is never called
    // and index 1 receives null.
    stmt.bindLong(1, parentId?.let {
      database.adapters.parentIdAdapter.encode(it) })
    stmt.bindLong(2, database.adapters.firstCodeAdapter.encode(firstCode))
    stmt.bindLong(3, database.adapters.secondCodeAdapter.encode(secondCode))
    stmt.bindLong(4, database.adapters.thirdCodeAdapter.encode(thirdCode))
    stmt.bindLong(5, database.adapters.fourthCodeAdapter.encode(fourthCode))
    stmt.bindLong(6, database.adapters.fifthCodeAdapter.encode(fifthCode))
    stmt.bindLong(7, database.adapters.sixthCodeAdapter.encode(sixthCode))
    // Indices 8 and 9 always get 1 and 0 through their adapters, whatever the caller passed to the
    // constructor.
    stmt.bindLong(8, database.adapters.seventhCodeAdapter.encode(seventhCode))
    stmt.bindLong(9, database.adapters.eighthCodeAdapter.encode(eighthCode))
  }

  // Columns not passed to the constructor are bound with these fixed values.
  public val parentId: Short? = null

  public val seventhCode: Short = 1

  public val eighthCode: Short = 0
}
