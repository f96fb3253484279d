/*
 * Reads one cursor row, columns 0 to 13, decodes each value with its adapter from the queries'
 * database where one is set, and hands the fourteen values to the factory in column order, which
 * is the factory's parameter order.
 */
package app.survey2

/** Maps a cursor row to a [SurveyQ0Row] through the factory. */
internal class SurveyRowMapper(
    private val factory: Function14<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
    private val columns: SurveyQueries,
    private val kind: Int
) : Function1<app.database.SqlCursor, Any?> {

    override fun invoke(cursor: app.database.SqlCursor): Any? = mapRow(cursor)

    private fun mapRow(cursor: app.database.SqlCursor): Any? {
        // Adapters are looked up on every call, so replacing one on the database changes the next
        // row read.
        val database = columns.database
        // Columns 1, 4, 6 and 13 throw when null because of the !!, and column 3 passes null
        // through. Column 8 maps null to null; otherwise its long is decoded by the adapter and
        // narrowed with toShort, so a decoded 70000 becomes 4464.
        return factory.invoke(
            app.database.CursorColumns.decode(cursor, 0, database.idAdapter as app.db.mapping2.Adapter<Any, Any>),
            cursor.getString(1)!!,
            app.database.CursorColumns.decodeString(cursor, 2, database.comorbiditiesButtonsAdapter as app.db.mapping2.Adapter<Any, Any>),
            cursor.getString(3),
            cursor.getString(4)!!,
            app.database.CursorColumns.decodeString(cursor, 5, database.durationDisplayedAdapter as app.db.mapping2.Adapter<Any, Any>),
            cursor.getString(6)!!,
            app.database.CursorColumns.decode(cursor, 7, database.pointsDiseaseCountAdapter as app.db.mapping2.Adapter<Any, Any>),
            cursor.getLong(8)?.let { ((database.treatmentCountAfterJoinAdapter as app.db.mapping2.Adapter<Any, Any>).decode(it) as Number).toShort() },
            app.database.CursorColumns.decode(cursor, 9, database.treatmentCountBeforeJoinAdapter as app.db.mapping2.Adapter<Any, Any>),
            app.database.CursorColumns.decode(cursor, 10, database.sendStatusAdapter as app.db.mapping2.Adapter<Any, Any>),
            app.database.CursorColumns.decode(cursor, 11, database.isFinishedAdapter as app.db.mapping2.Adapter<Any, Any>),
            app.database.CursorColumns.decode(cursor, 12, database.stateAdapter as app.db.mapping2.Adapter<Any, Any>),
            cursor.getString(13)!!
        )
    }
}
