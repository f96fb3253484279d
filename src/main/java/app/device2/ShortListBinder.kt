package app.device2

import app.database.bindLong
import app.database.bindDouble
import app.database.bindString
import app.cash.sqldelight.db.SqlPreparedStatement as SqlStatement

// Binds each id of the collection, encoded, to the statement parameter at its position.
class ShortListBinder(val ids: Collection<Short>, val schema: SerialNumberDao, val kind: Int) : (SqlStatement) -> Unit {
    /**
     * Parameters are bound from index 0 in the collection's iteration order; an empty collection
     * binds nothing.
     */
    fun bindIds(stmt: SqlStatement) {
        var index = 0
        when (kind) {
            0 -> for (item in ids) { stmt.bindLong(index++, schema.serialStore.primary.encode(item)) }
            else -> for (item in ids) { stmt.bindLong(index++, schema.serialStore.primary.encode(item)) }
        }
    }
    override fun invoke(stmt: SqlStatement) = bindIds(stmt)
}
