/*
 * Binds each id from ids, encoded with idAdapter, to consecutive parameters in iteration order.
 * For example, three ids fill indices 0, 1 and 2.
 */
package zenbero

class ZenbeRoUpdateCallback(
    private val ids: Collection<Short>,
    private val database: ZenbeRoDao,
    private val variant: Int,
) : (app.cash.sqldelight.db.SqlPreparedStatement) -> Unit {
    override fun invoke(statement: app.cash.sqldelight.db.SqlPreparedStatement) {
        ids.forEachIndexed { index, id ->
            statement.bindLong(index, database.modes.idAdapter.encode(id))
        }
    }
}
