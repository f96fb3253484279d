package app.treatment

import k5.f_2
import mb.l_2

/**
 * Binds one insert statement. Parameter order here differs from the cursor column order in
 * CursorRowMapper, so the two must be kept in sync separately.
 */
class InsertParams(
    val createdAt: String?,
    val heatingSlope: Short?,
    val idleVoltage: Short?,
    val maxloadVoltage: Short?,
    val schema: TreatmentDatabase,
    val meanPwmTreat: Short,
    val preheatingTime: Short,
    val serialnumberId: Short,
    val tempMaxHeat: Short,
    val tempMaxTreat: Short?,
    val tempMinTreat: Short,
    val tempPreheatingStart: Short,
    val tempRmse: Short,
    val temperatureId: Short,
    val timeId: Short,
    val treatTimeIs: Short,
    val treatmentCategory: Short,
    val partTime: Short?,
    val optBen: Boolean?,
    val suppDis: Boolean?,
    val rating: Short?,
    val sendStatus: Boolean?,
    val enabled: Boolean?,
    val userinfoId: Short,
    val syncTime: Long
) : l_2 {
    /**
     * Geolocation and its added-at time are always bound as null on insert.
     */
    val geolocationIdInit: Int? = null
    val createdAtInit: String? = null
    /**
     * A new row always starts with version 1 and a to-send count of 0, whatever the caller holds.
     */
    val versionInit: Short = 1
    val toSendCountInit: Short = 0

    override fun invoke(p1: Any?): Any? {
        val statement = p1 as f_2
        // Index 0 binds the caller's createdAt, and index 2 binds the always-null createdAtInit.
        statement.a(0, createdAt)
        val adapters = schema.adapters
        // Nullable fields bind null when absent. Otherwise the adapter's output is widened to
        // Long.
        statement.e(1, geolocationIdInit?.let { (adapters.idCopyAdapter.a(it) as Number).toLong() })
        statement.a(2, createdAtInit)
        statement.e(3, heatingSlope?.let { (adapters.statusAdapter.a(it) as Number).toLong() })
        statement.e(4, idleVoltage?.let { (adapters.statusCopyAdapter.a(it) as Number).toLong() })
        statement.e(5, maxloadVoltage?.let { (adapters.intAdapter.a(it) as Number).toLong() })
        statement.e(6, adapters.intAdapterTwo.a(meanPwmTreat) as Long?)
        statement.e(7, adapters.intAdapterThree.a(preheatingTime) as Long?)
        statement.e(8, adapters.intAdapterFour.a(serialnumberId) as Long?)
        statement.e(9, adapters.intAdapterFive.a(tempMaxHeat) as Long?)
        statement.e(10, tempMaxTreat?.let { (adapters.intAdapterSix.a(it) as Number).toLong() })
        statement.e(11, adapters.intAdapterSeven.a(tempMinTreat) as Long?)
        statement.e(12, adapters.intAdapterEight.a(tempPreheatingStart) as Long?)
        statement.e(13, adapters.intAdapterNine.a(tempRmse) as Long?)
        statement.e(14, adapters.intAdapterTen.a(temperatureId) as Long?)
        statement.e(15, adapters.intAdapterEleven.a(timeId) as Long?)
        statement.e(16, adapters.intAdapterTwelve.a(treatTimeIs) as Long?)
        statement.e(17, adapters.intAdapterThirteen.a(treatmentCategory) as Long?)
        statement.e(18, partTime?.let { (adapters.intAdapterSixteen.a(it) as Number).toLong() })
        // Boolean flags bind through h rather than e, and a null passes through unchanged.
        statement.h(19, optBen)
        statement.h(20, suppDis)
        statement.e(21, rating?.let { (adapters.intAdapterEighteen.a(it) as Number).toLong() })
        statement.h(22, sendStatus)
        statement.h(23, enabled)
        statement.e(24, adapters.intAdapterFourteen.a(userinfoId) as Long?)
        // A nonstandard version adapter still receives 1 as its input.
        statement.e(25, adapters.intAdapterFifteen.a(versionInit) as Long?)
        // Sync time is bound directly with no adapter, mirroring how CursorRowMapper reads it.
        statement.e(26, syncTime)
        statement.e(27, adapters.intAdapterSeventeen.a(toSendCountInit) as Long?)
        return Unit
    }
}
