package app.store

/** One Blacklisting row, in the table's column order. */
data class Record(
    val id: Short,
    val createdAt: String,
    val result: String,
    val serialNumberId: Short,
    val userInfoId: Short,
    val sendStatus: Short,
    val tryToSendCount: Short,
)
