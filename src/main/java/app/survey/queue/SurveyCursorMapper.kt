/*
 * Turns one cursor row into a row object by reading columns 0 to 15 in order and passing them to
 * the factory as its sixteen arguments. Short columns go through decodeLong and list columns
 * through decodeString, each with the matching adapter from columns.dispatcher. The remaining
 * columns are read as plain strings.
 */
package app.survey.queue

import app.database.SqlCursor
import app.database.CursorColumns.decodeLong
import app.database.CursorColumns.decodeString
import kotlin.jvm.functions.Function16
import kotlin.jvm.internal.Lambda

// variant tells which query an instance belongs to; every variant maps the same way.
public class SurveyCursorMapper(
    factory: SurveyFactory,
    public val columns: SurveyQfActiveDao,
    public val variant: Int,
) : Lambda<Any>(1), (SqlCursor) -> Any {
    public val factory: Function16<Short, String, List<Short>, String, String?, String?, Short, String, String?, Short,
            List<Short>, String?, String, Short, Short, String, Any> = factory

    /**
     * Columns 1, 3, 7, 12 and 15 must hold values, because a null in any of them throws at the !!
     * before the factory runs.
     */
    override fun invoke(cursor: SqlCursor): Any = factory.invoke(
        decodeLong(cursor, 0, columns.dispatcher.first),
        cursor.getString(1)!!,
        decodeString(cursor, 2, columns.dispatcher.contentView),
        cursor.getString(3)!!,
        cursor.getString(4),
        cursor.getString(5),
        decodeLong(cursor, 6, columns.dispatcher.messageView),
        cursor.getString(7)!!,
        cursor.getString(8),
        decodeLong(cursor, 9, columns.dispatcher.fourth),
        decodeString(cursor, 10, columns.dispatcher.tmpRect),
        cursor.getString(11),
        cursor.getString(12)!!,
        decodeLong(cursor, 13, columns.dispatcher.second),
        decodeLong(cursor, 14, columns.dispatcher.third),
        cursor.getString(15)!!,
    )
}
