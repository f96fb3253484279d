/*
 * Binds each treatment ID, encoded by the dataStore adapter, into consecutive statement slots
 * starting at 0, following the collection's iteration order.
 */
package app.survey

import app.cash.sqldelight.db.SqlPreparedStatement

class TreatmentIdsBinder(val treatmentIds: Collection<Short>, private val database: SurveyPainDao, val variant: Int = 0) :
    (SqlPreparedStatement) -> Unit {

    override operator fun invoke(statement: SqlPreparedStatement) {
        bindTreatmentIds(statement)
    }

    private fun bindTreatmentIds(statement: SqlPreparedStatement) {
        // An empty collection binds nothing.
        for ((index, id) in treatmentIds.withIndex()) {
            statement.bindLong(index, database.defaults.dataStore.encode(id))
        }
    }
}
