/*
 * Binds each id to a statement parameter, encoded through the DAO's day style.
 */
package app.db.mapping

import app.cash.sqldelight.db.SqlPreparedStatement

internal class IdListBinder(
    private val ids: Collection<Short>,
    private val owner: TelroFenErrorDao,
    private val variant: Int
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(p1: SqlPreparedStatement) = bindIds(p1)

    fun bindIds(statement: SqlPreparedStatement) {
        // Parameter indexes start at 0 and follow the collection's iteration order, and an empty
        // collection binds nothing.
        ids.forEachIndexed { index, row ->
            statement.bindLong(
                index,
                owner.styles.getDayStyle().encode(row)
            )
        }
    }
}
