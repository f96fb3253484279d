/*
 * Binds a collection of Int values to a prepared statement as a one-argument callback. Both kind
 * branches run the same binding.
 */
package app.treatment

import app.cash.sqldelight.db.SqlPreparedStatement
import kotlin.jvm.functions.Function1

class ArgumentBinder(val values: Collection<Int>, val schema: TreatmentDatabase, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> bindValues(p1 as SqlPreparedStatement)
            else -> bindValues(p1 as SqlPreparedStatement)
        }
        return Unit
    }

    fun bindValues(statement: SqlPreparedStatement) {
        // Each value is bound to the parameter at its position in the collection
        for ((idx, value) in values.withIndex()) {
            // The encoded result is cast to Long?, so any other type throws ClassCastException.
            statement.bindLong(idx, schema.adapters.idAdapter.encode(value) as Long?)
        }
    }
}
