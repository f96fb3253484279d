package app.db.mapping2

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.database.SqlCursor

/** Builds queries for fixed SQL statements. */
object Chip2 {
    /**
     * A query over [queryKeys]' tables that runs [query] without parameters and maps each row
     * with [mapper]; [fileName] and [label] name it in toString.
     */
    @JvmStatic
    fun <RowType : Any> createQuery(
        identifier: Int,
        queryKeys: Array<String>,
        driver: SqlDriver,
        fileName: String,
        label: String,
        query: String,
        mapper: (SqlCursor) -> RowType,
    ): Query<RowType, Any?> = object : Query<RowType, Any?>(mapper) {
        // The identifier lets the driver cache the prepared statement. The SQL takes no
        // parameters, so there is no binder.
        override fun execute(mapper: CursorMapper<*>): QueryResult<*> =
            driver.executeQuery(identifier, query, { mapper(it as SqlCursor) }, 0, null)

        // This text is what executeAsOne names when no row is found.
        override fun toString() = "$fileName:$label"
    }
}
