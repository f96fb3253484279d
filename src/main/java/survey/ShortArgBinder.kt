package survey

import app.cash.sqldelight.db.SqlPreparedStatement

/** Binds [indices] to consecutive parameters, starting at 0, through the id adapter. */
internal fun SurveyCancelQueries.bindShorts(indices: Collection<Short>): SqlPreparedStatement.() -> Unit = {
	indices.forEachIndexed { i, value ->
		bindLong(i, adapter.idAdapter.encode(value))
	}
}
