package flash

import app.database.SqlCursor
import app.database.queries.RecordFactory

/**
 * Reads a Flash row (the 12 columns in the order FlashSelectQuery selects them) through [factory];
 * the Short columns go through the DAO's adapters.
 */
class SelectSource(private val factory: RecordFactory, private val dao: FlashDao, private val kind: Int) : (SqlCursor) -> Flash {
    /**
     * Columns 1, 7 and 11 may be NULL. Every other column must be non-null, or its !! throws, and
     * the order must match the select. kind is not read.
     */
    override fun invoke(cursor: SqlCursor): Flash {
        val adapters = dao.modeSelector
        return factory(
            adapters.idAdapter.decode(cursor.getLong(0)!!),
            cursor.getString(1),
            cursor.getString(2)!!,
            cursor.getString(3)!!,
            cursor.getString(4)!!,
            adapters.column5Adapter.decode(cursor.getLong(5)!!),
            adapters.column6Adapter.decode(cursor.getLong(6)!!),
            cursor.getString(7),
            cursor.getString(8)!!,
            adapters.column9Adapter.decode(cursor.getLong(9)!!),
            adapters.column10Adapter.decode(cursor.getLong(10)!!),
            cursor.getString(11),
        )
    }
}
