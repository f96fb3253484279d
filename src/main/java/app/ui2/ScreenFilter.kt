package app.ui2

import app.di2.AppDatabase
import app.survey3.BoundQuery
import app.survey7.AfterTreatmentScreenNoEvent

/**
 * Narrows the after-treatment screen definitions the loader found to those that may be shown now:
 * active ones, offered to the sales channel of the device last used (or to every channel when the
 * definition names none) and, with [replayLimit], not shown as often as their maximum replay count
 * allows yet. The order (most important first) is kept.
 */
object ScreenFilter {
    @JvmStatic
    fun executeQuery(database: AppDatabase, screens: List<*>, replayLimit: Boolean): List<AfterTreatmentScreenNoEvent> {
        val channel = BoundQuery(database.handle, "SELECT sales_channel FROM SerialNumber ORDER BY last_used DESC LIMIT 1", 0, {}) { it.getString(0) ?: "" }
            .executeAsOneOrNull()
        return screens.filterIsInstance<AfterTreatmentScreenNoEvent>().filter { screen ->
            screen.isActive &&
                (screen.salesChannel.isNullOrEmpty() || screen.salesChannel.any { it == channel }) &&
                (!replayLimit || shownCount(database, screen.id) < screen.maximumReplayCount)
        }
    }

    private fun shownCount(database: AppDatabase, id: String) =
        BoundQuery(database.handle, "SELECT COUNT(id) FROM AfterTreatmentScreenShown\nWHERE after_treatment_screen_no_event__id = ?", 1, { bindString(0, id) }) { it.getLong(0)!! }
            .executeAsOne()
}
