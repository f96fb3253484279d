package app.db.mapping2

import app.cash.sqldelight.db.QueryResult
import app.database.SqlCursor

/**
 * A query whose rows [mapper] turns into values. Subclasses run their SQL in [execute] with the
 * given cursor mapper; the execute helpers below read all rows, exactly one, or at most one.
 */
abstract class Query<out RowType : Any, X>(@JvmField val mapper: (SqlCursor) -> RowType) {

    abstract fun execute(mapper: CursorMapper<*>): QueryResult<*>

    @Suppress("UNCHECKED_CAST")
    fun executeAsList(): List<RowType> = execute(CursorMapper(this, 0)).value as List<RowType>

    /**
     * Yields null when no row matches.
     */
    @Suppress("UNCHECKED_CAST")
    fun executeAsOneOrNull(): RowType? = execute(CursorMapper(this, 1)).value as RowType?

    fun executeAsOne(): RowType = executeAsOneOrNull() ?: throw NullPointerException("ResultSet returned null for $this")
}
