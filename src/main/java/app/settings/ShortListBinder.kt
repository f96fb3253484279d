/*
 * Binds each value of the collection to parameters 0 up to size minus 1, in iteration order and
 * encoded through idAdapter; an empty collection binds nothing.
 */
package app.settings

import app.cash.sqldelight.db.SqlPreparedStatement

public class ShortListBinder(
    private val values: Collection<Short>,
    private val schema: AppSettingsQueries,
    public val variant: Int
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(it: SqlPreparedStatement) {
        values.forEachIndexed { index, value ->
            it.bindLong(index, schema.selector.idAdapter.encode(value))
        }
    }
}
