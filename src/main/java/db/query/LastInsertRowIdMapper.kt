package db.query

import app.database.SqlCursor

/** Reads max(id) (NULL on an empty table) into a [LastInsertRowId]. */
internal class LastInsertRowIdMapper(private val table: DefectiveDeviceDao) : (SqlCursor) -> Any {
    /**
     * A NULL max(id) skips decoding and passes null on.
     */
    override fun invoke(cursor: SqlCursor): Any =
        ReportEmitter.THIRD(cursor.getLong(0)?.let { table.selector.getValueAdapter().decode(it) })!!
}
