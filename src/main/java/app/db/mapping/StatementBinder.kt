/*
 * Fills an eight-parameter statement from one error record. Each Short column is encoded through
 * its matching style on the owner, and the name is bound as text at index 2.
 */
package app.db.mapping

import app.cash.sqldelight.db.SqlPreparedStatement

internal class StatementBinder(
    private val owner: TelroFenErrorDao,
    private val id: Short,
    private val parentId: Short?,
    private val name: String,
    private val statusCode: Short,
    private val priority: Short
) : (SqlPreparedStatement) -> Unit {
    // Columns always bound with these fixed values.
    private val categoryId: Short? = null
    private val version: Short = 1.toShort()
    private val flags: Short = 0

    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindLong(0, owner.styles.afterTelroFenStatusIdStyle.encode(id))
        // A null parentId binds SQL null; any other value is encoded first.
        statement.bindLong(1, parentId?.let { owner.styles.beforeTelroFenStatusIdStyle.encode(it) })
        statement.bindString(2, name)
        // categoryId is always null, so parameter 3 is always bound as null.
        statement.bindLong(3, categoryId?.let { owner.styles.getSelectedDayStyle().encode(it) })
        statement.bindLong(4, owner.styles.getRangeStyle().encode(statusCode))
        statement.bindLong(5, owner.styles.getYearStyle().encode(priority))
        statement.bindLong(6, owner.styles.getInvalidDayStyle().encode(version))
        statement.bindLong(7, owner.styles.getTodayStyle().encode(flags))
    }
}
