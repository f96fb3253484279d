package app.database.queries

import app.db.geo.GeoLocation

/**
 * Maps thirteen columns to GeoLocation in the same positional order; created_at is the fifth argument
 * and must not be null.
 */
internal object RecordFactory13 : Function13<Int, Short, String?, String?, String, String?, Int, Int,
        String?, Short, String?, Short, Short, GeoLocation> {
    override fun invoke(p1: Int, p2: Short, p3: String?, p4: String?, created_at: String, p6: String?, p7: Int,
            p8: Int, p9: String?, p10: Short, p11: String?, p12: Short, p13: Short) = GeoLocation(p1, p2,
            p3, p4, created_at, p6, p7, p8, p9, p10, p11, p12, p13)
}
