/*
 * Callback keyed by variant: variant 2 turns its possibly null integer into an IntValueHolder, and
 * every other variant calls its argument with the table name and returns Unit.
 */
package app.db.geo

import app.db.geo.LastInsertRowId as IntValueHolder

class GeoLocationEmitter(private val variant: Int) : (Any?) -> Any? {

    companion object {
        val VARIANT_ZERO = GeoLocationEmitter(0)
        val VARIANT_ONE = GeoLocationEmitter(1)
        val VARIANT_TWO = GeoLocationEmitter(2)
        @JvmField
        val VARIANT_THREE = GeoLocationEmitter(3)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {

        fun emitGeoLocation(emit: (String) -> Unit) {
            emit("GeoLocation")
        }

        // Variant 2 wraps an integer instead of emitting the table name
        if (variant == 2) {
            return IntValueHolder(argument as Int?)
        }
        // A null or non-function argument throws here.
        emitGeoLocation(argument as (String) -> Unit)
        return Unit
    }
}
