/*
 * Binds a Short collection to a prepared statement as consecutive long parameters, each encoded by
 * the DAO's primary adapter.
 */
package app.userinfo.db

import app.database.bindLong
import app.database.bindDouble
import app.database.bindString
import app.cash.sqldelight.db.SqlPreparedStatement

class ShortListBinder(
    val shorts: Collection<Short>,
    val adapters: UserInfoDao,
    val kind: Int
) : (SqlPreparedStatement) -> Unit {
    /**
     * All kinds, unknown ones included, reach the same bind call.
     */
    override fun invoke(p1: SqlPreparedStatement) {
        when(kind) {
            0 -> bind(p1)
            1 -> bind(p1)
            else -> bind(p1)
        }
    }

    // Binds each short as an encoded long, one parameter per element in order.
    fun bind(p1: SqlPreparedStatement) {
        // Positions start at 0 and index++ yields the old value, so shorts [5, 7] bind encode(5)
        // at 0 and encode(7) at 1; an empty collection binds nothing.
        var index = 0
        when(kind) {
            0 -> {
                for(short in shorts) {
                    val currentIndex = index++
                    p1.bindLong(currentIndex, (adapters.adapter.primary).encode(short.toShort()))
                }
            }
            1 -> {
                for(short in shorts) {
                    val currentIndex = index++
                    p1.bindLong(currentIndex, (adapters.adapter.primary).encode(short.toShort()))
                }
            }
            else -> {
                for(short in shorts) {
                    val currentIndex = index++
                    p1.bindLong(currentIndex, (adapters.adapter.primary).encode(short.toShort()))
                }
            }
        }
    }
}
