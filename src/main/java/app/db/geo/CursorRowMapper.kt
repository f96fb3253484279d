/*
 * Turns the current cursor row into a GeoLocation through the RecordFactory, reading columns 0 to
 * 12 in order and passing them on in that same order. Numeric columns are decoded with
 * ColumnAdapters from the DAO's callbacks, while text columns are read directly.
 */
package app.db.geo

import app.cash.sqldelight.ColumnAdapter
import app.database.SqlCursor
import app.database.CursorColumns

class CursorRowMapper(
    private val factory: RecordFactory,
    private val schema: GeoLocationDao,
    private val variant: Int
) : (SqlCursor) -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(cursor: SqlCursor): Any {
        val adapter = schema.callbacks
        val id = CursorColumns.decodeColumn<Int>(
            cursor,
            0,
            adapter.getFirst()
        )
        val kind = CursorColumns.decodeColumn(
            cursor,
            1,
            adapter.contentView as ColumnAdapter<Short, Long>
        )
        val name = cursor.getString(2)
        val owner = cursor.getString(3)
        // A NULL in column 4 throws NullPointerException, since the factory needs a non-null
        // string.
        val createdAt = cursor.getString(4)!!
        val label = cursor.getString(5)
        // These adapters also encode values for InsertStatementBinder, where positions run one
        // lower because no id is bound: column 6 here matches position 5 there.
        val latitude = CursorColumns.decodeColumn(
            cursor,
            6,
            adapter.messageView as ColumnAdapter<Int, Long>
        )
        val longitude = CursorColumns.decodeColumn(
            cursor,
            7,
            adapter.layoutParams as ColumnAdapter<Int, Long>
        )
        val code = cursor.getString(8)
        val rank = CursorColumns.decodeColumn<Short>(
            cursor,
            9,
            adapter.getFourth()
        )
        val note = cursor.getString(10)
        // Rows inserted by InsertStatementBinder hold 1 here and 0 in column 12.
        val sendStatus = CursorColumns.decodeColumn<Short>(
            cursor,
            11,
            adapter.getSecond()
        )
        val tryToSendCount = CursorColumns.decodeColumn<Short>(
            cursor,
            12,
            adapter.getThird()
        )
        return factory(
            id,
            kind,
            name,
            owner,
            createdAt,
            label,
            latitude,
            longitude,
            code,
            rank,
            note,
            sendStatus,
            tryToSendCount
        )
    }
}
