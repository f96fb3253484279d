/*
 * Turns a SqlCursor into a QueryResult by advancing the underlying cursor and calling rowMapper's
 * mapper on the same SqlCursor, so the mapper reads whichever row is current.
 */
package app.db.mapping2

import app.database.SqlCursor
import app.db.mapping2.Query
import app.db.mapping2.QueryResult

/**
 * Maps a cursor through [rowMapper]. Kind 0 collects every row into a list;
 * any other kind expects at most one row.
 */
class CursorMapper<out T : Any>(
    private val rowMapper: Query<T, *>,
    private val kind: Int,
) : (SqlCursor) -> QueryResult<Any?> {

    override fun invoke(cursor: SqlCursor): QueryResult<Any?> {
        return when {
            kind != 0 -> {
                val rs = cursor.cursor
                // An empty cursor gives a result wrapping null instead of failing.
                if (!rs.moveToNext()) {
                    QueryResult<Any?>(null)
                } else {
                    val result = rowMapper.mapper(cursor)
                    // A second row is checked for only after the first is mapped, and if one
                    // exists error throws IllegalStateException.
                    if (rs.moveToNext()) {
                        error("ResultSet returned more than 1 row for $rowMapper")
                    }
                    QueryResult<Any?>(result)
                }
            }
            else -> {
                val list = ArrayList<T>()
                val rs = cursor.cursor
                // An empty cursor yields an empty list.
                while (rs.moveToNext()) {
                    list.add(rowMapper.mapper(cursor))
                }
                QueryResult<Any?>(list)
            }
        }
    }
}
