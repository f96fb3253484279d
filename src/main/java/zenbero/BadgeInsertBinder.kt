package zenbero

class BadgeInsertBinder(
    private val badgeName: String,
    private val date: String,
    private val database: ZenbeRoDao,
    private val days: Short,
    private val surveyId: String,
    private val hours: Short,
) : (k5.f_2) -> Unit {

    /**
     * Every new badge starts with status 1 and notify 0.
     */
    private val status: Short = 1
    private val notify: Short = 0

    /**
     * Indexes 0–6 must follow the insert's placeholder order, which differs from the cursor's read
     * order.
     */
    override fun invoke(statement: k5.f_2) = statement.let {
        it.a(0, badgeName)
        it.a(1, date)
        it.e(2, database.modes.daysAdapter.a(days))
        it.a(3, surveyId)
        it.e(4, database.modes.hoursAdapter.a(hours))
        it.e(5, database.modes.statusAdapter.a(status))
        it.e(6, database.modes.notifyAdapter.a(notify))
    }
}
