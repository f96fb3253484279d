package app.store2

import app.database.SqlCursor
import app.db.adapters.ListColumnAdapter

/** One SurveyQfInactive row (the follow-up survey of an inactive user), in the column order of its queries. */
data class DatabaseEvent(
    @JvmField val id: Short,
    @JvmField val createdAt: String,
    @JvmField val durationDisplayed: List<Int>,
    @JvmField val userInfoId: Short,
    @JvmField val whyInactiveButtons: List<String>,
    @JvmField val whyInactiveFreetext: String?,
    @JvmField val afterTreatmentScreenNoEventId: String,
    @JvmField val sendStatus: Short,
    @JvmField val tryToSendCount: Short,
    @JvmField val surveyName: String,
)

/** A SurveyQfInactive row from a cursor over [SurveyQfInactiveDao.COLUMNS]; the two lists are JSON text. */
object SurveyQfInactiveRowMapper : (SqlCursor) -> DatabaseEvent {
    /**
     * Columns are read by position, so their order must match COLUMNS. Every column but the free
     * text (5) must be non-null, or the !! throws. Ids and counts are narrowed to Short.
     */
    override fun invoke(cursor: SqlCursor) = DatabaseEvent(
        cursor.getLong(0)!!.toShort(),
        cursor.getString(1)!!,
        ListColumnAdapter.INTS.decode(cursor.getString(2)!!),
        cursor.getLong(3)!!.toShort(),
        ListColumnAdapter.STRINGS.decode(cursor.getString(4)!!),
        cursor.getString(5),
        cursor.getString(6)!!,
        cursor.getLong(7)!!.toShort(),
        cursor.getLong(8)!!.toShort(),
        cursor.getString(9)!!,
    )
}
