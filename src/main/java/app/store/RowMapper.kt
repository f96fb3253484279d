package app.store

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
) : (l5.a) -> Any? {

    override fun invoke(cursor: l5.a): Any? {
        // Column order is fixed: 0 id, 1 creation text, 2 result text, 3 to 6 the four short
        // columns.
        val id = mc.f_2.j(cursor, 0, binder.adapter.idAdapter)
        val createdAt = cursor.d(1)
        // The result column is read with both the cursor and createdAt.
        val result = CursorStrings.readString(createdAt, cursor, 2)
        val adapter = binder.adapter
        // The seven values are passed in column order, matching RecordFactory's parameter order.
        return factory(
            id,
            createdAt,
            result,
            mc.f_2.j(cursor, 3, adapter.firstColumnAdapter),
            mc.f_2.j(cursor, 4, adapter.secondColumn()),
            mc.f_2.j(cursor, 5, adapter.thirdColumn()),
            mc.f_2.j(cursor, 6, adapter.fourthColumn()),
        )
    }
}
