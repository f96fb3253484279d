package app.survey3

import app.cash.sqldelight.ExecutableQuery
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlPreparedStatement
import app.database.DatabaseHandle
import app.database.queries.CompletedSurveyTimestampQuery
import app.database.queries.SurveyQnByIndexQuery
import app.database.queries.TimestampCountQuery
import app.db.mapping2.Query
import app.db.adapters.ListColumnAdapter
import app.di2.AppDatabase
import app.event.CreatePainCalibrationEvent
import app.event.CreateQ0Event
import app.event.CreateQFEvent
import app.event.CreateQnEvent
import app.event.CreateQnStingEvaluation
import app.event.SpecialTreatmentRepeatTreatmentAnswer
import app.event.SurveyAction
import app.event.SurveyCancel
import app.model.QnStingEvaluation
import app.telrofen.storage.AppPreferences
import kotlinx.datetime.Clock

/**
 * Where the surveys keep what they collect: the program's database and the app's preferences.
 * New rows start with send status 1 (to be sent), as the DAOs' send-out queries expect.
 */
class SurveyRepository(@JvmField val database: AppDatabase, @JvmField val settings: AppPreferences) {

    /** Stores the badges a finished survey earned (name and points), one ZenbeRo row each. */
    fun saveAchievements(achievements: List<Pair<String, Int>>) {
        // Each pair becomes its own row, so an empty list inserts nothing.
        for ((name, points) in achievements) {
            // Three placeholders are bound; send_status 1 and try_to_send_count 0 are literals in
            // the SQL.
            database.handle.execute(null, "INSERT INTO ZenbeRo(badge_name, created_at, heat_it_points, send_status, try_to_send_count) VALUES (?, ?, ?, 1, 0)", 3) {
                bindString(0, name)
                bindString(1, Clock.System.now().toString())
                bindLong(2, points.toLong())
            }
        }
        // The flag is only raised when at least one badge was stored; an empty list leaves it as
        // it was.
        if (achievements.isNotEmpty()) settings.newBadgeReceived = true
    }

    /** Stores what a survey reports: its answers, a cancel, a follow-up answer. */
    fun store(event: SurveyAction) {
        // There is no else branch, so an action of any other type stores nothing.
        when (event) {
            is CreateQ0Event -> event.data.let { q0 ->
                database.surveyQ0Queries.insert(q0.age.selectedAge, q0.comorbidity.selectedValues, q0.comorbidity.freeText, now(),
                    listOf(q0.age.displayTime.toInt(), q0.comorbidity.displayTime.toInt()), q0.age.selectedGender, q0.surveyName, null, 0, -1)
            }
            is CreatePainCalibrationEvent -> insert("INSERT INTO SurveyPain(created_at, first_stimulus___duration_displayed, first_stimulus___rating, first_stimulus___serial_number__id, first_stimulus___treatment__id, heat_it_points, second_stimulus___duration_displayed, second_stimulus___rating, second_stimulus___serial_number__id, second_stimulus___treatment__id, user_info__id, send_status, try_to_send_count, survey_name) VALUES (?, ?, ?, -1, ?, ?, ?, ?, -1, ?, -1, 1, 0, ?)",
                now(), event.painLeft.displayTime, event.painLeft.currentValue ?: -1, event.painLeft.treatmentIds.lastOrNull() ?: -1, 0,
                event.painRight.displayTime, event.painRight.currentValue ?: -1, event.painRight.treatmentIds.lastOrNull() ?: -1, event.surveyName)
            is SurveyCancel -> database.surveyCancelQueries.insert(now(), event.percentage, event.type, "2022", -1)
            is CreateQnEvent -> {
                // The pre evaluation row is inserted first because its id fills
                // pre___survey_sting_evaluation__id below.
                val pre = evaluation(event.qnPreResult, "pre")
                val info = event.qnFurtherInfo
                // Values bind to the ? placeholders in order. A null self-treated answer counts as
                // 0, and the timestamp is epoch seconds.
                insert("INSERT INTO SurveyQn(control_group___treatment_type, control_group___user_anticipated_repeated_treatment, created_at, general___body_site, general___extra_treatment_ids, general___insect_species, general___number_treatments, general___serial_number__id, general___time_since_bite, general___treated_myself, general___why_retreated, heat_it_points, post_0___completeness_info, post_1___completeness_info, post_2___completeness_info, pre___survey_sting_evaluation__id, treatment___repeated_count_due_to_user_error, treatment___requested_temperature, treatment___requested_time, treatment___treatment__id, send_status, try_to_send_count, timestamp, duration_displayed) VALUES (?, 'no_not_displayed', ?, ?, '[]', ?, ?, -1, ?, ?, ?, 0, 'pending', 'pending', 'pending', ?, ?, 0, 0, ?, 1, 0, ?, ?)",
                    event.qnPreResult.treatmentType, now(), event.qnPreResult.currentLocation, info.selectedInsectInitially, info.treatmentNumberInitially,
                    info.timeSelectedInitially, if (info.selfTreatedInitially == true) 1 else 0, info.whyRetreatedInitially, pre, info.repeatedTreatmentCounter,
                    event.qnPreResult.requestedTreatmentId, Clock.System.now().epochSeconds, info.displayTime)
            }
            // the post evaluation fills the first open post slot of the newest survey of its body site
            is CreateQnStingEvaluation -> {
                // With no survey for this body site the method returns, and the post evaluation is
                // not stored at all.
                val qn = BoundQuery(database.handle, "SELECT id, post_0___survey_sting_evaluation__id, post_1___survey_sting_evaluation__id FROM SurveyQn WHERE general___body_site = ? ORDER BY id DESC LIMIT 1", 1,
                    { bindString(0, event.qnPostResult.currentLocation) }) { c -> listOf(c.getLong(0), c.getLong(1), c.getLong(2)) }.executeAsOneOrNull() ?: return
                // A NULL column reads as null, so the first empty slot wins: post_0, then post_1,
                // otherwise 2.
                val slot = if (qn[1] == null) 0 else if (qn[2] == null) 1 else 2
                // The evaluation type names the slot, for example "post_1".
                val id = evaluation(event.qnPostResult, "post_$slot")
                // The slot number goes into the column names, so it must stay within 0..2. The
                // granted points add to the row's existing points.
                insert("UPDATE SurveyQn SET post_${slot}___survey_sting_evaluation__id = ?, post_${slot}___completeness_info = 'complete', heat_it_points = heat_it_points + ? WHERE id = ?",
                    id, event.grantedPoints, qn[0])
            }
            is SpecialTreatmentRepeatTreatmentAnswer -> insert("UPDATE SurveyQn SET control_group___user_anticipated_repeated_treatment = ? WHERE id = ?", event.answer, event.qnId)
            is CreateQFEvent -> event.data.let { qf ->
                if (qf.isActive) database.surveyQfActiveQueries.insert(now(),
                    listOf(qf.activeOverall.displayTime, qf.activeWhyNoSurvey.displayTime, qf.activeQFGamificationConcept.displayTime, qf.activeStatisticsConcept.displayTime).map { it.toInt() },
                    qf.activeQFGamificationConcept.selectedValues, qf.activeQFGamificationConcept.freeText, qf.activeOverall.freeText, qf.activeOverall.rating ?: -1,
                    qf.activeStatisticsConcept.selectedValues, qf.activeStatisticsConcept.freeText, "2022", -1, qf.activeWhyNoSurvey.selectedValues ?: emptyList<String>(),
                    qf.activeWhyNoSurvey.freeText, qf.eventId)
                else insert("INSERT INTO SurveyQfInactive(created_at, duration_displayed, user_info__id, why_inactive___buttons, why_inactive___freetext, after_treatment_screen_no_event__id, send_status, try_to_send_count) VALUES (?, ?, -1, ?, ?, ?, 1, 0)",
                    now(), ListColumnAdapter.INTS.encode(listOf(qf.inactiveWhyNotActive.displayTime.toInt())), strings(qf.inactiveWhyNotActive.selectedValues ?: emptyList<Any>()), qf.inactiveWhyNotActive.freeText, qf.eventId)
            }
        }
    }

    /** Stores one sting evaluation and gives its row id. */
    private fun evaluation(e: QnStingEvaluation, type: String): Long {
        // Unanswered itch and pain values are stored as -1. The row starts with send status 1 and
        // try count 0.
        insert("INSERT INTO SurveyStingEvaluation(created_at, duration_displayed, duration_itch, duration_pain, evaluation_type, number_preserved_bite_info, other_methods, side_effects___buttons, side_effects___freetext, value_itch, value_pain, send_status, try_to_send_count) VALUES (?, ?, ?, ?, ?, 0, ?, ?, ?, ?, ?, 1, 0)",
            now(), e.displayTime, e.durationAfterItch, e.durationAfterPain, type, strings(e.otherMethodsUsed), strings(e.sideEffects), e.sideEffectFreeText, e.itchValue ?: -1, e.painValue ?: -1)
        // The new row's id is read as the table's largest id. This holds while ids only grow and
        // no other insert runs between the two statements.
        return BoundQuery(database.handle, "SELECT max(id) FROM SurveyStingEvaluation", 0, {}) { it.getLong(0)!! }.executeAsOne()
    }

    /**
     * ISO-8601 text of the current instant in UTC, ending in Z.
     */
    private fun now() = Clock.System.now().toString()

    /**
     * Each element is turned into its toString text before the list is encoded.
     */
    private fun strings(values: List<*>): String = ListColumnAdapter.STRINGS.encode(values.map { it.toString() })

    /**
     * Values bind at 0-based positions in argument order. Their count is passed as the parameter
     * count, so it must match the SQL's placeholders.
     */
    private fun insert(sql: String, vararg values: Any?) {
        database.handle.execute(null, sql, values.size) {
            values.forEachIndexed { i, v ->
                when (v) {
                    // A null is bound as SQL NULL.
                    null -> bindString(i, null)
                    is String -> bindString(i, v)
                    is Number -> bindLong(i, v.toLong())
                    else -> bindString(i, v.toString())
                }
            }
        }
    }
}

/** A query over the database's driver with its parameters bound by [binder]. */
internal class BoundQuery<T : Any>(
    private val driver: DatabaseHandle, private val sql: String, private val parameters: Int,
    private val binder: SqlPreparedStatement.() -> Unit, mapper: (SqlCursor) -> T
) : ExecutableQuery<T>(mapper) {
    /**
     * The statement is prepared, bound and run anew on every execution.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, sql, mapper, parameters, binder)
}

/** The newest Qn survey; [surveyIndex] is its row id. */
class LatestSurvey(@JvmField val surveyIndex: Long)

/** The completeness of a Qn survey's three post evaluations. */
class SurveyResult(@JvmField val firstStatus: String, @JvmField val secondStatus: String, @JvmField val thirdStatus: String)

/**
 * Queries on SurveyQn written by hand against the driver.
 */
class SurveyQueries(private val driver: DatabaseHandle) {
    /**
     * Highest id counts as newest; an empty table yields no row.
     */
    fun selectLatest(): ExecutableQuery<LatestSurvey> =
        BoundQuery(driver, "SELECT id FROM SurveyQn ORDER BY id DESC LIMIT 1", 0, {}) { LatestSurvey(it.getLong(0)!!) }
}

/** The completed Qn surveys' results through the database's Special.sq queries, newest first; times are epoch seconds. */
@Suppress("UNCHECKED_CAST")
class SurveyResultQueries(private val special: app.database.queries.AppDatabase) {
    /** The surveys from the one with id [index] on. */
    fun selectFromIndex(index: Short) = SurveyQnByIndexQuery(special, index, { c: SqlCursor -> SurveyResult(c.getString(0)!!, c.getString(1)!!, c.getString(2)!!) }, 2) as Query<SurveyResult, *>

    /** The surveys between [upper] and [lower], both left out. */
    fun selectBetween(upper: Long, lower: Long) = CompletedSurveyTimestampQuery(special, upper, lower)

    /**
     * [time] is in epoch seconds, like the other times of these queries.
     */
    fun countSince(time: Long) = TimestampCountQuery(special, time, { c: SqlCursor -> c.getLong(0)!! }, 1) as Query<Long, *>
}

/**
 * The getter builds a new SurveyQueries on every access.
 */
val AppDatabase.surveyQueries get() = SurveyQueries(handle)
/**
 * A new SurveyResultQueries is also built on each access.
 */
val AppDatabase.surveyResultQueries get() = SurveyResultQueries(specialQueries)
