/*
 * Binds each element of a collection to consecutive statement parameters starting at 0, converting
 * it to Short and encoding it through table.selector.primary.
 */
package db.query

import kotlin.jvm.internal.Lambda

import app.cash.sqldelight.db.SqlPreparedStatement as SqlStatement

internal class ValueBinder(
    private val values: Collection<*>,
    private val table: DefectiveDeviceDao,
    private val ordinal: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /** Bind the values. */
    fun bindValues(statement: SqlStatement) {
        // toShort wraps values outside the Short range, for example 40000 becomes -25536, and a
        // non-Number element throws ClassCastException.
        values.forEachIndexed { idx, value ->
            statement.bindLong(idx, table.selector.primary.encode((value as Number).toShort()) as Long?)
        }
    }

    override fun invoke(p1: Any?): Any? = when (ordinal) {
        0 -> { bindValues(p1 as SqlStatement); Unit }
        else -> { bindValues(p1 as SqlStatement); Unit }
    }
}
