package zenbero

class BadgeCursorReader(
    private val mapper: BadgeRowFactory,
    private val database: ZenbeRoDao,
) : (l5.a) -> Any {
    /**
     * Column indexes 0–7 must match the query's column order; a null text column throws
     * NullPointerException.
     */
    override fun invoke(cursor: l5.a) = mapper(
        mc.f_2.j(cursor, 0, database.modes.idAdapter), //id
        cursor.d(1)!!, //badge_name
        cursor.d(2)!!,  //created_at
        mc.f_2.j(cursor, 3, database.modes.daysAdapter),  //days
        mc.f_2.j(cursor, 4, database.modes.statusAdapter),  //status
        mc.f_2.j(cursor, 5, database.modes.notifyAdapter),  //notify
        mc.f_2.j(cursor, 6, database.modes.hoursAdapter),  //hours
        cursor.d(7)!!, //survey_name
    )
}
