package app.query

/** One FirstTreatment row, in the table's column order. */
data class Record(
    val id: Short,
    val createdAt: String,
    val serialNumberId: Short,
    val userInfoId: Short,
    val sendStatus: Short,
    val tryToSendCount: Short,
)
