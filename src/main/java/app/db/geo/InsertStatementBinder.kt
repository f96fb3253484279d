/*
 * Fills an insert statement's positions 0 to 11 with a new row's values and two fixed status
 * values. Text values are bound as given, null included. Numbers are first encoded by the
 * ColumnAdapter from the DAO's callbacks that CursorRowMapper uses to decode the same column.
 */
package app.db.geo

import app.database.bindLong
import app.database.bindDouble
import app.database.bindString
import app.cash.sqldelight.ColumnAdapter
import app.cash.sqldelight.db.SqlPreparedStatement

class InsertStatementBinder(
    private val schema: GeoLocationDao,
    private val kind: Short,
    private val name: String?,
    private val owner: String?,
    private val region: String?,
    private val label: String?,
    private val count: Int,
    private val offset: Int,
    private val code: String?,
    private val rank: Short,
    private val note: String?
) : (SqlPreparedStatement) -> Unit {

    // Fixed values bound to the last two columns
    private val flagOne: Short = 1
    private val flagZero: Short = 0

    @Suppress("UNCHECKED_CAST")
    override fun invoke(statement: SqlPreparedStatement) {
        val adapter = statement
        val schema = schema
        // Positions here are one below CursorRowMapper's columns, as no id is bound: kind goes to
        // position 0 here and is read from column 1 there.
        adapter.bindLong(
            0,
            (schema.callbacks.contentView as ColumnAdapter<Short, Long>).encode(kind)
        )
        adapter.bindString(1, name)
        adapter.bindString(2, owner)
        adapter.bindString(3, region)
        adapter.bindString(4, label)

        adapter.bindLong(
            5,
            (schema.callbacks.messageView as ColumnAdapter<Int, Long>).encode(count)
        )
        adapter.bindLong(
            6,
            (schema.callbacks.layoutParams as ColumnAdapter<Int, Long>).encode(offset)
        )
        adapter.bindString(7, code)
        adapter.bindLong(
            8,
            schema.callbacks.getFourth().encode(rank)
        )
        adapter.bindString(9, note)
        // CursorRowMapper decodes these two columns as sendStatus and tryToSendCount, so a new row
        // gets 1 and 0.
        adapter.bindLong(
            10,
            schema.callbacks.getSecond().encode(flagOne)
        )
        adapter.bindLong(
            11,
            schema.callbacks.getThird().encode(flagZero)
        )
    }
}
