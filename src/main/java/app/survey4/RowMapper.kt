/*
 * Builds one object from the cursor's current row. invoke picks a branch by variant, fills a
 * 34-slot array whose index equals the column index, then spreads that array into the factory as
 * its argument list. Each column is handled in one of four ways: read raw, forced non-null with
 * !!, decoded by an adapter from schema.columnAdapters, or passed to a CursorColumns helper
 * together with an adapter. The mapper keeps no state between calls beyond its three constructor
 * values and never moves the cursor, so the caller must position it on a row before each call.
 */
package app.survey4

import app.database.CursorColumns
import app.database.SqlCursor
import app.database.queries.SurveyRecordFactory as RowFactory

/**
 * Reads one 34-column row from the cursor, decodes it through the column adapters
 * and hands the values to the factory. Every variant maps the row the same way.
 */
public class RowMapper(
  private val factory: RowFactory,
  private val schema: SurveyQnQueries,
  private val variant: Int,
) : (SqlCursor) -> Any? {
  /**
   * Declared to return non-null Any while the function type it implements allows Any?, and the
   * factory's result is returned unchanged. Any variant other than 0, 1 or 2, for example 7 or -1,
   * falls to the else branch.
   */
  public override fun invoke(cursor: SqlCursor): Any = when (variant) {
    // Variant 0 assigns the values in index order, so columns are read from 0 up to 33. The first
    // read or decode that throws ends the call before the factory runs, and the partly filled
    // array is discarded.
    0 ->
        {
            // Sized to the 34 factory arguments. Every slot from 0 to 33 is assigned below, so a
            // slot is null only when a nullable read or decode puts null there.
            val values = arrayOfNulls<Any?>(34)
            // Column 0 is read through a CursorColumns helper paired with the cursor adapter
            // rather than a direct getter, so its null handling depends on that helper.
            values[0] = CursorColumns.readColumn(cursor, 0, schema.columnAdapters.cursorAdapter)
            // A null in any column read with !! throws NullPointerException, so columns 1 to 4
            // must hold non-null text.
            values[1] = cursor.getString(1)!!
            values[2] = cursor.getString(2)!!
            values[3] = cursor.getString(3)!!
            values[4] = cursor.getString(4)!!
            // Column 5 is read through a second CursorColumns helper, paired with the lifecycle
            // adapter.
            values[5] = CursorColumns.decodeString(cursor, 5, schema.columnAdapters.lifecycleAdapter)
            values[6] = cursor.getString(6)!!
            values[7] = cursor.getString(7)!!
            // Columns such as 8 are read as Long first, so the adapter receives the Long that
            // getLong returned, and a null fails at the !! before decoding.
            values[8] = schema.columnAdapters.statusAdapter.decode(cursor.getLong(8)!!)
            values[9] = cursor.getString(9)!!
            // Boolean column 10 must be non-null because of the !!.
            values[10] = cursor.getBoolean(10)!!
            values[11] = schema.columnAdapters.timestampAdapter.decode(cursor.getLong(11)!!)
            values[12] = cursor.getString(12)!!
            // For nullable columns such as 13, the ?.let skips the adapter when getLong returns
            // null, so slot 13 stays null. A stored number is decoded as usual.
            values[13] = cursor.getLong(13)?.let { schema.columnAdapters.sqlAdapter.decode(it) }
            values[14] = cursor.getString(14)!!
            values[15] = cursor.getLong(15)?.let { schema.columnAdapters.flagAdapter.decode(it) }
            values[16] = cursor.getString(16)!!
            values[17] = cursor.getLong(17)?.let { schema.columnAdapters.listAdapter.decode(it) }
            values[18] = schema.columnAdapters.idAdapter.decode(cursor.getLong(18)!!)
            values[19] = schema.columnAdapters.countAdapter.decode(cursor.getLong(19)!!)
            values[20] = schema.columnAdapters.textAdapter.decode(cursor.getLong(20)!!)
            values[21] = schema.columnAdapters.intAdapter.decode(cursor.getLong(21)!!)
            values[22] = cursor.getLong(22)?.let { schema.columnAdapters.enumAdapter.decode(it) }
            values[23] = schema.columnAdapters.longAdapter.decode(cursor.getLong(23)!!)
            // Column 24 is the only integer column passed on as a plain Long with no adapter.
            values[24] = cursor.getLong(24)!!
            values[25] = schema.columnAdapters.shortAdapter.decode(cursor.getLong(25)!!)
            values[26] = schema.columnAdapters.nullableAdapter.decode(cursor.getLong(26)!!)
            values[27] = cursor.getLong(27)?.let { schema.columnAdapters.displayAdapter.decode(it) }
            // Columns 28, 30 and 31 are read as strings that their adapters decode, unlike the
            // Long-backed adapter columns above.
            values[28] = schema.columnAdapters.idListAdapter.decode(cursor.getString(28)!!)
            // Column 29 has no !!, so a null string reaches the factory as null.
            values[29] = cursor.getString(29)
            values[30] = schema.columnAdapters.liveAdapter.decode(cursor.getString(30)!!)
            values[31] = schema.columnAdapters.finalAdapter.decode(cursor.getString(31)!!)
            values[32] = cursor.getString(32)!!
            values[33] = cursor.getBoolean(33)!!
            // The spread operator passes the 34 values by position, so each slot index must match
            // the factory's parameter order. Inserting a column means shifting every later index
            // and the array size together.
            factory.invoke(*values)
        }
    // Variant 1 performs the same reads, in the same order, with the same adapters and null rules
    // as variant 0.
    1 ->
        {
            val values = arrayOfNulls<Any?>(34)
            values[0] = CursorColumns.readColumn(cursor, 0, schema.columnAdapters.cursorAdapter)
            values[1] = cursor.getString(1)!!
            values[2] = cursor.getString(2)!!
            values[3] = cursor.getString(3)!!
            values[4] = cursor.getString(4)!!
            values[5] = CursorColumns.decodeString(cursor, 5, schema.columnAdapters.lifecycleAdapter)
            values[6] = cursor.getString(6)!!
            values[7] = cursor.getString(7)!!
            values[8] = schema.columnAdapters.statusAdapter.decode(cursor.getLong(8)!!)
            values[9] = cursor.getString(9)!!
            values[10] = cursor.getBoolean(10)!!
            values[11] = schema.columnAdapters.timestampAdapter.decode(cursor.getLong(11)!!)
            values[12] = cursor.getString(12)!!
            values[13] = cursor.getLong(13)?.let { schema.columnAdapters.sqlAdapter.decode(it) }
            values[14] = cursor.getString(14)!!
            values[15] = cursor.getLong(15)?.let { schema.columnAdapters.flagAdapter.decode(it) }
            values[16] = cursor.getString(16)!!
            values[17] = cursor.getLong(17)?.let { schema.columnAdapters.listAdapter.decode(it) }
            values[18] = schema.columnAdapters.idAdapter.decode(cursor.getLong(18)!!)
            values[19] = schema.columnAdapters.countAdapter.decode(cursor.getLong(19)!!)
            values[20] = schema.columnAdapters.textAdapter.decode(cursor.getLong(20)!!)
            values[21] = schema.columnAdapters.intAdapter.decode(cursor.getLong(21)!!)
            values[22] = cursor.getLong(22)?.let { schema.columnAdapters.enumAdapter.decode(it) }
            values[23] = schema.columnAdapters.longAdapter.decode(cursor.getLong(23)!!)
            values[24] = cursor.getLong(24)!!
            values[25] = schema.columnAdapters.shortAdapter.decode(cursor.getLong(25)!!)
            values[26] = schema.columnAdapters.nullableAdapter.decode(cursor.getLong(26)!!)
            values[27] = cursor.getLong(27)?.let { schema.columnAdapters.displayAdapter.decode(it) }
            values[28] = schema.columnAdapters.idListAdapter.decode(cursor.getString(28)!!)
            values[29] = cursor.getString(29)
            values[30] = schema.columnAdapters.liveAdapter.decode(cursor.getString(30)!!)
            values[31] = schema.columnAdapters.finalAdapter.decode(cursor.getString(31)!!)
            values[32] = cursor.getString(32)!!
            values[33] = cursor.getBoolean(33)!!
            // The factory's result is returned as-is for variant 1.
            factory.invoke(*values)
        }
    // Variant 2 repeats the column-by-column reads of variant 0 without change.
    2 ->
        {
            val values = arrayOfNulls<Any?>(34)
            values[0] = CursorColumns.readColumn(cursor, 0, schema.columnAdapters.cursorAdapter)
            values[1] = cursor.getString(1)!!
            values[2] = cursor.getString(2)!!
            values[3] = cursor.getString(3)!!
            values[4] = cursor.getString(4)!!
            values[5] = CursorColumns.decodeString(cursor, 5, schema.columnAdapters.lifecycleAdapter)
            values[6] = cursor.getString(6)!!
            values[7] = cursor.getString(7)!!
            values[8] = schema.columnAdapters.statusAdapter.decode(cursor.getLong(8)!!)
            values[9] = cursor.getString(9)!!
            values[10] = cursor.getBoolean(10)!!
            values[11] = schema.columnAdapters.timestampAdapter.decode(cursor.getLong(11)!!)
            values[12] = cursor.getString(12)!!
            // As in the other branches, a null in column 13 leaves slot 13 null instead of
            // reaching the adapter.
            values[13] = cursor.getLong(13)?.let { schema.columnAdapters.sqlAdapter.decode(it) }
            values[14] = cursor.getString(14)!!
            values[15] = cursor.getLong(15)?.let { schema.columnAdapters.flagAdapter.decode(it) }
            values[16] = cursor.getString(16)!!
            values[17] = cursor.getLong(17)?.let { schema.columnAdapters.listAdapter.decode(it) }
            values[18] = schema.columnAdapters.idAdapter.decode(cursor.getLong(18)!!)
            values[19] = schema.columnAdapters.countAdapter.decode(cursor.getLong(19)!!)
            values[20] = schema.columnAdapters.textAdapter.decode(cursor.getLong(20)!!)
            values[21] = schema.columnAdapters.intAdapter.decode(cursor.getLong(21)!!)
            values[22] = cursor.getLong(22)?.let { schema.columnAdapters.enumAdapter.decode(it) }
            values[23] = schema.columnAdapters.longAdapter.decode(cursor.getLong(23)!!)
            values[24] = cursor.getLong(24)!!
            values[25] = schema.columnAdapters.shortAdapter.decode(cursor.getLong(25)!!)
            values[26] = schema.columnAdapters.nullableAdapter.decode(cursor.getLong(26)!!)
            values[27] = cursor.getLong(27)?.let { schema.columnAdapters.displayAdapter.decode(it) }
            values[28] = schema.columnAdapters.idListAdapter.decode(cursor.getString(28)!!)
            values[29] = cursor.getString(29)
            values[30] = schema.columnAdapters.liveAdapter.decode(cursor.getString(30)!!)
            values[31] = schema.columnAdapters.finalAdapter.decode(cursor.getString(31)!!)
            values[32] = cursor.getString(32)!!
            values[33] = cursor.getBoolean(33)!!
            factory.invoke(*values)
        }
    else ->
        {
            // Reached for every variant value other than 0, 1 and 2. It fills the array exactly as
            // the numbered branches do.
            val values = arrayOfNulls<Any?>(34)
            values[0] = CursorColumns.readColumn(cursor, 0, schema.columnAdapters.cursorAdapter)
            values[1] = cursor.getString(1)!!
            values[2] = cursor.getString(2)!!
            values[3] = cursor.getString(3)!!
            values[4] = cursor.getString(4)!!
            values[5] = CursorColumns.decodeString(cursor, 5, schema.columnAdapters.lifecycleAdapter)
            values[6] = cursor.getString(6)!!
            values[7] = cursor.getString(7)!!
            values[8] = schema.columnAdapters.statusAdapter.decode(cursor.getLong(8)!!)
            values[9] = cursor.getString(9)!!
            values[10] = cursor.getBoolean(10)!!
            values[11] = schema.columnAdapters.timestampAdapter.decode(cursor.getLong(11)!!)
            values[12] = cursor.getString(12)!!
            values[13] = cursor.getLong(13)?.let { schema.columnAdapters.sqlAdapter.decode(it) }
            values[14] = cursor.getString(14)!!
            values[15] = cursor.getLong(15)?.let { schema.columnAdapters.flagAdapter.decode(it) }
            values[16] = cursor.getString(16)!!
            values[17] = cursor.getLong(17)?.let { schema.columnAdapters.listAdapter.decode(it) }
            values[18] = schema.columnAdapters.idAdapter.decode(cursor.getLong(18)!!)
            values[19] = schema.columnAdapters.countAdapter.decode(cursor.getLong(19)!!)
            values[20] = schema.columnAdapters.textAdapter.decode(cursor.getLong(20)!!)
            values[21] = schema.columnAdapters.intAdapter.decode(cursor.getLong(21)!!)
            values[22] = cursor.getLong(22)?.let { schema.columnAdapters.enumAdapter.decode(it) }
            values[23] = schema.columnAdapters.longAdapter.decode(cursor.getLong(23)!!)
            values[24] = cursor.getLong(24)!!
            values[25] = schema.columnAdapters.shortAdapter.decode(cursor.getLong(25)!!)
            values[26] = schema.columnAdapters.nullableAdapter.decode(cursor.getLong(26)!!)
            values[27] = cursor.getLong(27)?.let { schema.columnAdapters.displayAdapter.decode(it) }
            values[28] = schema.columnAdapters.idListAdapter.decode(cursor.getString(28)!!)
            values[29] = cursor.getString(29)
            values[30] = schema.columnAdapters.liveAdapter.decode(cursor.getString(30)!!)
            values[31] = schema.columnAdapters.finalAdapter.decode(cursor.getString(31)!!)
            values[32] = cursor.getString(32)!!
            values[33] = cursor.getBoolean(33)!!
            // Each branch holds its own copy of the reads, so a change to column order or adapters
            // in one branch leaves the other three reading the old layout.
            factory.invoke(*values)
        }
  }
}
