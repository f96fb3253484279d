/*
 * Turns one database row into a TelroFenError. Each column is read at a fixed index, and every
 * column except the created-at text is decoded through a style from the DAO. The nine values then
 * go to the factory by position, so column index, style and parameter position must stay aligned.
 */
package app.db.mapping

import app.database.SqlCursor
import app.database.CursorColumns

/**
 * Maps one query row into a TelroFenError by reading columns 0 to 8 in order and handing them to the
 * row factory; variant is stored but never read here.
 */
internal class CursorRowMapper(
    private val mapper: StoredRowFactory,
    private val adapters: TelroFenErrorDao,
    private val variant: Int,
) : (SqlCursor) -> TelroFenError {

    override fun invoke(p1: SqlCursor): TelroFenError = mapRow(p1)

    private fun mapRow(cursor: SqlCursor): TelroFenError {
        val idStyle = adapters.styles.getDayStyle()
        val afterTelroFenStatusIdStyle = adapters.styles.afterTelroFenStatusIdStyle
        val beforeTelroFenStatusIdStyle = adapters.styles.beforeTelroFenStatusIdStyle
        // A null in column 3 makes the !! throw a NullPointerException, so the whole row fails to
        // map.
        val createdAtColumn0 = cursor.getString(3)!!
        // Columns 2 and 4 are decoded only when present, so a null there stays null in the result.
        val internalMemoryIdStyle = adapters.styles.getSelectedDayStyle()
        return mapper(
            CursorColumns.get(cursor, 0, idStyle),
            CursorColumns.get(cursor, 1, afterTelroFenStatusIdStyle),
            cursor.getLong(2)?.let { beforeTelroFenStatusIdStyle.decode(it) },
            createdAtColumn0,
            cursor.getLong(4)?.let { internalMemoryIdStyle.decode(it) },
            CursorColumns.get(cursor, 5, adapters.styles.getRangeStyle()),
            CursorColumns.get(cursor, 6, adapters.styles.getYearStyle()),
            CursorColumns.get(cursor, 7, adapters.styles.getInvalidDayStyle()),
            CursorColumns.get(cursor, 8, adapters.styles.getTodayStyle()),
        )
    }
}
