package app.database

import app.cash.sqldelight.ColumnAdapter
import app.cash.sqldelight.db.SqlCursor
import app.db.mapping2.Adapter

/**
 * Reads one column of the current row through its column adapter. The plain readers expect a
 * NOT NULL column and fail on NULL; the nullable ones give null for NULL.
 */
object CursorColumns {
    /**
     * The !! turns a NULL column into a NullPointerException before the adapter sees it.
     */
    @JvmStatic fun <T : Any> decode(cursor: SqlCursor, index: Int, adapter: ColumnAdapter<T, Long>): T =
        adapter.decode(cursor.getLong(index)!!)
    /**
     * Every reader from here down to getAdapted is decode under another name, with the same NULL
     * rule.
     */
    @JvmStatic fun <T : Any> decodeColumn(cursor: SqlCursor, index: Int, adapter: ColumnAdapter<T, Long>): T = decode(cursor, index, adapter)
    @JvmStatic fun <T : Any> decodeLong(cursor: SqlCursor, index: Int, adapter: ColumnAdapter<T, Long>): T = decode(cursor, index, adapter)
    @JvmStatic fun <T : Any> get(cursor: SqlCursor, index: Int, adapter: ColumnAdapter<T, Long>): T = decode(cursor, index, adapter)
    @JvmStatic fun <T : Any> getValue(cursor: SqlCursor, index: Int, adapter: ColumnAdapter<T, Long>): T = decode(cursor, index, adapter)
    @JvmStatic fun <T : Any> read(cursor: SqlCursor, index: Int, adapter: ColumnAdapter<T, Long>): T = decode(cursor, index, adapter)
    @JvmStatic fun <T : Any> readColumn(cursor: SqlCursor, index: Int, adapter: ColumnAdapter<T, Long>): T = decode(cursor, index, adapter)
    @JvmStatic fun <T : Any> readDecoded(cursor: SqlCursor, index: Int, adapter: ColumnAdapter<T, Long>): T = decode(cursor, index, adapter)
    @JvmStatic fun <T : Any> readFrom(cursor: SqlCursor, index: Int, adapter: ColumnAdapter<T, Long>): T = decode(cursor, index, adapter)
    @JvmStatic fun <T : Any> getAdapted(cursor: SqlCursor, index: Int, adapter: ColumnAdapter<T, Long>): T = decode(cursor, index, adapter)

    /**
     * NULL skips the adapter and gives null; any other value is decoded.
     */
    @JvmStatic fun <T : Any> readNullable(cursor: SqlCursor, index: Int, adapter: ColumnAdapter<T, Long>): T? =
        cursor.getLong(index)?.let(adapter::decode)
    /**
     * These three are readNullable under other names.
     */
    @JvmStatic fun <T : Any> getNullableValue(cursor: SqlCursor, index: Int, adapter: ColumnAdapter<T, Long>): T? = readNullable(cursor, index, adapter)
    @JvmStatic fun <T : Any> readNullableColumn(cursor: SqlCursor, index: Int, adapter: ColumnAdapter<T, Long>): T? = readNullable(cursor, index, adapter)
    @JvmStatic fun <T : Any> getAdaptedNullable(cursor: SqlCursor, index: Int, adapter: ColumnAdapter<T, Long>): T? = readNullable(cursor, index, adapter)

    /** A NOT NULL TEXT column through its adapter. */
    @JvmStatic fun <T : Any> decodeString(cursor: SqlCursor, index: Int, adapter: ColumnAdapter<T, String>): T =
        adapter.decode(cursor.getString(index)!!)

    /**
     * The same readers for an adapter taken untyped from a holder's field; the caller's expected
     * type is the result type.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic @JvmName("decodeUntyped") fun <T> decode(cursor: SqlCursor, index: Int, adapter: ColumnAdapter<*, *>): T =
        (adapter as ColumnAdapter<Any, Any>).decode(stored(cursor, index, adapter)!!) as T

    /** The column as the adapter's database type: list columns are TEXT, float columns REAL, the others INTEGER. */
    private fun stored(cursor: SqlCursor, index: Int, adapter: ColumnAdapter<*, *>): Any? = when (adapter) {
        is app.db.adapters.ListColumnAdapter<*> -> cursor.getString(index)
        is app.db.adapters.FloatColumnAdapter -> cursor.getDouble(index)
        else -> cursor.getLong(index)
    }
    /**
     * These go through the untyped decode. It picks TEXT, REAL or INTEGER from the adapter's
     * class, and only those two adapter classes read as anything but INTEGER. A wrong T is not
     * caught here; it fails with ClassCastException where the caller uses the result. NULL throws
     * NullPointerException.
     */
    @JvmStatic @JvmName("decodeColumnUntyped") fun <T> decodeColumn(cursor: SqlCursor, index: Int, adapter: ColumnAdapter<*, *>): T = decode(cursor, index, adapter)
    @JvmStatic @JvmName("decodeLongUntyped") fun <T> decodeLong(cursor: SqlCursor, index: Int, adapter: ColumnAdapter<*, *>): T = decode(cursor, index, adapter)
    @JvmStatic @JvmName("getUntyped") fun <T> get(cursor: SqlCursor, index: Int, adapter: ColumnAdapter<*, *>): T = decode(cursor, index, adapter)
    @JvmStatic @JvmName("getValueUntyped") fun <T> getValue(cursor: SqlCursor, index: Int, adapter: ColumnAdapter<*, *>): T = decode(cursor, index, adapter)
    @JvmStatic @JvmName("readUntyped") fun <T> read(cursor: SqlCursor, index: Int, adapter: ColumnAdapter<*, *>): T = decode(cursor, index, adapter)
    @JvmStatic @JvmName("readColumnUntyped") fun <T> readColumn(cursor: SqlCursor, index: Int, adapter: ColumnAdapter<*, *>): T = decode(cursor, index, adapter)
    @JvmStatic @JvmName("readDecodedUntyped") fun <T> readDecoded(cursor: SqlCursor, index: Int, adapter: ColumnAdapter<*, *>): T = decode(cursor, index, adapter)
    @JvmStatic @JvmName("readFromUntyped") fun <T> readFrom(cursor: SqlCursor, index: Int, adapter: ColumnAdapter<*, *>): T = decode(cursor, index, adapter)
    @JvmStatic @JvmName("getAdaptedUntyped") fun <T> getAdapted(cursor: SqlCursor, index: Int, adapter: ColumnAdapter<*, *>): T = decode(cursor, index, adapter)

    /**
     * NULL gives null without calling the adapter. Otherwise the stored type is chosen as in
     * decode.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic @JvmName("readNullableUntyped") fun <T> readNullable(cursor: SqlCursor, index: Int, adapter: ColumnAdapter<*, *>): T? =
        stored(cursor, index, adapter)?.let { (adapter as ColumnAdapter<Any, Any>).decode(it) as T }
    /**
     * These three are the untyped readNullable under other names.
     */
    @JvmStatic @JvmName("getNullableValueUntyped") fun <T> getNullableValue(cursor: SqlCursor, index: Int, adapter: ColumnAdapter<*, *>): T? = readNullable(cursor, index, adapter)
    @JvmStatic @JvmName("readNullableColumnUntyped") fun <T> readNullableColumn(cursor: SqlCursor, index: Int, adapter: ColumnAdapter<*, *>): T? = readNullable(cursor, index, adapter)
    @JvmStatic @JvmName("getAdaptedNullableUntyped") fun <T> getAdaptedNullable(cursor: SqlCursor, index: Int, adapter: ColumnAdapter<*, *>): T? = readNullable(cursor, index, adapter)

    /**
     * Always reads TEXT, whatever the adapter. NULL throws NullPointerException.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic @JvmName("decodeStringUntyped") fun <T> decodeString(cursor: SqlCursor, index: Int, adapter: ColumnAdapter<*, *>): T =
        (adapter as ColumnAdapter<Any, String>).decode(cursor.getString(index)!!) as T

    /** The same for an adapter kept in an untyped (Object) holder field. */
    @JvmStatic @JvmName("decodeLongField") fun <T> decodeLong(cursor: SqlCursor, index: Int, adapter: Any?): T = decode(cursor, index, adapter as ColumnAdapter<*, *>)
    /**
     * A null or non-adapter field value fails the cast before the column is read.
     */
    @JvmStatic @JvmName("decodeStringField") fun <T> decodeString(cursor: SqlCursor, index: Int, adapter: Any?): T = decodeString(cursor, index, adapter as ColumnAdapter<*, *>)

    /** The end of a data class's toString: the last value, then [end]. */
    @JvmStatic fun concatToString(builder: StringBuilder, value: Any?, end: String): String = builder.append(value).append(end).toString()
    /**
     * finish and appendAndClose are concatToString under other names; a null value appends "null".
     */
    @JvmStatic fun finish(builder: StringBuilder, value: Any?, end: String): String = concatToString(builder, value, end)
    @JvmStatic fun appendAndClose(builder: StringBuilder, value: Any?, end: String): String = concatToString(builder, value, end)

    /** One step of a data class's hashCode over a Float field: hash times factor plus the float's hash. */
    @JvmStatic fun addFloatHash(value: Float, hash: Int, factor: Int): Int = hash * factor + value.hashCode()
}
