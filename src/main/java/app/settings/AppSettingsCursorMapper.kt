/*
 * Turns the current cursor row into an AppSettings by reading twenty columns in order and passing
 * them positionally to the factory. Columns 0, 14, 15 and 16 go through adapters from
 * schema.selector, column 13 is the only nullable numeric column, and the string at column 2 may
 * be null. Every other Boolean is force-unwrapped, so a NULL in any of those columns throws a
 * NullPointerException instead of producing a default. The column order here is not the parameter
 * order used by AppSettingsBinder, so each must be kept in step with its own SQL.
 */
package app.settings

import app.database.SqlCursor
import app.database.CursorColumns

public class AppSettingsCursorMapper(
    private val factory: AppSettingsFactory,
    private val schema: AppSettingsQueries,
    public val variant: Int
) : (SqlCursor) -> AppSettings {

    public override fun invoke(cursor: SqlCursor): AppSettings {
        val firstCursor = CursorColumns.decode(cursor, 0, schema.selector.idAdapter)
        // The !! means the query must never return NULL in this column.
        val secondCursor = cursor.getBoolean(1)!!
        val thirdCursor = cursor.getString(2)
        val fourthCursor = cursor.getBoolean(3)!!
        val fifthCursor = cursor.getBoolean(4)!!
        val sixthCursor = cursor.getBoolean(5)!!
        val seventhCursor = cursor.getBoolean(6)!!
        val eighthCursor = cursor.getBoolean(7)!!
        val ninthCursor = cursor.getBoolean(8)!!
        val tenthCursor = cursor.getBoolean(9)!!
        val eleventhCursor = cursor.getBoolean(10)!!
        val twelfthCursor = cursor.getBoolean(11)!!
        val thirteenthCursor = cursor.getBoolean(12)!!
        val fourteenthCursor = cursor.getLong(13)
        // A NULL column stays null and never reaches the adapter; a value such as 128L is decoded
        // to a Short.
        val fifteenthCursor = fourteenthCursor?.let { it ->
            val adapter = schema.selector.nullableShortAdapter()
            adapter.decode(it)
        }
        val sixteenthCursor = CursorColumns.decode(cursor, 14, schema.selector.sendStatusAdapter())
        val seventeenthCursor = CursorColumns.decode(cursor, 15, schema.selector.tryToSendCountAdapter())
        val eighteenthCursor = cursor.getLong(16)!!
        // The raw long is read non-null first, so a NULL fails before decoding.
        val nineteenthCursor = schema.selector.dropdownDarkModeAdapter.decode(eighteenthCursor)
        val twentiethCursor = cursor.getBoolean(17)!!
        val twentyFirstCursor = cursor.getBoolean(18)!!
        val last = cursor.getBoolean(19)!!
        // The raw long of column 13 is not passed on; only its decoded form fifteenthCursor is,
        // which keeps the argument count at twenty.
        return factory(
            firstCursor,
            secondCursor,
            thirdCursor,
            fourthCursor,
            fifthCursor,
            sixthCursor,
            seventhCursor,
            eighthCursor,
            ninthCursor,
            tenthCursor,
            eleventhCursor,
            twelfthCursor,
            thirteenthCursor,
            fifteenthCursor,
            sixteenthCursor,
            seventeenthCursor,
            nineteenthCursor,
            twentiethCursor,
            twentyFirstCursor,
            last
        )
    }

}
