package app.query2

import app.database.SqlCursor

/** One TelroFenStatus row (a device status readout; [telroFen] is its heat_it column), in the column order of its queries. */
data class StatusDatabaseEvent(
    @JvmField val id: Short,
    @JvmField val createdAt: String,
    @JvmField val extended: Short?,
    @JvmField val externalStatus: Short,
    @JvmField val telroFen: Short,
    @JvmField val internalStatus: Short,
    @JvmField val pwm: Short,
    @JvmField val serialNumberId: Short,
    @JvmField val temperature: Short,
    @JvmField val userInfoId: Short,
    @JvmField val sendStatus: Short,
    @JvmField val tryToSendCount: Short,
)

/** A TelroFenStatus row from a cursor over [TelroFenStatusDao.COLUMNS]. */
object TelroFenStatusRowMapper : (SqlCursor) -> StatusDatabaseEvent {
    /**
     * Indexes follow TelroFenStatusDao.COLUMNS. Only column 2, extended, may be NULL; a NULL
     * anywhere else throws. toShort keeps the low 16 bits, so 70000 would read as 4464.
     */
    override fun invoke(cursor: SqlCursor) = StatusDatabaseEvent(
        cursor.getLong(0)!!.toShort(),
        cursor.getString(1)!!,
        cursor.getLong(2)?.toShort(),
        cursor.getLong(3)!!.toShort(),
        cursor.getLong(4)!!.toShort(),
        cursor.getLong(5)!!.toShort(),
        cursor.getLong(6)!!.toShort(),
        cursor.getLong(7)!!.toShort(),
        cursor.getLong(8)!!.toShort(),
        cursor.getLong(9)!!.toShort(),
        cursor.getLong(10)!!.toShort(),
        cursor.getLong(11)!!.toShort(),
    )
}
