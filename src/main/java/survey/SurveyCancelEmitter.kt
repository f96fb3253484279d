package survey

/** Reports the SurveyCancel table as changed to the given listener. */
object SurveyCancelEmitter {
	/**
	 * The listener receives the table name "SurveyCancel".
	 */
	fun emit(emit: (String) -> Unit) = emit("SurveyCancel")
}
