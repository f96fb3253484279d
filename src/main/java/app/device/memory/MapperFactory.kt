package app.device.memory

import kotlin.jvm.functions.FunctionN

/**
 * Builds an InternalMemoryRow from the 41 decoded column values of one row, in column order
 * (RowMapper's order); the two instances are the factories of getElementsToSendOut and
 * getElementsToUpdate and build alike.
 */
class MapperFactory private constructor() : FunctionN<Any?> {
    /**
     * Must stay equal to the count invoke requires and to the row constructor's parameter count.
     */
    override val arity: Int get() = 41

    override fun invoke(vararg os: Any?): Any? {
        // Any other count fails here, before any value is cast.
        require(os.size == 41) { "Expected 41 arguments" }
        return InternalMemoryRow(
            (os[0] as Number).toShort(),
            (os[1] as Number?)?.toShort(),
            (os[2] as Number).toInt(),
            (os[3] as Number).toInt(),
            (os[4] as Number).toShort(),
            (os[5] as Number).toInt(),
            os[6] as String,
            (os[7] as Number).toShort(),
            (os[8] as Number).toShort(),
            (os[9] as Number).toShort(),
            (os[10] as Number).toShort(),
            (os[11] as Number).toInt(),
            (os[12] as Number).toShort(),
            (os[13] as Number).toShort(),
            (os[14] as Number).toInt(),
            (os[15] as Number).toShort(),
            (os[16] as Number).toInt(),
            (os[17] as Number).toShort(),
            (os[18] as Number).toInt(),
            (os[19] as Number).toShort(),
            (os[20] as Number).toInt(),
            (os[21] as Number).toShort(),
            (os[22] as Number).toInt(),
            (os[23] as Number).toShort(),
            (os[24] as Number).toInt(),
            (os[25] as Number).toShort(),
            (os[26] as Number).toInt(),
            (os[27] as Number).toShort(),
            (os[28] as Number).toInt(),
            (os[29] as Number).toShort(),
            (os[30] as Number).toInt(),
            (os[31] as Number).toShort(),
            (os[32] as Number).toInt(),
            (os[33] as Number).toShort(),
            (os[34] as Number).toInt(),
            (os[35] as Number).toShort(),
            (os[36] as Number).toInt(),
            (os[37] as Number).toShort(),
            (os[38] as Number).toShort(),
            (os[39] as Number).toShort(),
            (os[40] as Number).toShort(),
        )
    }

    companion object {
        @JvmField val sendOut = MapperFactory()
        @JvmField val toUpdate = MapperFactory()
    }
}
