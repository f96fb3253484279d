/*
 * Turns the current row of a 29-column cursor into one object. invoke casts its argument to
 * SqlCursor, and mapRow reads columns 0 to 28, decodes most of them through the schema's adapters
 * and hands the values to the RowFactory as a spread array. Column i always lands in array slot i,
 * so the query's column order, this mapper and the factory's argument order must stay in step.
 * Every kind reaches the same mapRow.
 */
package app.treatment

import app.database.CursorColumns
import app.database.SqlCursor
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.FunctionN

class CursorRowMapper(factory: RowFactory, val schema: TreatmentDatabase, val kind: Int) : Function1<Any?, Any?> {
    /**
     * Kept as FunctionN so mapRow can call it with a spread array of 29 values.
     */
    val factory: FunctionN<Any?> = factory

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> mapRow(p1 as SqlCursor)
            1 -> mapRow(p1 as SqlCursor)
            else -> mapRow(p1 as SqlCursor)
        }
    }

    fun mapRow(cursor: SqlCursor): Any? {
        val adapters = schema.adapters
        val id = CursorColumns.decodeColumn<Int>(cursor, 0, adapters.idAdapter)
        // The !! makes a NULL in column 1 throw NullPointerException instead of producing a row.
        val createdAt = cursor.getString(1)!!
        // For nullable columns, ?.let leaves SQL NULL as null and decodes only present values,
        // then converts them through Number. toShort wraps values outside the Short range, e.g.
        // 40000 becomes -25536.
        val geolocationId = cursor.getLong(2)?.let { (adapters.idCopyAdapter.decode(it) as Number).toInt() }
        val geolocationAddedAt = cursor.getString(3)
        val heatingSlope = cursor.getLong(4)?.let { (adapters.statusAdapter.decode(it) as Number).toShort() }
        val idleVoltage = cursor.getLong(5)?.let { (adapters.statusCopyAdapter.decode(it) as Number).toShort() }
        val maxloadVoltage = cursor.getLong(6)?.let { (adapters.intAdapter.decode(it) as Number).toShort() }
        val meanPwmTreat = CursorColumns.decodeColumn<Short>(cursor, 7, adapters.intAdapterTwo)
        // Required columns use !!, so a NULL throws. Their decoded values are passed on without
        // conversion, and RowFactory later converts them through Number.
        val preheatingTime = adapters.intAdapterThree.decode(cursor.getLong(8)!!)
        val serialnumberId = adapters.intAdapterFour.decode(cursor.getLong(9)!!)
        val tempMaxHeat = adapters.intAdapterFive.decode(cursor.getLong(10)!!)
        val tempMinTreat = adapters.intAdapterSeven.decode(cursor.getLong(11)!!)
        val tempPreheatingStart = adapters.intAdapterEight.decode(cursor.getLong(12)!!)
        val tempRmse = adapters.intAdapterNine.decode(cursor.getLong(13)!!)
        val temperatureId = adapters.intAdapterTen.decode(cursor.getLong(14)!!)
        val timeId = adapters.intAdapterEleven.decode(cursor.getLong(15)!!)
        val treatTimeIs = adapters.intAdapterTwelve.decode(cursor.getLong(16)!!)
        val treatmentCategory = adapters.intAdapterThirteen.decode(cursor.getLong(17)!!)
        val userinfoId = adapters.intAdapterFourteen.decode(cursor.getLong(18)!!)
        val version = adapters.intAdapterFifteen.decode(cursor.getLong(19)!!)
        // Column 20 is used as read, with no adapter.
        val syncTime = cursor.getLong(20)!!
        val toSendCount = adapters.intAdapterSeventeen.decode(cursor.getLong(21)!!)
        val tempMaxTreat = cursor.getLong(22)?.let { (adapters.intAdapterSix.decode(it) as Number).toShort() }
        val partTime = cursor.getLong(23)?.let { (adapters.intAdapterSixteen.decode(it) as Number).toShort() }
        // Boolean columns are passed through as read, null included.
        val optBen = cursor.getBoolean(24)
        val suppDis = cursor.getBoolean(25)
        val rating = cursor.getLong(26)?.let { (adapters.intAdapterEighteen.decode(it) as Number).toShort() }
        val sendStatus = cursor.getBoolean(27)
        val enabled = cursor.getBoolean(28)

        return factory.invoke(
            *arrayOfNulls<Any>(29).apply {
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
