package app.treatment3

import app.cash.sqldelight.db.SqlPreparedStatement
import app.database.SqlCursor

/** Builds an [AfterTreatmentScreenShown] row from its ten columns in table order; the instances differ only by query. */
class RecordFactory private constructor() :
    (Short, String, String, Short, Short, Short, Short, Long, Short, Short) -> AfterTreatmentScreenShown {
    /**
     * Arguments are positional in table column order, so the row and the column order must change
     * together.
     */
    override fun invoke(
        id: Short, afterTreatmentScreenNoEventId: String, createdAt: String, interactionType: Short, userInfoId: Short,
        sendStatus: Short, surveyTreatmentCount: Short, timestamp: Long, treatmentCount: Short, tryToSendCount: Short,
    ) = AfterTreatmentScreenShown(id, afterTreatmentScreenNoEventId, createdAt, interactionType, userInfoId, sendStatus,
        surveyTreatmentCount, timestamp, treatmentCount, tryToSendCount)

    companion object {
        // Both instances build identical rows.
        @JvmField val SECOND = RecordFactory()
        @JvmField val THIRD = RecordFactory()
    }
}

/** Reads an AfterTreatmentScreenShown row (columns in the order the DAO's queries select them) through [factory]. */
class CursorRowMapper(private val factory: RecordFactory, private val dao: AfterTreatmentScreenShownDao, private val kind: Int) :
    (SqlCursor) -> AfterTreatmentScreenShown {
    override fun invoke(cursor: SqlCursor): AfterTreatmentScreenShown {
        val adapters = dao.adapter
        // Every column is read with a non-null assertion, so a NULL in any of them throws.
        return factory(
            adapters.idAdapter.decode(cursor.getLong(0)!!),
            cursor.getString(1)!!,
            cursor.getString(2)!!,
            adapters.interactionTypeAdapter.decode(cursor.getLong(3)!!),
            adapters.userInfoIdAdapter.decode(cursor.getLong(4)!!),
            adapters.sendStatusAdapter.decode(cursor.getLong(5)!!),
            adapters.treatmentCountAdapter.decode(cursor.getLong(6)!!),
            cursor.getLong(7)!!,
            adapters.treatmentCountAdapter.decode(cursor.getLong(8)!!),
            adapters.tryToSendCountAdapter.decode(cursor.getLong(9)!!),
        )
    }
}

/**
 * Binds the DAO's insert: the seven values it takes at their columns' places; the survey treatment
 * count, which the insert does not take, and the try count of a new row are 0.
 */
class InsertBinder(
    private val afterTreatmentScreenNoEventId: String,
    private val createdAt: String,
    private val dao: AfterTreatmentScreenShownDao,
    private val interactionType: Short,
    private val userInfoId: Short,
    private val sendStatus: Short,
    private val timestamp: Long,
    private val treatmentCount: Short,
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        val adapters = dao.adapter
        // Positions 0 to 8 follow the insert's placeholder order.
        statement.bindString(0, afterTreatmentScreenNoEventId)
        statement.bindString(1, createdAt)
        statement.bindLong(2, adapters.interactionTypeAdapter.encode(interactionType))
        statement.bindLong(3, adapters.userInfoIdAdapter.encode(userInfoId))
        statement.bindLong(4, adapters.sendStatusAdapter.encode(sendStatus))
        // The survey treatment count of a new row is always 0.
        statement.bindLong(5, 0L)
        statement.bindLong(6, timestamp)
        statement.bindLong(7, adapters.treatmentCountAdapter.encode(treatmentCount))
        // A new row has not yet been tried for sending.
        statement.bindLong(8, 0L)
    }
}

/** Binds the ids of the "NOT IN" list of [query] (kinds 1 and 2: to send out, to update), 0-based in the list's order. */
class QueryBinder(private val query: AfterTreatmentScreenShownQuery, private val dao: AfterTreatmentScreenShownDao, private val kind: Int) :
    (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        // Each id is narrowed to Short before encoding, so 40000 becomes -25536. The placeholder
        // count must equal the number of ids.
        query.ids.forEachIndexed { index, id ->
            statement.bindLong(index, dao.adapter.idAdapter.encode((id as Number).toShort()))
        }
    }
}
