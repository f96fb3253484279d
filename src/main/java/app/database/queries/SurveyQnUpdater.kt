/*
 * Updates the post-evaluation fields of one SurveyQn row inside a transaction. The kind-2
 * instance, built by the secondary constructor, runs two UPDATEs. It gives each one a kind-0 or
 * kind-1 instance, which binds sent, the encoded ids list, the encoded evaluation ids list and the
 * encoded row id to the four placeholders.
 */
package app.database.queries

import app.cash.sqldelight.TransactionWithoutReturn
import app.cash.sqldelight.db.SqlPreparedStatement

private class SurveyQnUpdater(
    private val sent: Boolean,
    private val database: QueryMapping,
    private val ids: List<Any>,
    private val evaluationIds: List<Any>,
    private val id: Short,
    private val kind: Int
) : Function1<Any, Unit> {
  constructor(
      database: QueryMapping,
      sent: Boolean,
      ids: ArrayList<Any>,
      evaluationIds: ArrayList<Any>,
      id: Short
  ): this(sent, database, ids, evaluationIds, id, 2)

  // Kinds 0 and 1 bind a statement; any other kind runs both updates in the transaction.
  override fun invoke(p1: Any) {
    // Both binder kinds bind the same values; the two statements differ only in their SQL.
    when (kind) {
      0 -> {
        (p1 as SqlPreparedStatement).bindBoolean(0, sent)
        // The lists are cast without element checks, and the adapters receive them as String and
        // Short lists.
        p1.bindString(1, database.columnAdapters.liveAdapter.encode(ids as List<String>))
        p1.bindString(2, database.columnAdapters.finalAdapter.encode(evaluationIds as List<Short>))
        p1.bindLong(3, database.columnAdapters.cursorAdapter.encode(id))
      }
      1 -> {
        (p1 as SqlPreparedStatement).bindBoolean(0, sent)
        p1.bindString(1, database.columnAdapters.liveAdapter.encode(ids as List<String>))
        p1.bindString(2, database.columnAdapters.finalAdapter.encode(evaluationIds as List<Short>))
        p1.bindLong(3, database.columnAdapters.cursorAdapter.encode(id))
      }
      else -> {
        (p1 as TransactionWithoutReturn)
        // For a row in send status 2 or 4, this also sets status 4. Since 4 lies outside (0,1),
        // the next statement then skips that row.
        database.driver.execute(-1664449870, """
              |UPDATE SurveyQn
              | SET valid_for_post_x = ?,
              |  post_x___completeness_info = ?,
              |  post_x___survey_sting_evaluation_ids = ?,
              |  send_status = 4
              | WHERE id = ? AND send_status IN (2,4)""".trimMargin(), 4,
            SurveyQnUpdater(sent, database, ids, evaluationIds, id, 0))
        // A row in status 0 or 1 keeps its status. For example, status 1 stays 1 while its fields
        // change.
        database.driver.execute(-1664449869, """
              |UPDATE SurveyQn
              | SET valid_for_post_x = ?,
              |  post_x___completeness_info = ?,
              |  post_x___survey_sting_evaluation_ids = ?
              | WHERE id = ? AND send_status IN (0,1)""".trimMargin(), 4,
            SurveyQnUpdater(sent, database, ids, evaluationIds, id, 1))
      }
    }
  }
}
