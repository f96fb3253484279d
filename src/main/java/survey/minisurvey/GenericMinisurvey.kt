package survey.minisurvey

import app.database.SqlCursor
import app.db.adapters.ListColumnAdapter

/** One GenericMinisurvey row (an answered after-treatment minisurvey), in the column order of its queries. */
data class GenericMinisurvey(
    @JvmField val id: Short,
    @JvmField val afterTreatmentScreenNoEventId: String,
    @JvmField val booleanRating: Boolean?,
    @JvmField val createdAt: String,
    @JvmField val durationInteraction: Int,
    @JvmField val freeText: String?,
    @JvmField val numberRating: Float?,
    @JvmField val selectedFields: List<String>?,
    @JvmField val surveyType: String,
    @JvmField val userInfoId: Short,
    @JvmField val sendStatus: Short,
    @JvmField val tryToSendCount: Short,
)

/** A GenericMinisurvey row from a cursor over [GenericMinisurveyDao.COLUMNS]; selected_fields is a JSON string list. */
object GenericMinisurveyRowMapper : (SqlCursor) -> GenericMinisurvey {
    /**
     * Indexes 0 to 11 follow GenericMinisurveyDao.COLUMNS. The !! throws on a NULL in the non-null
     * columns, longs narrow to Short or Int, and the double narrows to Float.
     */
    override fun invoke(cursor: SqlCursor) = GenericMinisurvey(
        cursor.getLong(0)!!.toShort(),
        cursor.getString(1)!!,
        cursor.getBoolean(2),
        cursor.getString(3)!!,
        cursor.getLong(4)!!.toInt(),
        cursor.getString(5),
        cursor.getDouble(6)?.toFloat(),
        cursor.getString(7)?.let { ListColumnAdapter.STRINGS.decode(it) },
        cursor.getString(8)!!,
        cursor.getLong(9)!!.toShort(),
        cursor.getLong(10)!!.toShort(),
        cursor.getLong(11)!!.toShort(),
    )
}
