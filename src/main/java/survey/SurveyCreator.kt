/*
 * Builds a SurveyCancelEntity by passing all eight column values through in the same order.
 */
package survey

fun create(
	id: Short,
	created_at: String,
	percentage: Float,
	type: String,
	send_status: Short,
	try_send_count: Short,
	user_Info_id: Short,
	survey_name: String,
): SurveyCancelEntity = SurveyCancelEntity(
	id,
	created_at,
	percentage,
	type,
	send_status,
	try_send_count,
	user_Info_id,
	survey_name,
)
