package survey

/** Reports the SurveyCancel table as changed to the given listener. */
object SurveyCancelEmitter {
	/**
	 * The listener receives the table name "SurveyCancel".
	 */
	fun emit(emit: (String) -> Unit) = emit("SurveyCancel")

	/** [emit] as the table-name provider the DAO's writes notify with. */
	@JvmField
	val CANCEL_EMITTER: ((String) -> Unit) -> Unit = { emit(it) }
}
