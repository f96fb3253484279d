package app.database.queries

import app.database.SqlCursor

/**
 * Reads a nullable number from the first column and hands it to the callback.
 * Modes 0 and 1 read an integer column, any other mode a real column.
 */
class NullableNumberMapper<T>(
    val callback: (Number?) -> T,
    val database: AppDatabase,
    val mode: Int,
) : (SqlCursor) -> T {
    override operator fun invoke(cursor: SqlCursor): T {
        // A null column stays null instead of being decoded; only non-null values pass through the
        // adapters.
        val dbOutput: Number? = when (mode) {
            0 -> cursor.getLong(0)?.let {
                this.database.pairAdapter.firstAdapter.decode(
                    it
                )
            }
            1 -> cursor.getLong(0)?.let {
                this.database.pairAdapter.secondAdapter.decode(
                    it
                )
            }
            else -> cursor.getDouble(0)?.let {
                this.database.floatAdapter.valueAdapter.decode(
                    it
                )
            }
        }
        // The callback receives the decoded value or null and its result is returned unchanged.
        return callback(dbOutput)
    }
}
