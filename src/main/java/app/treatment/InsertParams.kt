/*
 * Binds one new row to a 28-parameter statement, indices 0 to 27. The constructor captures the
 * caller's values, and invoke, given a SqlPreparedStatement, binds each one through its schema
 * adapter. Four parameters come from fixed fields rather than the constructor, so every insert
 * starts with the same version and to-send count. The parameter order differs from the column
 * order CursorRowMapper reads, so indices must follow the insert statement's own placeholders.
 */
package app.treatment

import app.cash.sqldelight.db.SqlPreparedStatement
import kotlin.jvm.functions.Function1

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
) : Function1<Any?, Any?> {
    /**
     * These are fixed values bound on each call: indices 1 and 2 get null, the version gets 1 and
     * the to-send count gets 0, each passed through its adapter.
     */
    val geolocationIdInit: Int? = null
    val createdAtInit: String? = null
    val versionInit: Short = 1
    val toSendCountInit: Short = 0

    override fun invoke(p1: Any?): Any? {
        val statement = p1 as SqlPreparedStatement
        statement.bindString(0, createdAt)
        val adapters = schema.adapters
        // Nullable values skip the adapter when null and bind null. Otherwise the encoded result
        // is widened through Number, e.g. an encoded Int 12 binds as 12L.
        statement.bindLong(1, geolocationIdInit?.let { (adapters.idCopyAdapter.encode(it) as Number).toLong() })
        statement.bindString(2, createdAtInit)
        statement.bindLong(3, heatingSlope?.let { (adapters.statusAdapter.encode(it) as Number).toLong() })
        statement.bindLong(4, idleVoltage?.let { (adapters.statusCopyAdapter.encode(it) as Number).toLong() })
        statement.bindLong(5, maxloadVoltage?.let { (adapters.intAdapter.encode(it) as Number).toLong() })
        // Required values are cast straight to Long?, so an encoder returning Int would throw
        // ClassCastException.
        statement.bindLong(6, adapters.intAdapterTwo.encode(meanPwmTreat) as Long?)
        statement.bindLong(7, adapters.intAdapterThree.encode(preheatingTime) as Long?)
        statement.bindLong(8, adapters.intAdapterFour.encode(serialnumberId) as Long?)
        statement.bindLong(9, adapters.intAdapterFive.encode(tempMaxHeat) as Long?)
        statement.bindLong(10, tempMaxTreat?.let { (adapters.intAdapterSix.encode(it) as Number).toLong() })
        statement.bindLong(11, adapters.intAdapterSeven.encode(tempMinTreat) as Long?)
        statement.bindLong(12, adapters.intAdapterEight.encode(tempPreheatingStart) as Long?)
        statement.bindLong(13, adapters.intAdapterNine.encode(tempRmse) as Long?)
        statement.bindLong(14, adapters.intAdapterTen.encode(temperatureId) as Long?)
        statement.bindLong(15, adapters.intAdapterEleven.encode(timeId) as Long?)
        statement.bindLong(16, adapters.intAdapterTwelve.encode(treatTimeIs) as Long?)
        statement.bindLong(17, adapters.intAdapterThirteen.encode(treatmentCategory) as Long?)
        statement.bindLong(18, partTime?.let { (adapters.intAdapterSixteen.encode(it) as Number).toLong() })
        // Booleans are bound as given, null included.
        statement.bindBoolean(19, optBen)
        statement.bindBoolean(20, suppDis)
        statement.bindLong(21, rating?.let { (adapters.intAdapterEighteen.encode(it) as Number).toLong() })
        statement.bindBoolean(22, sendStatus)
        statement.bindBoolean(23, enabled)
        // userinfoId, version, syncTime and the to-send count sit at 24 to 27 here, while
        // CursorRowMapper reads them from columns 18 to 21.
        statement.bindLong(24, adapters.intAdapterFourteen.encode(userinfoId) as Long?)
        statement.bindLong(25, adapters.intAdapterFifteen.encode(versionInit) as Long?)
        // syncTime is bound with no adapter, matching how column 20 is read back.
        statement.bindLong(26, syncTime)
        statement.bindLong(27, adapters.intAdapterSeventeen.encode(toSendCountInit) as Long?)
        return Unit
    }
}
