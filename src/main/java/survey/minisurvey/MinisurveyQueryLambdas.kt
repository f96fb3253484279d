package survey.minisurvey

/** Table-name providers for the queries' listeners. */
object MinisurveyQueryLambdas {
    /** Names GenericMinisurvey, the table a send-status update changed. */
    @JvmField
    val notifyTables: ((String) -> Unit) -> Unit = { emit -> emit("GenericMinisurvey") }
}
