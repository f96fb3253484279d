/*
 * Turns the row the cursor is on into a TemperatureRow by reading eleven columns by position and
 * decoding them through the database's adapters. Column 0 is the id, 1 the label, 2 the parent id
 * and 3 to 10 the eight codes. The decoded values go to the factory's invoke, and that call's
 * result is returned untyped. invoke is the entry point for the cursor and delegates to mapRow,
 * and every kind reads the same columns the same way.
 */
package app.temperature

import app.temperature.TemperatureSwitchTestDao as Context2
import app.database.SqlCursor
import app.database.CursorColumns
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class TemperatureRowMapper(
  val rowConstructor: TemperatureRowFactory,
  val database: Context2,
  val kind: Int,
) : Lambda<Any>(1), Function1<SqlCursor, Any> {

  /**
   * Reads only the row the cursor is positioned on, so the caller must have moved the cursor onto
   * a row before each call.
   */
  fun mapRow(cursor: SqlCursor): Any = when (kind) {
    // Columns 1 and 4 to 10 are unwrapped with !!, so a SQL NULL in any of them throws
    // NullPointerException. The id and first code go through CursorColumns.decodeColumn instead,
    // so their null handling depends on that helper.
    0 -> rowConstructor.invoke(
      id = CursorColumns.decodeColumn(cursor, 0, database.adapters.idAdapter),
      label = cursor.getString(1)!!,
      parentId = cursor.getLong(2)?.let {
        // Runs only when column 2 holds a value. A NULL there reaches the factory as a null
        // parentId, which its Short? cast accepts.
        database.adapters.parentIdAdapter.decode(
          it
        )
      },
      firstCode = CursorColumns.decodeColumn(cursor, 3, database.adapters.firstCodeAdapter),
      secondCode = database.adapters.secondCodeAdapter.decode(cursor.getLong(4)!!),
      thirdCode = database.adapters.thirdCodeAdapter.decode(cursor.getLong(5)!!),
      fourthCode = database.adapters.fourthCodeAdapter.decode(cursor.getLong(6)!!),
      fifthCode = database.adapters.fifthCodeAdapter.decode(cursor.getLong(7)!!),
      sixthCode = database.adapters.sixthCodeAdapter.decode(cursor.getLong(8)!!),
      seventhCode = database.adapters.seventhCodeAdapter.decode(cursor.getLong(9)!!),
      eighthCode = database.adapters.eighthCodeAdapter.decode(cursor.getLong(10)!!)
    )
    1 -> rowConstructor.invoke(
      id = CursorColumns.decodeColumn(cursor, 0, database.adapters.idAdapter),
      label = cursor.getString(1)!!,
      parentId = cursor.getLong(2)?.let {
        database.adapters.parentIdAdapter.decode(
          it
        )
      },
      firstCode = CursorColumns.decodeColumn(cursor, 3, database.adapters.firstCodeAdapter),
      secondCode = database.adapters.secondCodeAdapter.decode(cursor.getLong(4)!!),
      thirdCode = database.adapters.thirdCodeAdapter.decode(cursor.getLong(5)!!),
      fourthCode = database.adapters.fourthCodeAdapter.decode(cursor.getLong(6)!!),
      fifthCode = database.adapters.fifthCodeAdapter.decode(cursor.getLong(7)!!),
      sixthCode = database.adapters.sixthCodeAdapter.decode(cursor.getLong(8)!!),
      seventhCode = database.adapters.seventhCodeAdapter.decode(cursor.getLong(9)!!),
      eighthCode = database.adapters.eighthCodeAdapter.decode(cursor.getLong(10)!!)
    )
    else -> rowConstructor.invoke(
      id = CursorColumns.decodeColumn(cursor, 0, database.adapters.idAdapter),
      label = cursor.getString(1)!!,
      parentId = cursor.getLong(2)?.let {
        database.adapters.parentIdAdapter.decode(
          it
        )
      },
      firstCode = CursorColumns.decodeColumn(cursor, 3, database.adapters.firstCodeAdapter),
      secondCode = database.adapters.secondCodeAdapter.decode(cursor.getLong(4)!!),
      thirdCode = database.adapters.thirdCodeAdapter.decode(cursor.getLong(5)!!),
      fourthCode = database.adapters.fourthCodeAdapter.decode(cursor.getLong(6)!!),
      fifthCode = database.adapters.fifthCodeAdapter.decode(cursor.getLong(7)!!),
      sixthCode = database.adapters.sixthCodeAdapter.decode(cursor.getLong(8)!!),
      seventhCode = database.adapters.seventhCodeAdapter.decode(cursor.getLong(9)!!),
      eighthCode = database.adapters.eighthCodeAdapter.decode(cursor.getLong(10)!!)
    )
  }

  /**
   * Each kind calls mapRow with the same cursor, so the result is always the factory's row for the
   * current cursor position.
   */
  override fun invoke(p1: SqlCursor): Any = when (kind) {
    0 -> mapRow(p1)
    1 -> mapRow(p1)
    else -> mapRow(p1)
  }
}
