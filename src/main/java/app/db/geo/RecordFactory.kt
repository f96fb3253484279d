/*
 * Creates a GeoLocation from thirteen column values, in the order CursorRowMapper reads them.
 * invoke lets an instance serve as a thirteen-argument function and forwards to create, which
 * passes the arguments to the constructor unchanged. The companion instances differ only in the
 * number they were built with.
 */
package app.db.geo

class RecordFactory(private val variant: Int) :
    (Int, Short, String?, String?, String, String?, Int, Int, String?, Short, String?, Short, Short) -> GeoLocation {

    companion object {

        val VARIANT_ZERO = RecordFactory(0)
        @JvmField
        val VARIANT_ONE = RecordFactory(1)
        @JvmField
        val VARIANT_TWO = RecordFactory(2)
    }

    /**
     * Argument order must match the constructor: swapping same-typed ones such as latitude and
     * longitude still compiles.
     */
    fun create(
        id: Int,
        kind: Short,
        name: String?,
        owner: String?,
        created_at: String,
        label: String?,
        latitude: Int,
        longitude: Int,
        code: String?,
        rank: Short,
        note: String?,
        sendStatus: Short,
        tryToSendCount: Short
    ): GeoLocation {

        return GeoLocation(id, kind, name, owner, created_at, label, latitude, longitude, code, rank, note, sendStatus, tryToSendCount)
    }

    override fun invoke(
        id: Int,
        kind: Short,
        name: String?,
        owner: String?,
        created_at: String,
        label: String?,
        latitude: Int,
        longitude: Int,
        code: String?,
        rank: Short,
        note: String?,
        sendStatus: Short,
        tryToSendCount: Short
    ): GeoLocation {
        return create(id, kind, name, owner, created_at, label, latitude, longitude, code, rank, note, sendStatus, tryToSendCount)
    }
}
