/*
 * Binds each value, encoded by the DAO's id adapter, at its iteration index starting from 0; an
 * empty collection binds nothing.
 */
package app.treatment2

class ShortListBinder(
  val values: Collection<Short>,
  val binders: TreatmentCurveDao,
  val variant: Int = 0,
) : (app.cash.sqldelight.db.SqlPreparedStatement) -> Unit {
  override fun invoke(statement: app.cash.sqldelight.db.SqlPreparedStatement) {
    values.forEachIndexed { index, item ->
      statement.bindLong(
        index,
        binders.adapters.id.encode(item),
      )
    }
  }
}
