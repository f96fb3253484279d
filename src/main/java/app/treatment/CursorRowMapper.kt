package app.treatment

import app.database.CursorColumns
import app.database.a
import mb.l_2
import mb.w_2

/**
 * Maps one cursor row to a Treatment. Column positions 0 to 28 must match the query's select order
 * and the slot order RowFactory reads back.
 */
class CursorRowMapper(factory: RowFactory, val schema: TreatmentDatabase, val kind: Int) : l_2 {
    val factory: w_2 = factory

    /**
     * Every kind takes the same path, so kind changes nothing here.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> mapRow(p1 as a)
            1 -> mapRow(p1 as a)
            else -> mapRow(p1 as a)
        }
    }

    fun mapRow(cursor: a): Any? {
        val adapters = schema.adapters
        val id = CursorColumns.decodeColumn(cursor, 0, adapters.idAdapter)
        // A null created-at column fails here with a NullPointerException rather than reaching the
        // factory.
        val createdAt = cursor.d(1)!!
        // A nullable column stays null. Otherwise the adapter's result is narrowed, so a decoded
        // 70000 passed to toShort wraps to 4464.
        val geolocationId = cursor.c(2)?.let { (adapters.idCopyAdapter.d(it) as Number).toInt() }
        val geolocationAddedAt = cursor.d(3)
        val heatingSlope = cursor.c(4)?.let { (adapters.statusAdapter.d(it) as Number).toShort() }
        val idleVoltage = cursor.c(5)?.let { (adapters.statusCopyAdapter.d(it) as Number).toShort() }
        val maxloadVoltage = cursor.c(6)?.let { (adapters.intAdapter.d(it) as Number).toShort() }
        val meanPwmTreat = CursorColumns.decodeColumn(cursor, 7, adapters.intAdapterTwo)
        // Columns 8 through 21 are treated as non-null. A SQL NULL in any of them throws before
        // the row is built.
        val preheatingTime = adapters.intAdapterThree.d(cursor.c(8)!!)
        val serialnumberId = adapters.intAdapterFour.d(cursor.c(9)!!)
        val tempMaxHeat = adapters.intAdapterFive.d(cursor.c(10)!!)
        val tempMinTreat = adapters.intAdapterSeven.d(cursor.c(11)!!)
        val tempPreheatingStart = adapters.intAdapterEight.d(cursor.c(12)!!)
        val tempRmse = adapters.intAdapterNine.d(cursor.c(13)!!)
        val temperatureId = adapters.intAdapterTen.d(cursor.c(14)!!)
        val timeId = adapters.intAdapterEleven.d(cursor.c(15)!!)
        val treatTimeIs = adapters.intAdapterTwelve.d(cursor.c(16)!!)
        val treatmentCategory = adapters.intAdapterThirteen.d(cursor.c(17)!!)
        val userinfoId = adapters.intAdapterFourteen.d(cursor.c(18)!!)
        val version = adapters.intAdapterFifteen.d(cursor.c(19)!!)
        // Sync time is taken from the cursor as is, with no adapter, and RowFactory reads it as a
        // Long.
        val syncTime = cursor.c(20)!!
        val toSendCount = adapters.intAdapterSeventeen.d(cursor.c(21)!!)
        val tempMaxTreat = cursor.c(22)?.let { (adapters.intAdapterSix.d(it) as Number).toShort() }
        val partTime = cursor.c(23)?.let { (adapters.intAdapterSixteen.d(it) as Number).toShort() }
        val optBen = cursor.a(24)
        val suppDis = cursor.a(25)
        val rating = cursor.c(26)?.let { (adapters.intAdapterEighteen.d(it) as Number).toShort() }
        val sendStatus = cursor.a(27)
        val enabled = cursor.a(28)

        // The array slot for each field equals its column index. RowFactory rejects any size other
        // than 29.
        return factory.q(
            arrayOfNulls<Any>(29).apply {
                this[0] = id
                this[1] = createdAt
                this[2] = geolocationId
                this[3] = geolocationAddedAt
                this[4] = heatingSlope
                this[5] = idleVoltage
                this[6] = maxloadVoltage
                this[7] = meanPwmTreat
                this[8] = preheatingTime
                this[9] = serialnumberId
                this[10] = tempMaxHeat
                this[11] = tempMinTreat
                this[12] = tempPreheatingStart
                this[13] = tempRmse
                this[14] = temperatureId
                this[15] = timeId
                this[16] = treatTimeIs
                this[17] = treatmentCategory
                this[18] = userinfoId
                this[19] = version
                this[20] = syncTime
                this[21] = toSendCount
                this[22] = tempMaxTreat
                this[23] = partTime
                this[24] = optBen
                this[25] = suppDis
                this[26] = rating
                this[27] = sendStatus
                this[28] = enabled
            })
    }
}
