package mapping

import app.cash.sqldelight.db.SqlPreparedStatement
import app.database.queries.AfterTreatmentScreenQuery
import app.database.queries.CompletedSurveyTimestampQuery
import app.database.queries.QnRowOnBodySiteQuery
import app.database.queries.SerialNumberByStringQuery
import app.database.queries.TimestampCountQuery

/**
 * The parameter binders of the special queries (Special.sq), chosen by [kind]; [query] holds the
 * values: 10-13, 15, 16, 19-21 bind the one string of an [AfterTreatmentScreenQuery] (a screen id,
 * an IP address, a body site or an event id), 14 and 22 the timestamp of a [TimestampCountQuery],
 * 17 the body site and time-range start of a [QnRowOnBodySiteQuery], 18 the serial string and the
 * three versions of a [SerialNumberByStringQuery], 23 the upper then lower bound of a
 * [CompletedSurveyTimestampQuery].
 */
class ResultMapper(private val kind: Int, private val query: Any) : (SqlPreparedStatement) -> Unit {
    /**
     * Parameter indexes start at 0 and follow the placeholder order of each statement.
     */
    override fun invoke(statement: SqlPreparedStatement) {
        // Any kind not listed below falls to the last branch and must carry an
        // AfterTreatmentScreenQuery, or the cast throws ClassCastException.
        when (kind) {
            14, 22 -> statement.bindLong(0, (query as TimestampCountQuery).timestamp)
            17 -> {
                val q = query as QnRowOnBodySiteQuery
                statement.bindString(0, q.bodySite)
                statement.bindLong(1, q.timerangeStart)
            }
            18 -> {
                val q = query as SerialNumberByStringQuery
                // Four strings bind in this order: serial, bootloader version, firmware version,
                // udiDi.
                statement.bindString(0, q.serialString)
                statement.bindString(1, q.bootloaderVersion)
                statement.bindString(2, q.firmwareVersion)
                statement.bindString(3, q.udiDi)
            }
            23 -> {
                val q = query as CompletedSurveyTimestampQuery
                // The upper bound binds first. Swapping these binds the range the wrong way round.
                statement.bindLong(0, q.upperTimestampBound)
                statement.bindLong(1, q.lowerTimestampBound)
            }
            else -> statement.bindString(0, (query as AfterTreatmentScreenQuery).id)
        }
    }
}
