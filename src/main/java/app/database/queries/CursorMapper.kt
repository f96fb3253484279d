/*
 * Turns one result row into a SerialNumber entity. It reads columns 0 to 18 by position, decodes
 * the typed ones through the adapters on database.selector, and hands all nineteen values to
 * EntityFactory in the same order.
 */
package app.database.queries

import app.database.SqlCursor
import app.database.CursorColumns

internal class CursorMapper(
  private val mapper: EntityFactory,
  private val database: QueryMapping,
  private val kind: Int,
) : Function1<SqlCursor, Any> {
  // Every kind reads the same 19 columns in SerialNumber order.
  private fun mapCursor(cursor: SqlCursor): Any {
    val adapters = database.selector
    // Columns 1, 4, 6 and 8 use !!, so a NULL in any of them throws. Columns 15 and 16 are decoded
    // only when non-null and stay null otherwise.
    return mapper.invoke(
      CursorColumns.decode(cursor, 0, adapters.serialAdapter),
      cursor.getString(1)!!,
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4)!!,
      cursor.getString(5),
      cursor.getString(6)!!,
      CursorColumns.decode(cursor, 7, adapters.productionAdapter),
      cursor.getLong(8)!!,
      CursorColumns.decode(cursor, 9, adapters.transferAdapter),
      CursorColumns.decode(cursor, 10, adapters.verificationAdapter),
      cursor.getString(11),
      cursor.getString(12),
      cursor.getString(13),
      cursor.getString(14),
      cursor.getLong(15)?.let { adapters.productIdAdapter.decode(it) },
      cursor.getLong(16)?.let { adapters.niPortAdapter.decode(it) },
      cursor.getString(17),
      cursor.getString(18),
    )
  }

  override fun invoke(cursor: SqlCursor) = mapCursor(cursor)
}
