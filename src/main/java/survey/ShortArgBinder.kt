package survey

import survey.SurveyCancelDao as SurveyCancelQueries
import app.cash.sqldelight.db.SqlPreparedStatement

/** Binds [indices] to consecutive parameters, starting at 0, through the id adapter. */
internal fun SurveyCancelQueries.bindShorts(indices: Collection<Short>): SqlPreparedStatement.() -> Unit = {
	indices.forEachIndexed { i, value ->
		bindLong(i, adapter.idAdapter.encode(value))
	}
}

/** The same binding as a statement binder for [dao]; [variant] names the statement. */
internal class ShortArgBinder(
	private val ids: Collection<Short>,
	private val dao: SurveyCancelQueries,
	private val variant: Int,
) : (SqlPreparedStatement) -> Unit {
	override fun invoke(statement: SqlPreparedStatement) = dao.bindShorts(ids)(statement)
}
