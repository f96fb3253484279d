/*
 * Turns one cursor row of sixteen columns into an evaluation object. Each numeric or list column
 * is decoded through the DAO's adapters, and the values go to an EvaluationRowMapper in column
 * order. Only columns 7 and 8 use getNullableValue; the other adapted columns use getValue. The
 * variant picks a branch, but both branches read the same columns in the same order.
 */
package app.survey6

import app.database.CursorColumns
import kotlin.jvm.internal.Lambda

internal class EvaluationCursorMapper(
    private val rowMapper: EvaluationRowMapper,
    private val columnAdapters: SurveyStingDao,
    private val variant: Int,
) : Lambda<Any>(1), (Any?) -> Any {

    /**
     * Column 0 is the row id, 1 the creation time, 5 the evaluation type, 9 the free text and 15
     * the survey name. The strings at 1, 5 and 15 use !!, so a null in any of them throws
     * NullPointerException, while column 9 is passed through and may be null.
     */
    fun mapRow(cursor: app.database.SqlCursor): Any {
        val schema = columnAdapters.sqlSource
        return when (variant) {
            // rowMapper takes its values by position, with row id first and survey name last, so
            // its parameter order must match this column order exactly.
            0 -> rowMapper.invoke(
                CursorColumns.getValue(cursor, 0, schema.rowIdAdapter),
                cursor.getString(1)!!,
                CursorColumns.getValue(cursor, 2, schema.durationDisplayedAdapter),
                CursorColumns.getValue(cursor, 3, schema.durationItchAdapter),
                CursorColumns.getValue(cursor, 4, schema.durationPainAdapter),
                cursor.getString(5)!!,
                CursorColumns.getValue(cursor, 6, schema.numberPreservedBiteInfoAdapter),
                CursorColumns.getNullableValue(cursor, 7, schema.otherMethodsAdapter),
                CursorColumns.getNullableValue(cursor, 8, schema.sideEffectsButtonsAdapter),
                cursor.getString(9),
                CursorColumns.getValue(cursor, 10, schema.valueItchAdapter),
                CursorColumns.getValue(cursor, 11, schema.valuePainAdapter),
                CursorColumns.getValue(cursor, 12, schema.sendStatusAdapter),
                CursorColumns.getValue(cursor, 13, schema.tryToSendCountAdapter),
                CursorColumns.getValue(cursor, 14, schema.userInfoIdAdapter),
                cursor.getString(15)!!,
            )
            else -> rowMapper.invoke(
                CursorColumns.getValue(cursor, 0, schema.rowIdAdapter),
                cursor.getString(1)!!,
                CursorColumns.getValue(cursor, 2, schema.durationDisplayedAdapter),
                CursorColumns.getValue(cursor, 3, schema.durationItchAdapter),
                CursorColumns.getValue(cursor, 4, schema.durationPainAdapter),
                cursor.getString(5)!!,
                CursorColumns.getValue(cursor, 6, schema.numberPreservedBiteInfoAdapter),
                CursorColumns.getNullableValue(cursor, 7, schema.otherMethodsAdapter),
                CursorColumns.getNullableValue(cursor, 8, schema.sideEffectsButtonsAdapter),
                cursor.getString(9),
                CursorColumns.getValue(cursor, 10, schema.valueItchAdapter),
                CursorColumns.getValue(cursor, 11, schema.valuePainAdapter),
                CursorColumns.getValue(cursor, 12, schema.sendStatusAdapter),
                CursorColumns.getValue(cursor, 13, schema.tryToSendCountAdapter),
                CursorColumns.getValue(cursor, 14, schema.userInfoIdAdapter),
                cursor.getString(15)!!,
            )
        }
    }

    /**
     * Any argument other than an app.database.SqlCursor throws ClassCastException before a row is read.
     */
    override fun invoke(p1: Any?) = mapRow(p1 as app.database.SqlCursor)
}
