/*
 * Reads columns 0–11 of one cursor row and passes them to a RowFactory, which builds the report.
 * Id, error-id and numeric columns are decoded through the same table.selector adapters that
 * ReportStatement encodes with. Columns 2, 4 and 5 are forced non-null, so a null in any of them
 * throws.
 */
package db.query

import kotlin.jvm.internal.Lambda

import app.database.SqlCursor

import app.database.CursorColumns

internal class RowMapper(
    mapper: RowFactory,
    private val table: DefectiveDeviceDao,
    private val ordinal: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Holding the factory by its function type means mapRow goes through the 12-argument invoke,
     * where the casts happen.
     */
    private val mapper: (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any? = mapper

    /** Map a row. */
    fun mapRow(cursor: SqlCursor) = mapper(
        CursorColumns.decodeLong(cursor, 0, table.selector.primary),
        cursor.getBoolean(1),
        cursor.getString(2)!!,
        cursor.getBoolean(3),
        cursor.getString(4)!!,
        cursor.getString(5)!!,
        CursorColumns.decodeString(cursor, 6, table.selector.secondary),
        cursor.getLong(7)?.let { table.selector.tertiary.decode(it) },
        CursorColumns.decodeLong(cursor, 8, table.selector.quaternary),
        cursor.getString(9),
        CursorColumns.decodeLong(cursor, 10, table.selector.secondary1),
        CursorColumns.decodeLong(cursor, 11, table.selector.tertiary1)
    )

    /**
     * Every ordinal maps rows the same way.
     */
    override fun invoke(p1: Any?): Any? = when (ordinal) {
        0 -> mapRow(p1 as SqlCursor)
        1 -> mapRow(p1 as SqlCursor)
        else -> mapRow(p1 as SqlCursor)
    }
}
