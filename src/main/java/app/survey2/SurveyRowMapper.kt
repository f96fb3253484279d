package app.survey2

/** Maps a cursor row to a [SurveyQ0Row] through the factory. */
internal class SurveyRowMapper(
    private val factory: Function14<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
    private val columns: SurveyQueries,
    private val kind: Int
) : Function1<l5.a, Any?> {

    override fun invoke(cursor: l5.a): Any? = mapRow(cursor)

    /**
     * The column order 0 to 13 must match the query's select list; columns 1, 4, 6 and 13 throw on
     * null.
     */
    private fun mapRow(cursor: l5.a): Any? {
        val database = columns.database
        return factory.invoke(
            mc.f_2.j(cursor, 0, database.idAdapter as i5.a),
            cursor.d(1)!!,
            mc.f_2.x(cursor, 2, database.comorbiditiesButtonsAdapter as i5.a),
            cursor.d(3),
            cursor.d(4)!!,
            mc.f_2.x(cursor, 5, database.durationDisplayedAdapter as i5.a),
            cursor.d(6)!!,
            mc.f_2.j(cursor, 7, database.pointsDiseaseCountAdapter as i5.a),
            cursor.c(8)?.let { ((database.treatmentCountAfterJoinAdapter as i5.a).d(it) as Number).toShort() },
            mc.f_2.j(cursor, 9, database.treatmentCountBeforeJoinAdapter as i5.a),
            mc.f_2.j(cursor, 10, database.sendStatusAdapter as i5.a),
            mc.f_2.j(cursor, 11, database.isFinishedAdapter as i5.a),
            mc.f_2.j(cursor, 12, database.stateAdapter as i5.a),
            cursor.d(13)!!
        )
    }
}
