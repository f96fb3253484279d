/*
 * Sets the treatment answer on one SurveyQn row, selected by id. A mode-2 instance, built by the
 * secondary constructor, runs two UPDATE statements inside a transaction. It creates mode 0 and
 * mode 1 instances to bind the treatment and the encoded id to those statements. Because both
 * statements set send_status to a value inside their own match set, an updated row stays in its
 * status group.
 */
package app.database.queries

import app.cash.sqldelight.TransactionWithoutReturn
import app.cash.sqldelight.db.SqlPreparedStatement

/**
 * Modes 0 and 1 bind the treatment value and the question id to an update statement.
 * Any other mode runs both SurveyQn updates inside a transaction.
 */
class SurveyQnTreatmentUpdate(
    val treatment: String,
    val database: AppDatabase,
    val id: Short,
    val mode: Int,
) : (Any?) -> Unit {

    /**
     * Reorders the arguments and fixes mode 2, the branch that runs the statements.
     */
    constructor(database: AppDatabase, treatment: String, id: Short) : this(treatment, database, id, 2)

    /**
     * Index 0 fills the SET value and index 1 the WHERE id, matching the placeholder order in both
     * statements. Only the id passes through an adapter.
     */
    fun bind(statement: SqlPreparedStatement) {
        statement.bindString(0, treatment)
        statement.bindLong(
            1,
            this.database.surveyQnAdapter.idAdapter.encode(id)
        )
    }

    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> bind(arg as SqlPreparedStatement)
            1 -> bind(arg as SqlPreparedStatement)
            else -> {
                arg as TransactionWithoutReturn
                database.driver.execute(
                    -1791419078,
                    "UPDATE SurveyQn\nSET control_group___user_anticipated_repeated_treatment = ?, send_status = 4\nWHERE id = ? AND send_status IN (2,4)",
                    2,
                    SurveyQnTreatmentUpdate(treatment, database, id, 0)
                )
                // Both statements run, but at most one changes the row. For example, a row at
                // status 2 becomes 4 after the first statement, and 4 lies outside (0,1).
                database.driver.execute(
                    -1791419077,
                    "UPDATE SurveyQn\nSET control_group___user_anticipated_repeated_treatment = ?, send_status = 1\nWHERE id = ? AND send_status IN (0,1)",
                    2,
                    SurveyQnTreatmentUpdate(treatment, database, id, 1)
                )
            }
        }
    }
}
