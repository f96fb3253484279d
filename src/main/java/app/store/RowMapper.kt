package app.store

import store.StoreQueries as RecordQueries
import app.database.CursorStrings

/**
 * Reads one row from the cursor and builds it with [factory], decoding the id and
 * the four short columns with the adapters of [binder]. [variant] does not change
 * the result.
 */
internal class RowMapper(
    private val factory: RecordFactory,
    private val binder: RecordQueries,
    private val variant: Int,
) : (app.database.SqlCursor) -> Any? {

    override fun invoke(cursor: app.database.SqlCursor): Any? {
        // Column order is fixed: 0 id, 1 creation text, 2 result text, 3 to 6 the four short
        // columns.
        val id = app.database.CursorColumns.decode(cursor, 0, binder.adapter.idAdapter)
        val createdAt = cursor.getString(1)
        // The result column is read with both the cursor and createdAt.
        val result = CursorStrings.readString(createdAt, cursor, 2)
        val adapter = binder.adapter
        // The seven values are passed in column order, matching RecordFactory's parameter order.
        return factory(
            id,
            createdAt,
            result,
            app.database.CursorColumns.decode(cursor, 3, adapter.firstColumnAdapter),
            app.database.CursorColumns.decode(cursor, 4, adapter.secondColumn()),
            app.database.CursorColumns.decode(cursor, 5, adapter.thirdColumn()),
            app.database.CursorColumns.decode(cursor, 6, adapter.fourthColumn()),
        )
    }
}
