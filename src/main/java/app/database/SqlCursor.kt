package app.database

import android.database.Cursor
import app.cash.sqldelight.db.QueryResult

/**
 * A row cursor over one SQLite result; [cursor] is the platform cursor it reads, column indices
 * start at 0.
 */
class SqlCursor(@JvmField val cursor: Cursor) : app.cash.sqldelight.db.SqlCursor {
    /**
     * The cursor starts before the first row, so the first next() moves onto row 0. It gives false
     * when no rows remain.
     */
    override fun next(): QueryResult<Boolean> = QueryResult.Value(cursor.moveToNext())
    /**
     * isNull is checked first, so NULL comes back as null rather than as whatever the platform
     * getter gives.
     */
    override fun getString(index: Int): String? = if (cursor.isNull(index)) null else cursor.getString(index)
    override fun getLong(index: Int): Long? = if (cursor.isNull(index)) null else cursor.getLong(index)
    override fun getBytes(index: Int): ByteArray? = if (cursor.isNull(index)) null else cursor.getBlob(index)
    override fun getDouble(index: Int): Double? = if (cursor.isNull(index)) null else cursor.getDouble(index)
    /**
     * Only 1 reads true; 0 and any other integer read false.
     */
    override fun getBoolean(index: Int): Boolean? = if (cursor.isNull(index)) null else cursor.getLong(index) == 1L
}
