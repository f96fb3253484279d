package app.ui2

import app.di2.AppDatabase
import app.database.queries.AfterTreatmentScreenQuery
import app.survey7.AfterTreatmentScreenNoEvent

/**
 * Narrows the after-treatment screen definitions the loader found to those that may be shown now:
 * active ones, offered to the sales channel of the device last used (or to every channel when the
 * definition names none) and, with [replayLimit], not shown as often as their maximum replay count
 * allows yet. The order (most important first) is kept.
 */
object ScreenFilter {
    /**
     * Only entries that are AfterTreatmentScreenNoEvent are kept; anything else in the list is
     * dropped without an error.
     */
    @JvmStatic
    fun executeQuery(database: AppDatabase, screens: List<*>, replayLimit: Boolean): List<AfterTreatmentScreenNoEvent> {
        // With no serial number used yet the channel stays null and matches no listed channel, so
        // only definitions naming none pass. A device without a channel compares as the empty
        // text.
        val channel = (database.specialQueries.lastSerialNumberUsed.executeAsOneOrNull() as app.device2.SerialNumber?)?.let { it.salesChannel ?: "" }
        return screens.filterIsInstance<AfterTreatmentScreenNoEvent>().filter { screen ->
            screen.isActive &&
                (screen.salesChannel.isNullOrEmpty() || screen.salesChannel.any { it == channel }) &&
                (!replayLimit || shownCount(database, screen.id) < screen.maximumReplayCount)
        }
    }

    /**
     * Counts how often screen [id] was shown. executeAsOne expects exactly one row, which a count
     * query gives.
     */
    private fun shownCount(database: AppDatabase, id: String) =
        AfterTreatmentScreenQuery(database.specialQueries, id, { c: app.database.SqlCursor -> c.getLong(0)!! }, 3).executeAsOne() as Long
}
