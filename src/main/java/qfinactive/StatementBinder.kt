package qfinactive

import app.cash.sqldelight.ColumnAdapter
import app.cash.sqldelight.db.SqlPreparedStatement
import app.treatment2.ElementsQuery
import app.treatment2.TreatmentCurveDao

/**
 * One class for several statements' lambdas, chosen by [caseId]: cases 18 and 19 bind the ids of the "NOT IN" list
 * of TreatmentCurve's query [argA], 0-based in the list's order, each encoded by the id
 * adapter of [argB].
 */
class StatementBinder(
    private val caseId: Int,
    private val argA: Any?,
    private val argB: Any?,
) : (SqlPreparedStatement) -> Unit {

    /**
     * Ids are narrowed to Short before encoding, so 70000 becomes 4464. An empty list binds
     * nothing, and argA or argB of another type throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(statement: SqlPreparedStatement) {
        (argA as ElementsQuery).elements.forEachIndexed { index, id ->
            statement.bindLong(index, (argB as TreatmentCurveDao).curveMapper.idAdapter.encode((id as Number).toShort()))
        }
    }
}
