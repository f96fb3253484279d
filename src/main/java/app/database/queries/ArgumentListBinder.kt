package app.database.queries

import app.cash.sqldelight.db.SqlPreparedStatement

/**
 * Binds the encoded list to the first parameter and each id to the following ones.
 */
class ArgumentListBinder(
    val database: AppDatabase,
    val tags: List<String>,
    val ids: Collection<Short>,
    val mode: Int,
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        // The encoded tag list always takes index 0, so ids start at index 1; an empty id
        // collection binds only the list.
        statement.bindString(0, database.surveyQnAdapter.tagAdapter.encode(tags))
        ids.forEachIndexed { index: Int, id: Short ->
            statement.bindLong(index + 1, this.database.surveyQnAdapter.idAdapter.encode(id))
        }
    }
}
