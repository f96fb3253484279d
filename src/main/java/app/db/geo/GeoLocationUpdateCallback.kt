/*
 * Binds each id in iteration order at positions 0, 1, 2 and so on, encoded by the DAO's first
 * adapter; three ids fill positions 0 to 2, and an empty collection binds nothing.
 */
package app.db.geo

import app.database.bindLong
import app.database.bindDouble
import app.database.bindString
import app.cash.sqldelight.db.SqlPreparedStatement

class GeoLocationUpdateCallback(
    private val ids: Collection<Int>,
    private val schema: GeoLocationDao,
    private val variant: Int
) : (SqlPreparedStatement) -> Unit {

    override fun invoke(statement: SqlPreparedStatement) {
        fun bindIds(statement: SqlPreparedStatement) {
            ids.forEachIndexed { index, value ->
                statement.bindLong(index, schema.callbacks.getFirst().encode(value))
            }
        }
        bindIds(statement)
    }
}
