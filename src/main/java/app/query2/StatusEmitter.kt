package app.query2

/** Table-name providers for the queries' listeners. */
object StatusEmitter {
    /** Names TelroFenStatus, the table a send-status update changed. */
    @JvmField
    val STATUS_TABLES: ((String) -> Unit) -> Unit = { emit -> emit("TelroFenStatus") }
}
