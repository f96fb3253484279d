package app.model

import app.cash.sqldelight.TransactionWithoutReturn
import app.db.mapping2.AfterTreatmentQueries

/**
 * The transaction body after the server refused shown after-treatment screens ([variant] 26, the
 * AfterTreatmentScreenShown rows): each of [attemptIds] counts one more send try, then those of
 * [exhaustedIds] tried more than three times get send status 3, as the other tables' send-status updates do.
 */
class CommandBlock(
    private val queries: AfterTreatmentQueries,
    private val attemptIds: Collection<*>,
    private val exhaustedIds: Collection<*>,
    private val variant: Int,
) : (TransactionWithoutReturn) -> Unit {
    override fun invoke(transaction: TransactionWithoutReturn) {
        update("UPDATE AfterTreatmentScreenShown SET try_to_send_count = try_to_send_count + 1 WHERE id IN ", "", attemptIds)
        update("UPDATE AfterTreatmentScreenShown SET send_status = 3 WHERE id IN ", " AND try_to_send_count > 3", exhaustedIds)
    }

    private fun update(sql: String, condition: String, ids: Collection<*>) {
        queries.driver.execute(null, sql + AfterTreatmentQueries.createArguments(ids.size) + condition, ids.size) {
            ids.forEachIndexed { i, id -> bindLong(i, (id as Number).toLong()) }
        }
    }
}
