/*
 * Maps one row of a SqlCursor to a value: each reader copies every column, by position, into an
 * argument array and passes that array to a caller-supplied sink function, whose return value
 * becomes the row's result. RowMapper is itself a function of the cursor, so it can be passed
 * wherever a cursor-to-value mapper is expected. The variant fixed at construction decides which
 * of nine private readers runs for every row. The readers use two layouts: 34 columns decoded with
 * schema.columnAdapters, and 31 columns decoded with schema.screenQueries. Within a layout,
 * readers differ only in whether a column goes through a CursorColumns helper or through a direct
 * get call followed by the adapter's decode.
 */
package app.database.queries

import app.database.SqlCursor
import app.database.CursorColumns
import kotlin.jvm.functions.FunctionN

/**
 * The sink builds the final row value, schema supplies the adapters that decode stored columns,
 * and variant picks the reader. All three are vals set once, so one instance always hands the sink
 * an argument list of the same length and order.
 */
public class RowMapper(
  internal val sink: FunctionN<Any?>,
  internal val schema: AppDatabase,
  internal val variant: Int,
) : (SqlCursor) -> Any? {
  /**
   * Dispatches on variant. Values 0 through 7 each select a named reader, and every other value,
   * including negatives and anything above 7, falls to mapCacheEntryRow. So variant 3 yields a
   * 31-argument sink call through mapStandardRow, while variant 8 or -1 yields a 34-argument call.
   */
  override fun invoke(p1: SqlCursor): Any? = when(variant) {
    // Variants 0 and 7 both read the 34-column layout; variant 0 reads several of those columns
    // through CursorColumns helpers instead of decoding them directly.
    0 -> mapWideRow(p1)
    // Variants 1 and 2 run readers whose bodies handle every column the same way.
    1 -> mapNarrowRow(p1)
    2 -> mapAltRow(p1)
    // Variant 3 and variant 4 likewise share identical column handling.
    3 -> mapStandardRow(p1)
    4 -> mapKotlinRow(p1)
    // Variants 5, 6 and 7 and the default branch all decode the 34 columns identically.
    5 -> mapG11nRow(p1)
    6 -> mapGenerationMetaRow(p1)
    7 -> mapPluginErrorRow(p1)
    else -> mapCacheEntryRow(p1)
  }

  /**
   * Reads the 34-column layout with direct get calls. Any column read with !! must be non-null in
   * the row; otherwise a NullPointerException stops the mapping before the sink is called, so no
   * partial row reaches it. Columns 13, 15, 17, 22 and 27 use ?.let and stay null when the stored
   * value is NULL, and column 29 passes through as a raw nullable string.
   */
  private fun mapPluginErrorRow(cursor: SqlCursor): Any? {
    // The array length must equal the number of arguments the sink expects. Slot i holds column i,
    // so adding or reordering a column means changing the indexes and the size together.
    val values = arrayOfNulls<Any?>(34)
    // Column 0 is read through the readNullable helper in all five 34-column readers.
    values[0] = CursorColumns.readNullable(cursor, 0, schema.columnAdapters.cursorAdapter)
    values[1] = cursor.getString(1)!!
    values[2] = cursor.getString(2)!!
    values[3] = cursor.getString(3)!!
    values[4] = cursor.getString(4)!!
    values[5] = CursorColumns.decodeString(cursor, 5, schema.columnAdapters.lifecycleAdapter)
    values[6] = cursor.getString(6)!!
    values[7] = cursor.getString(7)!!
    // A required integer column: the Long is handed to statusAdapter.decode as read.
    values[8] = cursor.getLong(8)!!.let { schema.columnAdapters.statusAdapter.decode(it) }
    values[9] = cursor.getString(9)!!
    values[10] = cursor.getBoolean(10)!!
    values[11] = cursor.getLong(11)!!.let { schema.columnAdapters.timestampAdapter.decode(it) }
    values[12] = cursor.getString(12)!!
    // The decoded value is narrowed with toShort, which keeps only the low 16 bits. A decoded
    // 70000 becomes 4464 and 40000 becomes -25536, so values outside -32768..32767 wrap.
    values[13] = cursor.getLong(13)?.toLong()?.let { schema.columnAdapters.sqlAdapter.decode(it).toShort() }
    values[14] = cursor.getString(14)!!
    values[15] = cursor.getLong(15)?.toLong()?.let { schema.columnAdapters.flagAdapter.decode(it).toShort() }
    values[16] = cursor.getString(16)!!
    values[17] = cursor.getLong(17)?.toLong()?.let { schema.columnAdapters.listAdapter.decode(it).toShort() }
    values[18] = cursor.getLong(18)!!.let { schema.columnAdapters.idAdapter.decode(it) }
    values[19] = cursor.getLong(19)!!.let { schema.columnAdapters.countAdapter.decode(it) }
    values[20] = cursor.getLong(20)!!.let { schema.columnAdapters.textAdapter.decode(it) }
    values[21] = cursor.getLong(21)!!.let { schema.columnAdapters.intAdapter.decode(it) }
    // toInt narrows the decoded value to 32 bits; a NULL column skips decode and leaves the slot
    // null.
    values[22] = cursor.getLong(22)?.toLong()?.let { schema.columnAdapters.enumAdapter.decode(it).toInt() }
    values[23] = cursor.getLong(23)!!.let { schema.columnAdapters.longAdapter.decode(it) }
    // Column 24 is the only column in this layout passed through as a plain Long without any
    // adapter.
    values[24] = cursor.getLong(24)!!.toLong()
    values[25] = cursor.getLong(25)!!.let { schema.columnAdapters.shortAdapter.decode(it) }
    values[26] = cursor.getLong(26)!!.let { schema.columnAdapters.nullableAdapter.decode(it) }
    values[27] = cursor.getLong(27)?.toLong()?.let { schema.columnAdapters.stateAdapter.decode(it).toInt() }
    values[28] = cursor.getString(28)!!.let { schema.columnAdapters.idListAdapter.decode(it) }
    // Column 29 is read with no !! and no adapter, so a NULL here reaches the sink as null.
    values[29] = cursor.getString(29)
    values[30] = cursor.getString(30)!!.let { schema.columnAdapters.liveAdapter.decode(it) }
    values[31] = cursor.getString(31)!!.let { schema.columnAdapters.finalAdapter.decode(it) }
    values[32] = cursor.getString(32)!!
    values[33] = cursor.getBoolean(33)!!
    // Spreads the array so the sink receives 34 separate positional arguments. Whatever the sink
    // returns is the mapper's result for this row.
    return sink.invoke(*values)
  }

  /**
   * Reads the same 34 columns with the same adapters as mapPluginErrorRow, with two exceptions.
   * Columns 8, 11, 18 to 21, 23, 25 and 26 go through CursorColumns.readNullable, and columns 28,
   * 30 and 31 go through CursorColumns.decodeString, instead of a direct get with !! followed by
   * decode. The remaining columns, including the narrowing of 13, 15, 17, 22 and 27, behave as in
   * the other 34-column readers.
   */
  private fun mapWideRow(cursor: SqlCursor): Any? {
    val values = arrayOfNulls<Any?>(34)
    values[0] = CursorColumns.readNullable(cursor, 0, schema.columnAdapters.cursorAdapter)
    values[1] = cursor.getString(1)!!
    values[2] = cursor.getString(2)!!
    values[3] = cursor.getString(3)!!
    values[4] = cursor.getString(4)!!
    values[5] = CursorColumns.decodeString(cursor, 5, schema.columnAdapters.lifecycleAdapter)
    values[6] = cursor.getString(6)!!
    values[7] = cursor.getString(7)!!
    // The other 34-column readers use getLong(8)!! with statusAdapter; here the same adapter is
    // applied through readNullable, so NULL handling for this column rests on that helper.
    values[8] = CursorColumns.readNullable(cursor, 8, schema.columnAdapters.statusAdapter)
    values[9] = cursor.getString(9)!!
    values[10] = cursor.getBoolean(10)!!
    values[11] = CursorColumns.readNullable(cursor, 11, schema.columnAdapters.timestampAdapter)
    values[12] = cursor.getString(12)!!
    values[13] = cursor.getLong(13)?.toLong()?.let { schema.columnAdapters.sqlAdapter.decode(it).toShort() }
    values[14] = cursor.getString(14)!!
    values[15] = cursor.getLong(15)?.toLong()?.let { schema.columnAdapters.flagAdapter.decode(it).toShort() }
    values[16] = cursor.getString(16)!!
    values[17] = cursor.getLong(17)?.toLong()?.let { schema.columnAdapters.listAdapter.decode(it).toShort() }
    values[18] = CursorColumns.readNullable(cursor, 18, schema.columnAdapters.idAdapter)
    values[19] = CursorColumns.readNullable(cursor, 19, schema.columnAdapters.countAdapter)
    values[20] = CursorColumns.readNullable(cursor, 20, schema.columnAdapters.textAdapter)
    values[21] = CursorColumns.readNullable(cursor, 21, schema.columnAdapters.intAdapter)
    values[22] = cursor.getLong(22)?.toLong()?.let { schema.columnAdapters.enumAdapter.decode(it).toInt() }
    values[23] = CursorColumns.readNullable(cursor, 23, schema.columnAdapters.longAdapter)
    values[24] = cursor.getLong(24)!!.toLong()
    values[25] = CursorColumns.readNullable(cursor, 25, schema.columnAdapters.shortAdapter)
    values[26] = CursorColumns.readNullable(cursor, 26, schema.columnAdapters.nullableAdapter)
    values[27] = cursor.getLong(27)?.toLong()?.let { schema.columnAdapters.stateAdapter.decode(it).toInt() }
    // decodeString with idListAdapter takes the place of getString(28)!!.let { decode } in the
    // sibling readers.
    values[28] = CursorColumns.decodeString(cursor, 28, schema.columnAdapters.idListAdapter)
    values[29] = cursor.getString(29)
    values[30] = CursorColumns.decodeString(cursor, 30, schema.columnAdapters.liveAdapter)
    values[31] = CursorColumns.decodeString(cursor, 31, schema.columnAdapters.finalAdapter)
    values[32] = cursor.getString(32)!!
    values[33] = cursor.getBoolean(33)!!
    // Same 34-argument spread as the other readers in this layout, so the sink's parameter order
    // is unchanged by the choice of helpers.
    return sink.invoke(*values)
  }

  /**
   * Default reader for any variant outside 0 to 7. Its column handling matches mapPluginErrorRow,
   * mapGenerationMetaRow and mapG11nRow line for line, so keeping the four in step means editing
   * all of them together.
   */
  private fun mapCacheEntryRow(cursor: SqlCursor): Any? {
    val values = arrayOfNulls<Any?>(34)
    values[0] = CursorColumns.readNullable(cursor, 0, schema.columnAdapters.cursorAdapter)
    values[1] = cursor.getString(1)!!
    values[2] = cursor.getString(2)!!
    values[3] = cursor.getString(3)!!
    values[4] = cursor.getString(4)!!
    values[5] = CursorColumns.decodeString(cursor, 5, schema.columnAdapters.lifecycleAdapter)
    values[6] = cursor.getString(6)!!
    values[7] = cursor.getString(7)!!
    // A NULL in column 8 throws at !! before statusAdapter sees it.
    values[8] = cursor.getLong(8)!!.let { schema.columnAdapters.statusAdapter.decode(it) }
    values[9] = cursor.getString(9)!!
    values[10] = cursor.getBoolean(10)!!
    values[11] = cursor.getLong(11)!!.let { schema.columnAdapters.timestampAdapter.decode(it) }
    values[12] = cursor.getString(12)!!
    values[13] = cursor.getLong(13)?.toLong()?.let { schema.columnAdapters.sqlAdapter.decode(it).toShort() }
    values[14] = cursor.getString(14)!!
    values[15] = cursor.getLong(15)?.toLong()?.let { schema.columnAdapters.flagAdapter.decode(it).toShort() }
    values[16] = cursor.getString(16)!!
    values[17] = cursor.getLong(17)?.toLong()?.let { schema.columnAdapters.listAdapter.decode(it).toShort() }
    values[18] = cursor.getLong(18)!!.let { schema.columnAdapters.idAdapter.decode(it) }
    values[19] = cursor.getLong(19)!!.let { schema.columnAdapters.countAdapter.decode(it) }
    values[20] = cursor.getLong(20)!!.let { schema.columnAdapters.textAdapter.decode(it) }
    values[21] = cursor.getLong(21)!!.let { schema.columnAdapters.intAdapter.decode(it) }
    values[22] = cursor.getLong(22)?.toLong()?.let { schema.columnAdapters.enumAdapter.decode(it).toInt() }
    values[23] = cursor.getLong(23)!!.let { schema.columnAdapters.longAdapter.decode(it) }
    values[24] = cursor.getLong(24)!!.toLong()
    values[25] = cursor.getLong(25)!!.let { schema.columnAdapters.shortAdapter.decode(it) }
    values[26] = cursor.getLong(26)!!.let { schema.columnAdapters.nullableAdapter.decode(it) }
    values[27] = cursor.getLong(27)?.toLong()?.let { schema.columnAdapters.stateAdapter.decode(it).toInt() }
    // The string column must be present; a NULL fails at !! before idListAdapter.decode runs.
    values[28] = cursor.getString(28)!!.let { schema.columnAdapters.idListAdapter.decode(it) }
    values[29] = cursor.getString(29)
    values[30] = cursor.getString(30)!!.let { schema.columnAdapters.liveAdapter.decode(it) }
    values[31] = cursor.getString(31)!!.let { schema.columnAdapters.finalAdapter.decode(it) }
    values[32] = cursor.getString(32)!!
    // Column 33 is the last one read and fills the sink's 34th parameter.
    values[33] = cursor.getBoolean(33)!!
    return sink.invoke(*values)
  }

  /**
   * Variant 6 reader. It reads the 34 columns exactly as mapCacheEntryRow does, so for the same
   * row it produces the same argument list.
   */
  private fun mapGenerationMetaRow(cursor: SqlCursor): Any? {
    val values = arrayOfNulls<Any?>(34)
    values[0] = CursorColumns.readNullable(cursor, 0, schema.columnAdapters.cursorAdapter)
    values[1] = cursor.getString(1)!!
    values[2] = cursor.getString(2)!!
    values[3] = cursor.getString(3)!!
    values[4] = cursor.getString(4)!!
    values[5] = CursorColumns.decodeString(cursor, 5, schema.columnAdapters.lifecycleAdapter)
    values[6] = cursor.getString(6)!!
    values[7] = cursor.getString(7)!!
    values[8] = cursor.getLong(8)!!.let { schema.columnAdapters.statusAdapter.decode(it) }
    values[9] = cursor.getString(9)!!
    values[10] = cursor.getBoolean(10)!!
    values[11] = cursor.getLong(11)!!.let { schema.columnAdapters.timestampAdapter.decode(it) }
    values[12] = cursor.getString(12)!!
    // Same 16-bit narrowing as elsewhere: a decoded -1 stays -1, and a decoded 65535 also becomes
    // -1.
    values[13] = cursor.getLong(13)?.toLong()?.let { schema.columnAdapters.sqlAdapter.decode(it).toShort() }
    values[14] = cursor.getString(14)!!
    values[15] = cursor.getLong(15)?.toLong()?.let { schema.columnAdapters.flagAdapter.decode(it).toShort() }
    values[16] = cursor.getString(16)!!
    values[17] = cursor.getLong(17)?.toLong()?.let { schema.columnAdapters.listAdapter.decode(it).toShort() }
    values[18] = cursor.getLong(18)!!.let { schema.columnAdapters.idAdapter.decode(it) }
    values[19] = cursor.getLong(19)!!.let { schema.columnAdapters.countAdapter.decode(it) }
    values[20] = cursor.getLong(20)!!.let { schema.columnAdapters.textAdapter.decode(it) }
    values[21] = cursor.getLong(21)!!.let { schema.columnAdapters.intAdapter.decode(it) }
    values[22] = cursor.getLong(22)?.toLong()?.let { schema.columnAdapters.enumAdapter.decode(it).toInt() }
    values[23] = cursor.getLong(23)!!.let { schema.columnAdapters.longAdapter.decode(it) }
    values[24] = cursor.getLong(24)!!.toLong()
    values[25] = cursor.getLong(25)!!.let { schema.columnAdapters.shortAdapter.decode(it) }
    values[26] = cursor.getLong(26)!!.let { schema.columnAdapters.nullableAdapter.decode(it) }
    values[27] = cursor.getLong(27)?.toLong()?.let { schema.columnAdapters.stateAdapter.decode(it).toInt() }
    values[28] = cursor.getString(28)!!.let { schema.columnAdapters.idListAdapter.decode(it) }
    values[29] = cursor.getString(29)
    values[30] = cursor.getString(30)!!.let { schema.columnAdapters.liveAdapter.decode(it) }
    values[31] = cursor.getString(31)!!.let { schema.columnAdapters.finalAdapter.decode(it) }
    values[32] = cursor.getString(32)!!
    values[33] = cursor.getBoolean(33)!!
    // The sink's result is returned unchanged, and no try block surrounds the call, so an
    // exception thrown by the sink propagates out of invoke.
    return sink.invoke(*values)
  }

  /**
   * Variant 5 reader with the same direct 34-column decoding as mapCacheEntryRow; any column read
   * with !! that holds NULL fails the whole row.
   */
  private fun mapG11nRow(cursor: SqlCursor): Any? {
    val values = arrayOfNulls<Any?>(34)
    values[0] = CursorColumns.readNullable(cursor, 0, schema.columnAdapters.cursorAdapter)
    values[1] = cursor.getString(1)!!
    values[2] = cursor.getString(2)!!
    values[3] = cursor.getString(3)!!
    values[4] = cursor.getString(4)!!
    values[5] = CursorColumns.decodeString(cursor, 5, schema.columnAdapters.lifecycleAdapter)
    values[6] = cursor.getString(6)!!
    values[7] = cursor.getString(7)!!
    values[8] = cursor.getLong(8)!!.let { schema.columnAdapters.statusAdapter.decode(it) }
    values[9] = cursor.getString(9)!!
    values[10] = cursor.getBoolean(10)!!
    values[11] = cursor.getLong(11)!!.let { schema.columnAdapters.timestampAdapter.decode(it) }
    values[12] = cursor.getString(12)!!
    values[13] = cursor.getLong(13)?.toLong()?.let { schema.columnAdapters.sqlAdapter.decode(it).toShort() }
    values[14] = cursor.getString(14)!!
    values[15] = cursor.getLong(15)?.toLong()?.let { schema.columnAdapters.flagAdapter.decode(it).toShort() }
    values[16] = cursor.getString(16)!!
    values[17] = cursor.getLong(17)?.toLong()?.let { schema.columnAdapters.listAdapter.decode(it).toShort() }
    values[18] = cursor.getLong(18)!!.let { schema.columnAdapters.idAdapter.decode(it) }
    values[19] = cursor.getLong(19)!!.let { schema.columnAdapters.countAdapter.decode(it) }
    values[20] = cursor.getLong(20)!!.let { schema.columnAdapters.textAdapter.decode(it) }
    values[21] = cursor.getLong(21)!!.let { schema.columnAdapters.intAdapter.decode(it) }
    // Column 22 is narrowed with toInt rather than toShort. If decode yields a Long of 3000000000,
    // toInt gives -1294967296.
    values[22] = cursor.getLong(22)?.toLong()?.let { schema.columnAdapters.enumAdapter.decode(it).toInt() }
    values[23] = cursor.getLong(23)!!.let { schema.columnAdapters.longAdapter.decode(it) }
    values[24] = cursor.getLong(24)!!.toLong()
    values[25] = cursor.getLong(25)!!.let { schema.columnAdapters.shortAdapter.decode(it) }
    values[26] = cursor.getLong(26)!!.let { schema.columnAdapters.nullableAdapter.decode(it) }
    values[27] = cursor.getLong(27)?.toLong()?.let { schema.columnAdapters.stateAdapter.decode(it).toInt() }
    values[28] = cursor.getString(28)!!.let { schema.columnAdapters.idListAdapter.decode(it) }
    values[29] = cursor.getString(29)
    values[30] = cursor.getString(30)!!.let { schema.columnAdapters.liveAdapter.decode(it) }
    values[31] = cursor.getString(31)!!.let { schema.columnAdapters.finalAdapter.decode(it) }
    values[32] = cursor.getString(32)!!
    values[33] = cursor.getBoolean(33)!!
    return sink.invoke(*values)
  }

  /**
   * Variant 4 reader for the 31-column layout, decoded through schema.screenQueries rather than
   * columnAdapters. Columns 0 to 30 fill slots 0 to 30 and reach the sink as 31 arguments, and
   * each column is decoded exactly as in mapStandardRow.
   */
  private fun mapKotlinRow(cursor: SqlCursor): Any? {
    val values = arrayOfNulls<Any?>(31)
    values[0] = cursor.getString(0)!!
    // Column 1 through readNullable and column 2 through read are handled the same way in all four
    // 31-column readers.
    values[1] = CursorColumns.readNullable(cursor, 1, schema.screenQueries.defaultEvent)
    values[2] = CursorColumns.read(cursor, 2, schema.screenQueries.screenLoader)
    // Direct decode of column 3; the helper-based readers use CursorColumns.read with the same
    // loader adapter for this column.
    values[3] = cursor.getString(3)!!.let { schema.screenQueries.loader.decode(it) }
    values[4] = cursor.getBoolean(4)!!
    values[5] = cursor.getBoolean(5)!!
    values[6] = cursor.getBoolean(6)!!
    values[7] = cursor.getBoolean(7)!!
    values[8] = cursor.getLong(8)!!.let { schema.screenQueries.eventLoader.decode(it) }
    values[9] = cursor.getLong(9)!!.let { schema.screenQueries.eventQuery.decode(it) }
    values[10] = cursor.getString(10)!!.let { schema.screenQueries.screenListQuery.decode(it) }
    // Column 11 is optional: a NULL string skips listQuery.decode and leaves the slot null.
    values[11] = cursor.getString(11)?.let { schema.screenQueries.listQuery.decode(it) }
    values[12] = cursor.getString(12)!!
    values[13] = cursor.getString(13)!!
    values[14] = cursor.getBoolean(14)!!
    values[15] = cursor.getBoolean(15)!!
    values[16] = cursor.getString(16)!!.let { schema.screenQueries.listLoader.decode(it) }
    // Column 17 has no !!, so the sink may receive a null Boolean here. Every other boolean column
    // in this layout (4 to 7, 14, 15 and 29) is required.
    values[17] = cursor.getBoolean(17)
    values[18] = cursor.getString(18)!!.let { schema.screenQueries.itemLoader.decode(it) }
    values[19] = cursor.getString(19)!!.let { schema.screenQueries.itemQuery.decode(it) }
    values[20] = cursor.getLong(20)!!.let { schema.screenQueries.stateQuery.decode(it) }
    values[21] = cursor.getString(21)!!.let { schema.screenQueries.stateLoader.decode(it) }
    values[22] = cursor.getLong(22)!!.let { schema.screenQueries.statusQuery.decode(it) }
    values[23] = cursor.getString(23)!!.let { schema.screenQueries.statusLoader.decode(it) }
    values[24] = cursor.getString(24)!!.let { schema.screenQueries.outputQuery.decode(it) }
    values[25] = cursor.getString(25)!!
    values[26] = cursor.getString(26)!!
    values[27] = cursor.getLong(27)!!.let { schema.screenQueries.outputLoader.decode(it) }
    // Column 28 is decoded directly by finalQuery in every 31-column reader, including the
    // helper-based ones.
    values[28] = cursor.getLong(28)!!.let { schema.screenQueries.finalQuery.decode(it) }
    values[29] = cursor.getBoolean(29)!!
    values[30] = cursor.getString(30)!!
    return sink.invoke(*values)
  }

  /**
   * Variant 2 reader, with the same 31 columns and adapters as mapKotlinRow. Columns 3, 10, 16,
   * 18, 19, 21, 23 and 24 go through CursorColumns.read, and columns 8, 9, 20, 22 and 27 go
   * through CursorColumns.readNullable, instead of a get call with !! followed by decode.
   */
  private fun mapAltRow(cursor: SqlCursor): Any? {
    val values = arrayOfNulls<Any?>(31)
    values[0] = cursor.getString(0)!!
    values[1] = CursorColumns.readNullable(cursor, 1, schema.screenQueries.defaultEvent)
    values[2] = CursorColumns.read(cursor, 2, schema.screenQueries.screenLoader)
    values[3] = CursorColumns.read(cursor, 3, schema.screenQueries.loader)
    values[4] = cursor.getBoolean(4)!!
    values[5] = cursor.getBoolean(5)!!
    values[6] = cursor.getBoolean(6)!!
    values[7] = cursor.getBoolean(7)!!
    // mapKotlinRow reads column 8 with getLong(8)!!, so how a NULL is treated for this column
    // differs between the two readers only through the helper.
    values[8] = CursorColumns.readNullable(cursor, 8, schema.screenQueries.eventLoader)
    values[9] = CursorColumns.readNullable(cursor, 9, schema.screenQueries.eventQuery)
    values[10] = CursorColumns.read(cursor, 10, schema.screenQueries.screenListQuery)
    values[11] = cursor.getString(11)?.let { schema.screenQueries.listQuery.decode(it) }
    values[12] = cursor.getString(12)!!
    values[13] = cursor.getString(13)!!
    values[14] = cursor.getBoolean(14)!!
    values[15] = cursor.getBoolean(15)!!
    values[16] = CursorColumns.read(cursor, 16, schema.screenQueries.listLoader)
    values[17] = cursor.getBoolean(17)
    values[18] = CursorColumns.read(cursor, 18, schema.screenQueries.itemLoader)
    values[19] = CursorColumns.read(cursor, 19, schema.screenQueries.itemQuery)
    values[20] = CursorColumns.readNullable(cursor, 20, schema.screenQueries.stateQuery)
    values[21] = CursorColumns.read(cursor, 21, schema.screenQueries.stateLoader)
    values[22] = CursorColumns.readNullable(cursor, 22, schema.screenQueries.statusQuery)
    values[23] = CursorColumns.read(cursor, 23, schema.screenQueries.statusLoader)
    values[24] = CursorColumns.read(cursor, 24, schema.screenQueries.outputQuery)
    values[25] = cursor.getString(25)!!
    values[26] = cursor.getString(26)!!
    values[27] = CursorColumns.readNullable(cursor, 27, schema.screenQueries.outputLoader)
    values[28] = cursor.getLong(28)!!.let { schema.screenQueries.finalQuery.decode(it) }
    values[29] = cursor.getBoolean(29)!!
    values[30] = cursor.getString(30)!!
    // The sink receives 31 positional arguments, whose order must follow the column order above.
    return sink.invoke(*values)
  }

  /**
   * Variant 1 reader. Its body matches mapAltRow column for column, so both produce the same
   * arguments for the same row, and changes to this helper-based layout belong in both.
   */
  private fun mapNarrowRow(cursor: SqlCursor): Any? {
    val values = arrayOfNulls<Any?>(31)
    values[0] = cursor.getString(0)!!
    values[1] = CursorColumns.readNullable(cursor, 1, schema.screenQueries.defaultEvent)
    values[2] = CursorColumns.read(cursor, 2, schema.screenQueries.screenLoader)
    values[3] = CursorColumns.read(cursor, 3, schema.screenQueries.loader)
    values[4] = cursor.getBoolean(4)!!
    values[5] = cursor.getBoolean(5)!!
    values[6] = cursor.getBoolean(6)!!
    values[7] = cursor.getBoolean(7)!!
    values[8] = CursorColumns.readNullable(cursor, 8, schema.screenQueries.eventLoader)
    values[9] = CursorColumns.readNullable(cursor, 9, schema.screenQueries.eventQuery)
    values[10] = CursorColumns.read(cursor, 10, schema.screenQueries.screenListQuery)
    values[11] = cursor.getString(11)?.let { schema.screenQueries.listQuery.decode(it) }
    values[12] = cursor.getString(12)!!
    values[13] = cursor.getString(13)!!
    values[14] = cursor.getBoolean(14)!!
    values[15] = cursor.getBoolean(15)!!
    values[16] = CursorColumns.read(cursor, 16, schema.screenQueries.listLoader)
    // A nullable boolean column, as in every 31-column reader.
    values[17] = cursor.getBoolean(17)
    values[18] = CursorColumns.read(cursor, 18, schema.screenQueries.itemLoader)
    values[19] = CursorColumns.read(cursor, 19, schema.screenQueries.itemQuery)
    values[20] = CursorColumns.readNullable(cursor, 20, schema.screenQueries.stateQuery)
    values[21] = CursorColumns.read(cursor, 21, schema.screenQueries.stateLoader)
    values[22] = CursorColumns.readNullable(cursor, 22, schema.screenQueries.statusQuery)
    values[23] = CursorColumns.read(cursor, 23, schema.screenQueries.statusLoader)
    values[24] = CursorColumns.read(cursor, 24, schema.screenQueries.outputQuery)
    values[25] = cursor.getString(25)!!
    values[26] = cursor.getString(26)!!
    values[27] = CursorColumns.readNullable(cursor, 27, schema.screenQueries.outputLoader)
    values[28] = cursor.getLong(28)!!.let { schema.screenQueries.finalQuery.decode(it) }
    values[29] = cursor.getBoolean(29)!!
    values[30] = cursor.getString(30)!!
    // Spreads the 31 values to the sink and returns its result.
    return sink.invoke(*values)
  }

  /**
   * Variant 3 reader using direct get-and-decode for the 31-column layout, matching mapKotlinRow
   * line for line. Only columns 1 and 2 use CursorColumns helpers here.
   */
  private fun mapStandardRow(cursor: SqlCursor): Any? {
    val values = arrayOfNulls<Any?>(31)
    values[0] = cursor.getString(0)!!
    values[1] = CursorColumns.readNullable(cursor, 1, schema.screenQueries.defaultEvent)
    values[2] = CursorColumns.read(cursor, 2, schema.screenQueries.screenLoader)
    values[3] = cursor.getString(3)!!.let { schema.screenQueries.loader.decode(it) }
    values[4] = cursor.getBoolean(4)!!
    values[5] = cursor.getBoolean(5)!!
    values[6] = cursor.getBoolean(6)!!
    values[7] = cursor.getBoolean(7)!!
    values[8] = cursor.getLong(8)!!.let { schema.screenQueries.eventLoader.decode(it) }
    values[9] = cursor.getLong(9)!!.let { schema.screenQueries.eventQuery.decode(it) }
    // A NULL in column 10 throws at !! here, while the helper-based readers pass this column to
    // CursorColumns.read.
    values[10] = cursor.getString(10)!!.let { schema.screenQueries.screenListQuery.decode(it) }
    values[11] = cursor.getString(11)?.let { schema.screenQueries.listQuery.decode(it) }
    values[12] = cursor.getString(12)!!
    values[13] = cursor.getString(13)!!
    values[14] = cursor.getBoolean(14)!!
    values[15] = cursor.getBoolean(15)!!
    values[16] = cursor.getString(16)!!.let { schema.screenQueries.listLoader.decode(it) }
    values[17] = cursor.getBoolean(17)
    values[18] = cursor.getString(18)!!.let { schema.screenQueries.itemLoader.decode(it) }
    values[19] = cursor.getString(19)!!.let { schema.screenQueries.itemQuery.decode(it) }
    values[20] = cursor.getLong(20)!!.let { schema.screenQueries.stateQuery.decode(it) }
    values[21] = cursor.getString(21)!!.let { schema.screenQueries.stateLoader.decode(it) }
    values[22] = cursor.getLong(22)!!.let { schema.screenQueries.statusQuery.decode(it) }
    values[23] = cursor.getString(23)!!.let { schema.screenQueries.statusLoader.decode(it) }
    values[24] = cursor.getString(24)!!.let { schema.screenQueries.outputQuery.decode(it) }
    values[25] = cursor.getString(25)!!
    values[26] = cursor.getString(26)!!
    // Column 27 must be non-null here; the helper-based readers read it with readNullable instead.
    values[27] = cursor.getLong(27)!!.let { schema.screenQueries.outputLoader.decode(it) }
    values[28] = cursor.getLong(28)!!.let { schema.screenQueries.finalQuery.decode(it) }
    values[29] = cursor.getBoolean(29)!!
    values[30] = cursor.getString(30)!!
    // Returns whatever the sink builds from the 31 values.
    return sink.invoke(*values)
  }
}
