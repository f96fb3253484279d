package app.database

import app.cash.sqldelight.ColumnAdapter
import app.cash.sqldelight.db.SqlCursor

/**
 * Reads one column of the current row through its column adapter. The plain readers expect a
 * NOT NULL column and fail on NULL; the nullable ones give null for NULL.
 */
object CursorColumns {
    @JvmStatic fun <T : Any> decode(cursor: SqlCursor, index: Int, adapter: ColumnAdapter<T, Long>): T =
        adapter.decode(cursor.getLong(index)!!)
    @JvmStatic fun <T : Any> decodeColumn(cursor: SqlCursor, index: Int, adapter: ColumnAdapter<T, Long>): T = decode(cursor, index, adapter)
    @JvmStatic fun <T : Any> decodeLong(cursor: SqlCursor, index: Int, adapter: ColumnAdapter<T, Long>): T = decode(cursor, index, adapter)
    @JvmStatic fun <T : Any> get(cursor: SqlCursor, index: Int, adapter: ColumnAdapter<T, Long>): T = decode(cursor, index, adapter)
    @JvmStatic fun <T : Any> getValue(cursor: SqlCursor, index: Int, adapter: ColumnAdapter<T, Long>): T = decode(cursor, index, adapter)
    @JvmStatic fun <T : Any> read(cursor: SqlCursor, index: Int, adapter: ColumnAdapter<T, Long>): T = decode(cursor, index, adapter)
    @JvmStatic fun <T : Any> readColumn(cursor: SqlCursor, index: Int, adapter: ColumnAdapter<T, Long>): T = decode(cursor, index, adapter)
    @JvmStatic fun <T : Any> readDecoded(cursor: SqlCursor, index: Int, adapter: ColumnAdapter<T, Long>): T = decode(cursor, index, adapter)
    @JvmStatic fun <T : Any> readFrom(cursor: SqlCursor, index: Int, adapter: ColumnAdapter<T, Long>): T = decode(cursor, index, adapter)
    @JvmStatic fun <T : Any> getAdapted(cursor: SqlCursor, index: Int, adapter: ColumnAdapter<T, Long>): T = decode(cursor, index, adapter)

    @JvmStatic fun <T : Any> readNullable(cursor: SqlCursor, index: Int, adapter: ColumnAdapter<T, Long>): T? =
        cursor.getLong(index)?.let(adapter::decode)
    @JvmStatic fun <T : Any> getNullableValue(cursor: SqlCursor, index: Int, adapter: ColumnAdapter<T, Long>): T? = readNullable(cursor, index, adapter)
    @JvmStatic fun <T : Any> readNullableColumn(cursor: SqlCursor, index: Int, adapter: ColumnAdapter<T, Long>): T? = readNullable(cursor, index, adapter)
    @JvmStatic fun <T : Any> getAdaptedNullable(cursor: SqlCursor, index: Int, adapter: ColumnAdapter<T, Long>): T? = readNullable(cursor, index, adapter)

    /** A NOT NULL TEXT column through its adapter. */
    @JvmStatic fun <T : Any> decodeString(cursor: SqlCursor, index: Int, adapter: ColumnAdapter<T, String>): T =
        adapter.decode(cursor.getString(index)!!)

}
