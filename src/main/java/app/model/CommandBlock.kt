package app.model

import app.cash.sqldelight.TransactionWithoutReturn
import app.db.mapping2.AfterTreatmentQueries

/**
 * The transaction body after the server refused reports of a table that has no generated send-status
 * update ([variant] 24: Address, 25: the AfterTreatmentScreenNoEvent rows, by their text ids, 26: the
 * AfterTreatmentScreenShown rows, 27: AppSettings, 28: Blacklisting, 29: DefectiveDeviceReport): each of
 * [attemptIds] counts one more send try, then those of [exhaustedIds] tried more than three times get
 * send status 3, as the other tables' send-status updates do.
 */
class CommandBlock(
    private val queries: AfterTreatmentQueries,
    private val attemptIds: Collection<*>,
    private val exhaustedIds: Collection<*>,
    private val variant: Int,
) : (TransactionWithoutReturn) -> Unit {
    /**
     * Both updates run inside the surrounding transaction, although the transaction object itself
     * is not used.
     */
    override fun invoke(transaction: TransactionWithoutReturn) = update()

    fun update() {
        // getValue throws for a variant outside 24–29, before any SQL runs.
        val table = tables.getValue(variant)
        // The table name comes only from the fixed map and is spliced into the SQL. There is one
        // placeholder per attempt id.
        execute("UPDATE $table SET try_to_send_count = try_to_send_count + 1 WHERE id IN ${AfterTreatmentQueries.createArguments(attemptIds.size)}", attemptIds.toList())
        // This runs after the count bump. A row with 3 earlier tries moves to 4, and 4 > 3 marks
        // it status 3 at once. It is bound as status 3, then the ids, then the limit 3.
        execute("UPDATE $table SET send_status = ? WHERE id IN ${AfterTreatmentQueries.createArguments(exhaustedIds.size)} AND try_to_send_count > ?",
            listOf(3L) + exhaustedIds + 3L)
    }

    private fun execute(sql: String, values: List<*>) {
        queries.driver.execute(null, sql, values.size) {
            // String ids (variant 25's text ids) are bound as text and everything else as Long, at
            // 0-based positions.
            values.forEachIndexed { i, value -> if (value is String) bindString(i, value) else bindLong(i, (value as Number).toLong()) }
        }
    }

    private companion object {
        val tables = mapOf(24 to "Address", 25 to "AfterTreatmentScreenNoEvent", 26 to "AfterTreatmentScreenShown",
            27 to "AppSettings", 28 to "Blacklisting", 29 to "DefectiveDeviceReport")
    }
}
