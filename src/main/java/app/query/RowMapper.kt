/*
 * Turns the current row of a cursor into a record. mapRow reads six columns by index and passes
 * them in column order to the factory. Columns 0 and 2 to 5 go through cursor with an adapter
 * taken from queries.selector, and column 1 is read as a plain string. invoke lets the mapper be
 * used as a plain cursor-to-value function.
 */
package app.query

import columns.cursor
import app.database.SqlCursor as QueryCursor
import kotlin.jvm.functions.Function6
import kotlin.jvm.internal.Lambda

// mode selects the query variant; every variant reads the row the same way.
class RowMapper(
    factory: RecordFactory,
    @JvmField val queries: Queries,
    @JvmField val mode: Int
) : Lambda<Any>(1), (QueryCursor) -> Any {
    /**
     * Typed as returning Any, so mapRow and invoke return Any and callers must cast back to
     * Record.
     */
    @JvmField
    val factory: Function6<Short, String, Short, Short, Short, Short, Any> = factory

    fun mapRow(cursor: QueryCursor): Any =
        when (mode) {
            // The column order must match the factory's parameter order. A null in column 1 makes
            // the !! throw NullPointerException, so no record is built for that row.
            0 -> factory(
                cursor.cursor(0, this.queries.selector.idAdapter),
                cursor.getString(1)!!,
                cursor.cursor(2, this.queries.selector.column2Adapter),
                cursor.cursor(3, this.queries.selector.column3Adapter()),
                cursor.cursor(4, this.queries.selector.column4Adapter()),
                cursor.cursor(5, this.queries.selector.column5Adapter())
            )
            1 -> factory(
                cursor.cursor(0, this.queries.selector.idAdapter),
                cursor.getString(1)!!,
                cursor.cursor(2, this.queries.selector.column2Adapter),
                cursor.cursor(3, this.queries.selector.column3Adapter()),
                cursor.cursor(4, this.queries.selector.column4Adapter()),
                cursor.cursor(5, this.queries.selector.column5Adapter())
            )
            else -> factory(
                cursor.cursor(0, this.queries.selector.idAdapter),
                cursor.getString(1)!!,
                cursor.cursor(2, this.queries.selector.column2Adapter),
                cursor.cursor(3, this.queries.selector.column3Adapter()),
                cursor.cursor(4, this.queries.selector.column4Adapter()),
                cursor.cursor(5, this.queries.selector.column5Adapter())
            )
        }

    override fun invoke(cursor: QueryCursor): Any =
        when (mode) {
            0 -> mapRow(cursor)
            1 -> mapRow(cursor)
            else -> mapRow(cursor)
        }
}
