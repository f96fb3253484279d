package app.survey3

import app.database.queries.AfterTreatmentScreenQuery
import app.database.queries.RowMapper
import app.database.queries.SurveyRecordFactory
import app.di2.AppDatabase
import app.event.AfterTreatment
import app.event.GenericMiniSurveyNumberRating
import app.event.GenericMiniSurveySelection
import app.event.GenericRatingScreenInteraction
import app.event.ShowAfterTreatmentFollowUpScreen
import app.event.ShowNextAfterTreatmentScreen
import app.event.TreatmentStateMachine
import app.model.AfterTreatmentParser
import app.model.GenericBooleanFollowUp
import app.model.GenericNumberRatingFollowUp
import app.model.GenericSelectionFollowUp
import app.survey7.AfterTreatmentScreenNoEvent
import java.util.Locale
import kotlinx.datetime.Clock

/**
 * The after-treatment screens. When a treatment ended, [AfterTreatmentScreenLoader] picks the
 * definition to show from the stored ones (the remote config keeps them in the
 * AfterTreatmentScreenNoEvent table) and [createReport] parses it into the screen
 * ([currentScreen]); it is shown as the machine's AfterTreatment phase. What the user answers on it
 * is kept as a GenericMinisurvey row for that definition, which then counts as interacted with
 * (activity state); the follow-up screen the answer leads to, if any, comes next, else the home screen.
 */
class AfterTreatmentProcess(private val machine: TreatmentStateMachine) {
    /**
     * This is taken once, when the process is built. Later code asserts it non-null with !!.
     */
    @JvmField
    var database: AppDatabase? = machine.services.surveyRepository.database

    /** The screen shown or last picked, with the definition it came from and its follow-ups. */
    @JvmField
    var currentScreen: AfterTreatmentParser? = null

    /**
     * The screen for [definition] in the phone's language; the store buttons follow the sales
     * channel of the device last used, a gift code is completed from the user's id.
     */
    fun createReport(definition: AfterTreatmentScreenNoEvent) =
        AfterTreatmentParser(definition, salesChannel(), Locale.getDefault().language, machine.environment.sender.userUUID ?: "")

    /**
     * With no device row, the sales channel is the empty string.
     */
    private fun salesChannel() = (database!!.specialQueries.lastSerialNumberUsed.executeAsOneOrNull() as app.device2.SerialNumber?)?.salesChannel ?: ""

    /** Picks the screen after a treatment ([afterSurvey]: one the survey asked for) and shows it, if one fits. */
    fun showAfterTreatmentScreen(afterSurvey: Boolean) {
        // The loader's pick is read from currentScreen on the next line, so the load must run
        // first.
        AfterTreatmentScreenLoader(afterSurvey, this, null).invokeSuspend(Unit)
        // This screen opens the sequence, so first is true.
        show(currentScreen, true)
    }

    private fun show(parser: AfterTreatmentParser?, first: Boolean) {
        // A definition whose parse gave no screen shows nothing and leaves currentScreen as it
        // was.
        val content = parser?.screen ?: return
        currentScreen = parser
        // Showing a single screen ends any slide show, so ShowNextAfterTreatmentScreen then leads
        // home instead of to a slide.
        slides = emptyList()
        // The last argument is true when the screen has no follow-up of any kind.
        val followUps = parser.options + parser.extraOptions + parser.reasons
        machine.state.value = AfterTreatment(content, false, first, followUps.isEmpty())
        // Each screen shown this way is marked as shown without interaction. An answer later
        // replaces that state in store.
        database!!.specialQueries.updateActivityState("showed_no_interaction", parser.definition.id)
    }

    /** The screens of the slide show ([showSlides]) and the index of the one shown; empty outside it. */
    private var slides: List<AfterTreatmentParser> = emptyList()
    private var slide = 0

    /** Shows the screens shown before that may be shown again ([slideScreens]) as a slide show, from the first. */
    fun showSlides() {
        // Definitions that parse to no screen are dropped here, so the slide indices cover only
        // showable screens.
        slides = slideScreens(database!!).map { createReport(it) }.filter { it.screen != null }
        // With no slides, showSlide(0) falls through to next(null) and the home screen.
        showSlide(0)
    }

    /** The slide [index] of the slide show; past its ends the slide show is over and the home screen shows. */
    private fun showSlide(index: Int) {
        // Going back from the first slide (-1) or on past the last one ends the slide show.
        val parser = slides.getOrNull(index) ?: return next(null)
        slide = index
        currentScreen = parser
        // Unlike show, a slide does not update the activity state. The flags mark the first and
        // last slide.
        machine.state.value = AfterTreatment(parser.screen, true, index == 0, index == slides.lastIndex)
    }

    /** The follow-up definition [screenId] shown next, or the home screen when there is none. */
    private fun next(screenId: String?) {
        // A null screenId, meaning no follow-up matched, skips the lookup.
        val definition = screenId?.let {
            AfterTreatmentScreenQuery(database!!.specialQueries, it, { c: app.database.SqlCursor ->
                RowMapper(SurveyRecordFactory.variant1, database!!.specialQueries, 1).invoke(c) as AfterTreatmentScreenNoEvent
            }, 0).executeAsOneOrNull() as AfterTreatmentScreenNoEvent?
        }
        val parser = definition?.let { createReport(it) }
        // A follow-up whose definition is missing or parses to no screen is treated as having
        // none.
        if (parser?.screen != null) show(parser, false) else {
            currentScreen = null
            // Both are cleared before going home, so a late action from the old screen is ignored
            // by handle.
            slides = emptyList()
            machine.handleAction(app.event.HomePressed.INSTANCE)
        }
    }

    /** What the after-treatment screen reports. */
    fun handle(action: Any?) {
        // Actions that arrive while no screen is current are ignored.
        val parser = currentScreen ?: return
        val id = parser.definition.id
        when (action) {
            is GenericMiniSurveyNumberRating -> {
                // The answer is stored before moving on. store also marks the definition as
                // interacted with.
                store(id, "number", null, action.value, null, null, action.interActionTimeInMillis.toLong())
                // The first matching follow-up wins, so the order of options decides between
                // overlapping ranges.
                next(parser.options.filterIsInstance<GenericNumberRatingFollowUp>().firstOrNull { f ->
                    val range = f.range.map { (it as Number).toFloat() }
                    // A range needs exactly two bounds, both inclusive. For example, [7, 10] takes
                    // 7.0 through 10.0. A null value or a malformed range matches nothing.
                    action.value != null && range.size == 2 && action.value in range[0]..range[1]
                }?.screenId)
            }
            is GenericRatingScreenInteraction -> {
                store(id, "boolean", action.value, null, null, null, action.interActionTimeInMillis)
                // The first boolean follow-up whose result equals the answer is taken. If none
                // does, the home screen follows.
                next(parser.extraOptions.filterIsInstance<GenericBooleanFollowUp>().firstOrNull { it.result == action.value }?.screenId)
            }
            is GenericMiniSurveySelection -> {
                // The selected fields are stored as their strings, in the list adapter's JSON
                // text.
                store(id, "selection", null, null, app.db.adapters.ListColumnAdapter.STRINGS.encode(action.selectedFields.map { it.toString() }), action.freeText, action.interActionTimeInMillis.toLong())
                // The first follow-up sharing any result with the selection wins. A selection that
                // shares none leads home.
                next(parser.reasons.filterIsInstance<GenericSelectionFollowUp>().firstOrNull { it.result.any { r -> r in action.selectedFields } }?.screenId)
            }
            // left without an answer: it stays shown without interaction; in the slide show the previous (goUp) or next slide
            is ShowNextAfterTreatmentScreen -> if (slides.isEmpty()) next(null) else showSlide(if (action.goUp) slide - 1 else slide + 1)
            is ShowAfterTreatmentFollowUpScreen -> if (action.goToContact) {
                // This is cleared so that actions from the old screen are ignored once the contact
                // screen is up.
                currentScreen = null
                machine.handleAction(app.event.ContactPressed.INSTANCE)
            } else next(null)
        }
    }

    /**
     * Only the value matching the survey type is passed. The other rating columns go in as NULL.
     */
    private fun store(id: String, type: String, boolean: Boolean?, number: Float?, selected: String?, freeText: String?, millis: Long) {
        // The SQL fixes user info at -1 (not known), send status at 1 (to send) and tries at 0.
        // Only the eight placeholders are bound.
        database!!.handle.execute(null, "INSERT INTO GenericMinisurvey(after_treatment_screen_no_event__id, boolean_rating, created_at, duration_interaction, free_text, number_rating, selected_fields, survey_type, user_info__id, send_status, try_to_send_count) VALUES (?, ?, ?, ?, ?, ?, ?, ?, -1, 1, 0)", 8) {
            bindString(0, id)
            // A boolean is stored as 1 or 0, or NULL when absent.
            bindLong(1, boolean?.let { if (it) 1L else 0L })
            bindString(2, Clock.System.now().toString())
            bindLong(3, millis)
            bindString(4, freeText)
            bindDouble(5, number?.toDouble())
            bindString(6, selected)
            bindString(7, type)
        }
        // This runs after the insert and replaces the showed_no_interaction state that show set.
        database!!.specialQueries.updateActivityState("dismissed_with_interaction", id)
    }
}

/**
 * The stored screens shown before (answered or not) whose definition lets them show again in the slide show of
 * shown screens, most important first; only active ones for the sales channel of the device last used ([ScreenFilter]).
 */
fun slideScreens(database: AppDatabase): List<AfterTreatmentScreenNoEvent> = app.ui2.ScreenFilter.executeQuery(database, BoundQuery(database.handle,
    "SELECT AfterTreatmentScreenNoEvent.id, AfterTreatmentScreenNoEvent.importance_factor, AfterTreatmentScreenNoEvent.installation_time_in_days_range, AfterTreatmentScreenNoEvent.interaction_rate_range, AfterTreatmentScreenNoEvent.is_active, AfterTreatmentScreenNoEvent.is_advertisement, AfterTreatmentScreenNoEvent.is_primary, AfterTreatmentScreenNoEvent.keep_after_interaction, AfterTreatmentScreenNoEvent.maximum_replay_count, AfterTreatmentScreenNoEvent.maximum_replay_time_in_hours, AfterTreatmentScreenNoEvent.nps_value_range, AfterTreatmentScreenNoEvent.sales_channel, AfterTreatmentScreenNoEvent.screen_content, AfterTreatmentScreenNoEvent.screen_type, AfterTreatmentScreenNoEvent.show_if_country_code_not_in_screen_content, AfterTreatmentScreenNoEvent.show_in_shown_screen_slide, AfterTreatmentScreenNoEvent.survey_mode___range_survey_treatments, AfterTreatmentScreenNoEvent.survey_mode___show_if_active, AfterTreatmentScreenNoEvent.survey_mode___survey_treatments_range_to_last_event, AfterTreatmentScreenNoEvent.time_distance_to_last_screen_range, AfterTreatmentScreenNoEvent.timeout_duration, AfterTreatmentScreenNoEvent.treatment_counter___delay_to_last_after_treatment_screen_range, AfterTreatmentScreenNoEvent.treatment_counter___n_days, AfterTreatmentScreenNoEvent.treatment_counter___range, AfterTreatmentScreenNoEvent.treatment_counter___treatments_in_last_n_days_range, AfterTreatmentScreenNoEvent.updated_at, AfterTreatmentScreenNoEvent.activity_state, AfterTreatmentScreenNoEvent.send_status, AfterTreatmentScreenNoEvent.try_to_send_count, AfterTreatmentScreenNoEvent.show_after_survey_treatment, AfterTreatmentScreenNoEvent.content_type FROM AfterTreatmentScreenNoEvent\n" +
        "WHERE show_in_shown_screen_slide = 1 AND activity_state IN ('showed_no_interaction', 'dismissed_with_not_now', 'dismissed_with_interaction')\nORDER BY importance_factor DESC", 0, {}) {
        // These rows are read with the same mapper as single definitions, so the SELECT's column
        // order must stay as the mapper expects.
        RowMapper(SurveyRecordFactory.variant1, database.specialQueries, 1).invoke(it as app.database.SqlCursor) as AfterTreatmentScreenNoEvent
    }.executeAsList(), false)
