/*
 * Clears the most_recent flag on AppSettings rows whose id is below a given id. An instance in any
 * mode other than 0 or 1 runs the transaction: it executes two UPDATE statements through the
 * driver and passes each one a new instance in mode 0 or 1 as its binder. That binder later
 * receives the prepared statement and binds the encoded id.
 */
package app.database.queries

import app.cash.sqldelight.TransactionWithoutReturn
import app.cash.sqldelight.db.SqlPreparedStatement

/**
 * Modes 0 and 1 bind the id to an update statement.
 * Any other mode runs both AppSettings updates inside a transaction.
 */
class AppSettingsUpdate(
    val database: AppDatabase,
    val id: Short,
    val mode: Int,
) : (Any?) -> Unit {
    /**
     * Index 0 is the only ? placeholder in both statements, and the id is encoded by the settings
     * id adapter before binding.
     */
    fun bind(statement: SqlPreparedStatement) {
        statement.bindLong(
            0,
            this.database.appSettingsAdapter.idAdapter.encode(this.id)
        )
    }

    override operator fun invoke(arg: Any?) {
        when (mode) {
            0 -> bind(arg as SqlPreparedStatement)
            1 -> bind(arg as SqlPreparedStatement)
            else -> {
                arg as TransactionWithoutReturn
                database.driver.execute(
                    -983962913,
                    "UPDATE AppSettings\nSET most_recent = 0, send_status = 4\nWHERE id < ? AND most_recent = 1 AND send_status IN (2,4)",
                    1,
                    AppSettingsUpdate(database, id, 0)
                )
                // Rows in send_status 2 or 4 become 4, and rows in 0 or 1 become 1, so each row
                // stays within its own status group and the two WHERE clauses never match the same
                // row.
                database.driver.execute(
                    -983962912,
                    "UPDATE AppSettings\nSET most_recent = 0, send_status = 1\nWHERE id < ? AND most_recent = 1 AND send_status IN (0,1)",
                    1,
                    AppSettingsUpdate(database, id, 1)
                )
            }
        }
    }
}
