/*
 * Binds each element of a collection to its own statement parameter, first narrowing it to Short
 * and then encoding it with the DAO's id adapter. All three index branches run the same loop.
 */
package app.device.memory

import kotlin.jvm.internal.Lambda
import app.cash.sqldelight.db.SqlPreparedStatement as SqlStatement

class ShortListBinder(val values: Collection<*>, val adapters: InternalMemoryDao, val index: Int) : Lambda<Unit>(1), Function1<SqlStatement, Unit> {
    override fun invoke(stmt: SqlStatement) {
        when (index) {
            0 -> {
                // Parameters count up from 0 in iteration order, so an empty collection binds
                // nothing.
                var i = 0
                for (value in values) {
                    // toShort keeps only the low 16 bits, so 40000 becomes -25536 before encoding,
                    // and a null element fails the Number cast.
                    stmt.bindLong(i, adapters.queries.idAdapter.encode((value as Number).toShort()) as Long?)
                    i++
                }
            }
            1 -> {
                var i = 0
                for (value in values) {
                    stmt.bindLong(i, adapters.queries.idAdapter.encode((value as Number).toShort()) as Long?)
                    i++
                }
            }
            else -> {
                var i = 0
                for (value in values) {
                    stmt.bindLong(i, adapters.queries.idAdapter.encode((value as Number).toShort()) as Long?)
                    i++
                }
            }
        }
    }
}
