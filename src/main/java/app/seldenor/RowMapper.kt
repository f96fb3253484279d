package app.seldenor

import app.database.SqlCursor
import app.db.adapters.ListColumnAdapter

/**
 * Reads a SeldeNor row (columns in the order SeldeNorQuery selects them) through [factory]: the
 * Short columns through the DAO's id adapter, the unsent ids as a list column.
 */
class RowMapper(private val factory: NaturalComparator, private val dao: SeldeNorDao, private val kind: Int) : (SqlCursor) -> UnsentEvent {
    override fun invoke(cursor: SqlCursor): UnsentEvent {
        val shorts = dao.adapter.idAdapter
        return factory(
            shorts.decode(cursor.getLong(0)!!),
            cursor.getString(1)!!,
            cursor.getString(2)!!,
            cursor.getString(3)!!,
            ListColumnAdapter.SHORTS.decode(cursor.getString(4)!!),
            shorts.decode(cursor.getLong(5)!!),
            shorts.decode(cursor.getLong(6)!!),
            cursor.getString(7)!!,
            shorts.decode(cursor.getLong(8)!!),
        )
    }
}
