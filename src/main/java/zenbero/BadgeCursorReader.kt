/*
 * Turns the cursor's current row into a row object. It reads eight columns in a fixed order and
 * hands them to mapper. Short columns are decoded with the database's mode adapters.
 */
package zenbero

class BadgeCursorReader(
    private val mapper: BadgeRowFactory,
    private val database: ZenbeRoDao,
) : (app.database.SqlCursor) -> Any {
    /**
     * Column indices 0 to 7 must match the query's select order. The `!!` on columns 1, 2 and 7
     * throws if any of them is SQL NULL.
     */
    override fun invoke(cursor: app.database.SqlCursor) = mapper(
        app.database.CursorColumns.decode(cursor, 0, database.modes.idAdapter), //id
        cursor.getString(1)!!, //badge_name
        cursor.getString(2)!!,  //created_at
        app.database.CursorColumns.decode(cursor, 3, database.modes.daysAdapter),  //days
        app.database.CursorColumns.decode(cursor, 4, database.modes.statusAdapter),  //status
        app.database.CursorColumns.decode(cursor, 5, database.modes.notifyAdapter),  //notify
        app.database.CursorColumns.decode(cursor, 6, database.modes.hoursAdapter),  //hours
        cursor.getString(7)!!, //survey_name
    )
}
