package app.store

import store.StoreQueries as RecordQueries
import app.cash.sqldelight.db.SqlPreparedStatement

/**
 * Binds a new row: [createdAt] and [result] as the two text columns, then the four
 * short columns, the last two fixed to 1 and 0, each encoded with its adapter
 * from [encoder].
 */
internal class InsertStatementBinder(
    private val createdAt: String?,
    private val result: String?,
    private val encoder: RecordQueries,
    private val firstLongEncoder: Short,
    private val longEncoder: Short,
) : (SqlPreparedStatement) -> Unit {

    override fun invoke(stmt: SqlPreparedStatement) {
        val statement = stmt
        // Text binds at 0 and 1; null values are passed on to the statement.
        statement.bindString(0, createdAt)
        statement.bindString(1, result)
        val queries = encoder
        statement.bindLong(2, queries.adapter.firstColumn().encode(firstLongEncoder) as Long?)
        val adapter = queries.adapter
        statement.bindLong(3, adapter.secondColumn().encode(longEncoder) as Long?)
        // The third and fourth short columns are fixed to 1 and 0 on every insert, whatever the
        // caller passes.
        statement.bindLong(4, adapter.thirdColumn().encode(1.toShort()) as Long?)
        statement.bindLong(5, adapter.fourthColumn().encode(0.toShort()) as Long?)
    }
}
