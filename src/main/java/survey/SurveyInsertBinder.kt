package survey

import survey.SurveyCancelDao as SurveyCancelQueries
import app.cash.sqldelight.db.SqlPreparedStatement

/** Binds a new row; it starts with send_status 1 and try_send_count 0. */
internal fun SurveyCancelQueries.insertBinder(
	created_at: String,
	percentage: Float,
	type: String,
	survey_name: String,
	user_Info_id: Short,
): SqlPreparedStatement.() -> Unit = {
	bindString(0, created_at)
	bindDouble(1, adapter.percentageAdapter.encode(percentage))
	bindString(2, type)
	bindString(3, survey_name)
	bindLong(4, adapter.user_Info_idAdapter.encode(user_Info_id))
	bindLong(5, adapter.send_statusAdapter.encode(1.toShort()))
	bindLong(6, adapter.try_send_countAdapter.encode(0.toShort()))
}
