/*
 * Builds a Treatment from the 29 positional values CursorRowMapper produces. Being a FunctionN of
 * arity 29, it is called with a spread array. invoke checks the count, casts each slot to its
 * field type and passes the values to create, which calls the Treatment constructor in the same
 * order. The kind chosen at construction selects a branch in both invoke and create, and within
 * each method every branch runs the same code. The companion holds six ready instances, two for
 * each of kinds 0, 1 and 2.
 */
package app.treatment

import kotlin.jvm.functions.FunctionN

/**
 * Any kind other than 0 or 1 takes the else branch, so it behaves like 2.
 */
class RowFactory(val kind: Int) : FunctionN<Any?> {
    /**
     * Fixed at 29, the slot count. Changing the field list means changing this, the three require
     * checks, the casts and CursorRowMapper's array together.
     */
    override val arity: Int get() = 29

    companion object {
        /* The instances under the names the DAO's queries use. */
        @JvmField val SELECT_BY_STATUS = RowFactory(0)
        @JvmField val ELEMENTS_TO_SEND_OUT = RowFactory(1)
        @JvmField val ELEMENTS_TO_UPDATE = RowFactory(2)

        @JvmField
        val ROW_FACTORY_A = RowFactory(0)

        @JvmField
        val ROW_FACTORY_B = RowFactory(1)

        @JvmField
        val ROW_FACTORY_C = RowFactory(2)
    }

    /**
     * Receives the spread array from CursorRowMapper.mapRow and returns the Treatment that create
     * builds.
     */
    override fun invoke(vararg os: Any?): Any? {
        return when (kind) {
            0 -> {
                // Checked before any cast, so a 28-element array throws IllegalArgumentException
                // with this message instead of an index error.
                require(os.size == 29) { "Expected 29 arguments" }
                // Required slots go through Number, so any numeric box is accepted, e.g. a Long 5
                // becomes Short 5, and a null there throws. Nullable slots use as Short?, as Int?
                // or as Boolean?, which need the exact boxed type: a Long in slot 4 throws
                // ClassCastException. CursorRowMapper therefore converts those columns with
                // toShort or toInt first.
                create(
                    (os[0] as Number).toInt(),
                    os[1] as String,
                    os[2] as Int?,
                    os[3] as String?,
                    os[4] as Short?,
                    os[5] as Short?,
                    os[6] as Short?,
                    (os[7] as Number).toShort(),
                    (os[8] as Number).toShort(),
                    (os[9] as Number).toShort(),
                    (os[10] as Number).toShort(),
                    (os[11] as Number).toShort(),
                    (os[12] as Number).toShort(),
                    (os[13] as Number).toShort(),
                    (os[14] as Number).toShort(),
                    (os[15] as Number).toShort(),
                    (os[16] as Number).toShort(),
                    (os[17] as Number).toShort(),
                    (os[18] as Number).toShort(),
                    (os[19] as Number).toShort(),
                    (os[20] as Number).toLong(),
                    (os[21] as Number).toShort(),
                    os[22] as Short?,
                    os[23] as Short?,
                    os[24] as Boolean?,
                    os[25] as Boolean?,
                    os[26] as Short?,
                    os[27] as Boolean?,
                    os[28] as Boolean?
                )
            }
            // Kind 1 applies the same count check and casts as kind 0.
            1 -> {
                require(os.size == 29) { "Expected 29 arguments" }
                create(
                    (os[0] as Number).toInt(),
                    os[1] as String,
                    os[2] as Int?,
                    os[3] as String?,
                    os[4] as Short?,
                    os[5] as Short?,
                    os[6] as Short?,
                    (os[7] as Number).toShort(),
                    (os[8] as Number).toShort(),
                    (os[9] as Number).toShort(),
                    (os[10] as Number).toShort(),
                    (os[11] as Number).toShort(),
                    (os[12] as Number).toShort(),
                    (os[13] as Number).toShort(),
                    (os[14] as Number).toShort(),
                    (os[15] as Number).toShort(),
                    (os[16] as Number).toShort(),
                    (os[17] as Number).toShort(),
                    (os[18] as Number).toShort(),
                    (os[19] as Number).toShort(),
                    (os[20] as Number).toLong(),
                    (os[21] as Number).toShort(),
                    os[22] as Short?,
                    os[23] as Short?,
                    os[24] as Boolean?,
                    os[25] as Boolean?,
                    os[26] as Short?,
                    os[27] as Boolean?,
                    os[28] as Boolean?
                )
            }
            else -> {
                // Every other kind repeats the same check and casts.
                require(os.size == 29) { "Expected 29 arguments" }
                create(
                    (os[0] as Number).toInt(),
                    os[1] as String,
                    os[2] as Int?,
                    os[3] as String?,
                    os[4] as Short?,
                    os[5] as Short?,
                    os[6] as Short?,
                    (os[7] as Number).toShort(),
                    (os[8] as Number).toShort(),
                    (os[9] as Number).toShort(),
                    (os[10] as Number).toShort(),
                    (os[11] as Number).toShort(),
                    (os[12] as Number).toShort(),
                    (os[13] as Number).toShort(),
                    (os[14] as Number).toShort(),
                    (os[15] as Number).toShort(),
                    (os[16] as Number).toShort(),
                    (os[17] as Number).toShort(),
                    (os[18] as Number).toShort(),
                    (os[19] as Number).toShort(),
                    (os[20] as Number).toLong(),
                    (os[21] as Number).toShort(),
                    os[22] as Short?,
                    os[23] as Short?,
                    os[24] as Boolean?,
                    os[25] as Boolean?,
                    os[26] as Short?,
                    os[27] as Boolean?,
                    os[28] as Boolean?
                )
            }
        }
    }

    /**
     * Parameters follow slot order, so os[18], column 18 in CursorRowMapper, becomes userinfoId
     * and os[20] becomes syncTime. This is not the bind order InsertParams uses.
     */
    fun create(
        id: Int,
        createdAt: String,
        geolocationId: Int?,
        geolocationAddedAt: String?,
        heatingSlope: Short?,
        idleVoltage: Short?,
        maxloadVoltage: Short?,
        meanPwmTreat: Short,
        preheatingTime: Short,
        serialnumberId: Short,
        tempMaxHeat: Short,
        tempMinTreat: Short,
        tempPreheatingStart: Short,
        tempRmse: Short,
        temperatureId: Short,
        timeId: Short,
        treatTimeIs: Short,
        treatmentCategory: Short,
        userinfoId: Short,
        version: Short,
        syncTime: Long,
        toSendCount: Short,
        tempMaxTreat: Short?,
        partTime: Short?,
        optBen: Boolean?,
        suppDis: Boolean?,
        rating: Short?,
        sendStatus: Boolean?,
        enabled: Boolean?
    ): Treatment {
        // Each branch passes the same 29 arguments in the same order. Arguments are positional, so
        // reordering parameters here changes which Treatment property receives each value.
        return when (kind) {
            0 -> Treatment(
                id,
                createdAt,
                geolocationId,
                geolocationAddedAt,
                heatingSlope,
                idleVoltage,
                maxloadVoltage,
                meanPwmTreat,
                preheatingTime,
                serialnumberId,
                tempMaxHeat,
                tempMinTreat,
                tempPreheatingStart,
                tempRmse,
                temperatureId,
                timeId,
                treatTimeIs,
                treatmentCategory,
                userinfoId,
                version,
                syncTime,
                toSendCount,
                tempMaxTreat,
                partTime,
                optBen,
                suppDis,
                rating,
                sendStatus,
                enabled
            )
            // Kind 1 builds the same Treatment from the same arguments.
            1 -> Treatment(
                id,
                createdAt,
                geolocationId,
                geolocationAddedAt,
                heatingSlope,
                idleVoltage,
                maxloadVoltage,
                meanPwmTreat,
                preheatingTime,
                serialnumberId,
                tempMaxHeat,
                tempMinTreat,
                tempPreheatingStart,
                tempRmse,
                temperatureId,
                timeId,
                treatTimeIs,
                treatmentCategory,
                userinfoId,
                version,
                syncTime,
                toSendCount,
                tempMaxTreat,
                partTime,
                optBen,
                suppDis,
                rating,
                sendStatus,
                enabled
            )
            else -> Treatment(
                id,
                createdAt,
                geolocationId,
                geolocationAddedAt,
                heatingSlope,
                idleVoltage,
                maxloadVoltage,
                meanPwmTreat,
                preheatingTime,
                serialnumberId,
                tempMaxHeat,
                tempMinTreat,
                tempPreheatingStart,
                tempRmse,
                temperatureId,
                timeId,
                treatTimeIs,
                treatmentCategory,
                userinfoId,
                version,
                syncTime,
                toSendCount,
                tempMaxTreat,
                partTime,
                optBen,
                suppDis,
                rating,
                sendStatus,
                enabled
            )
        }
    }
}
