/*
 * Turns the current row of a SqlCursor into a record. readRow reads columns 0 through 16 by
 * position and runs the numeric columns through the adapters held by database.reportSource. It
 * then hands all seventeen values, in the same order, to mapper. invoke only casts its argument
 * and delegates, so the reader can be passed wherever a cursor-to-object function is expected.
 */
package app.database2

import app.database.SqlCursor
import app.database.CursorColumns
import kotlin.jvm.internal.Lambda
import app.database.CursorStrings

class CursorRowReader(
    val mapper: FeedbackRecordFactory,
    val database: UserReportDao,
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?) = readRow(p1 as SqlCursor)

    fun readRow(cursor: SqlCursor): Any? {
        val id = CursorColumns.readDecoded(cursor, 0, database.reportSource.dayStyle)
        val hash = cursor.getString(1)
        val checksum = CursorStrings.readString(hash, cursor, 2)
        val reason = cursor.getString(3)
        // Columns 4, 6 and 7 are required: a null in any of them throws NullPointerException here
        // rather than in the mapper.
        val platform = cursor.getString(4)!!
        val path = cursor.getString(5)
        val text = cursor.getString(6)!!
        val isMatch = cursor.getBoolean(7)!!
        val styleList = database.reportSource

        // A nullable numeric column stays null when the cursor holds no value; otherwise the
        // adapter's decoded result must be a Short or the cast throws.
        val fileSize = cursor.getLong(8)?.let { styleList.selectedDayStyle.decode(it) as Short }
        val offset = cursor.getLong(9)?.let { styleList.rangeStyle.decode(it) as Short }
        val input = CursorColumns.readDecoded(cursor, 10, styleList.yearStyle)
        val output = CursorColumns.readDecoded(cursor, 11, styleList.invalidDayStyle)
        val extra1 = CursorColumns.readDecoded(cursor, 12, styleList.todayStyle)
        val extra2 = cursor.getLong(13)?.let { styleList.headerStyle.decode(it) as Short }
        val extra3 = cursor.getLong(14)?.let { styleList.dayPaint.decode(it) as Short }
        val extra4 = cursor.getString(15)
        val extra5 = cursor.getString(16)

        return mapper.invoke(
            id,
            hash,
            checksum,
            reason,
            platform,
            path,
            text,
            isMatch,
            fileSize,
            offset,
            input,
            output,
            extra1,
            extra2,
            extra3,
            extra4,
            extra5
        )
    }
}
