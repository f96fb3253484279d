/*
 * Binds the seven insert parameters for one badge: the name, date, survey id and encoded days and
 * hours, plus a fixed status and notify.
 */
package zenbero

class BadgeInsertBinder(
    private val badgeName: String,
    private val date: String,
    private val database: ZenbeRoDao,
    private val days: Short,
    private val surveyId: String,
    private val hours: Short,
) : (app.cash.sqldelight.db.SqlPreparedStatement) -> Unit {

    /**
     * Every inserted row starts with status 1 and notify 0. Callers cannot set them.
     */
    private val status: Short = 1
    private val notify: Short = 0

    /**
     * Indices 0 to 6 must line up with the insert statement's placeholders. Shorts go in as longs
     * through their adapters.
     */
    override fun invoke(statement: app.cash.sqldelight.db.SqlPreparedStatement) = statement.let {
        it.bindString(0, badgeName)
        it.bindString(1, date)
        it.bindLong(2, database.modes.daysAdapter.encode(days))
        it.bindString(3, surveyId)
        it.bindLong(4, database.modes.hoursAdapter.encode(hours))
        it.bindLong(5, database.modes.statusAdapter.encode(status))
        it.bindLong(6, database.modes.notifyAdapter.encode(notify))
    }
}
