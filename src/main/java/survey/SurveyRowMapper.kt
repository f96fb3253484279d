/*
 * Turns one cursor row into a caller-chosen type T by reading columns 0 to 7 in order. It decodes
 * the numeric columns through the DAO's adapters before calling factory.
 */
package survey

import survey.SurveyCancelDao as SurveyCancelQueries
import app.database.SqlCursor

/**
 * Each column is read with !!, so a null in any column throws before factory runs.
 */
internal fun <T : Any> SurveyCancelQueries.mapRow(
	factory: (
		id: Short,
		created_at: String,
		percentage: Float,
		type: String,
		send_status: Short,
		try_send_count: Short,
		user_Info_id: Short,
		survey_name: String,
	) -> T,
): (SqlCursor) -> T = { cursor ->
	factory(
		adapter.idAdapter.decode(cursor.getLong(0)!!),
		cursor.getString(1)!!,
		adapter.percentageAdapter.decode(cursor.getDouble(2)!!),
		cursor.getString(3)!!,
		adapter.send_statusAdapter.decode(cursor.getLong(4)!!),
		adapter.try_send_countAdapter.decode(cursor.getLong(5)!!),
		adapter.user_Info_idAdapter.decode(cursor.getLong(6)!!),
		cursor.getString(7)!!,
	)
}
