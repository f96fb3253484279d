/*
 * Reads one firmware update row by column index. The id and the four Short columns are decoded
 * through the database's firmware adapters, and all twelve values are then handed to the given
 * RecordFactory.
 */
package app.database.queries

import app.database.SqlCursor

/**
 * Maps a firmware update row of twelve columns into an object built by the factory.
 */
class RecordRowMapper(
    val factory: RecordFactory,
    val database: AppDatabase,
    val mode: Int,
) : (SqlCursor) -> Any {
    override fun invoke(cursor: SqlCursor): Any {
        val firmwareAdapter = database.firmwareAdapter
        // Columns 1, 7 and 11 are read as nullable. Every other column is asserted non-null with
        // !!, so a null value in any of those throws a NullPointerException.
        return factory(
            firmwareAdapter.idAdapter.decode(cursor.getLong(0)!!),
            cursor.getString(1),
            cursor.getString(2)!!,
            cursor.getString(3)!!,
            cursor.getString(4)!!,
            firmwareAdapter.column5Adapter.decode(cursor.getLong(5)!!),
            firmwareAdapter.column6Adapter.decode(cursor.getLong(6)!!),
            cursor.getString(7),
            cursor.getString(8)!!,
            firmwareAdapter.column9Adapter.decode(cursor.getLong(9)!!),
            firmwareAdapter.column10Adapter.decode(cursor.getLong(10)!!),
            cursor.getString(11),
        )
    }
}
