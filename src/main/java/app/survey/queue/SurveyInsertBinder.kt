/*
 * Binds the values of a new survey row to a prepared insert statement at parameters 0 to 14. The
 * values are stored at construction and bound only when invoke runs. List and short fields are
 * encoded through the adapters on columns.dispatcher. No id is bound, and both send fields start
 * from fixed values.
 */
package app.survey.queue

import app.database.bindLong
import app.database.bindDouble
import app.database.bindString
import app.cash.sqldelight.ColumnAdapter
import app.cash.sqldelight.db.SqlPreparedStatement as SqlStatement
import kotlin.jvm.internal.Lambda

public class SurveyInsertBinder(
    public val createdAt: String,
    public val columns: SurveyQfActiveDao,
    public val durationDisplayed: List<Short>,
    public val gamificationConceptButtons: String,
    public val gamificationConceptFreetext: String?,
    public val overallFreetext: String?,
    public val extraShort: Short,
    public val statisticsConceptButtons: String,
    public val statisticsConceptFreetext: String?,
    public val surveyName: String,
    public val userInfoId: Short,
    public val whyNoSurveyButtons: List<Short>,
    public val whyNoSurveyFreetext: String?,
    public val afterTreatmentScreenNoEventId: String,
) : Lambda<Unit>(1), (SqlStatement) -> Unit {
    /**
     * Every new row starts with a send status of 1 and a try-to-send count of 0.
     */
    public val sendStatus: Short = 1
    public val tryToSendCount: Short = 0

    override fun invoke(stmt: SqlStatement) {
        stmt.bindString(0, createdAt)
        // The cast lets encode accept the list, and its encoded result is bound as a string
        // parameter.
        stmt.bindString(1, (columns.dispatcher.contentView as ColumnAdapter<Any, Any>).encode(durationDisplayed))
        stmt.bindString(2, gamificationConceptButtons)
        stmt.bindString(3, gamificationConceptFreetext)
        stmt.bindString(4, overallFreetext)
        stmt.bindLong(5, (columns.dispatcher.messageView as ColumnAdapter<Any, Any>).encode(extraShort))
        stmt.bindString(6, statisticsConceptButtons)
        stmt.bindString(7, statisticsConceptFreetext)
        // surveyName is bound at position 8, between the statistics freetext and userInfoId, so
        // the insert's column list must follow this order.
        stmt.bindString(8, surveyName)
        stmt.bindLong(9, columns.dispatcher.fourth.encode(userInfoId))
        stmt.bindString(10, (columns.dispatcher.tmpRect as ColumnAdapter<Any, Any>).encode(whyNoSurveyButtons))
        stmt.bindString(11, whyNoSurveyFreetext)
        stmt.bindString(12, afterTreatmentScreenNoEventId)
        stmt.bindLong(13, columns.dispatcher.second.encode(sendStatus))
        stmt.bindLong(14, columns.dispatcher.third.encode(tryToSendCount))
    }
}
