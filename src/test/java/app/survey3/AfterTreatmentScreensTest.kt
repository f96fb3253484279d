package app.survey3

// After a treatment ends the machine shows the most important stored after-treatment screen (parsed by
// AfterTreatmentParser) and stores the rating answered on it.

import androidx.test.core.app.ApplicationProvider
import app.event.AfterTreatment
import app.event.ChildModeTreatment
import app.event.GenericMiniSurveyNumberRating
import app.event.Idle
import app.event.StartTreatment
import app.event.TreatmentPhaseEvent
import app.event.TreatmentStateMachine
import app.model.AfterTreatmentSadFaceContent
import app.model.GenericMiniSurveyNumberRatingContent
import app.survey7.AfterTreatmentScreenNoEvent
import heatdevice.HeatDeviceStandIn
import heatdevice.ShadowHeatDeviceConnection
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.waitUntil
import testing.unplugDevice

@RunWith(RobolectricTestRunner::class)
class AfterTreatmentScreensTest {
    private val machine: TreatmentStateMachine by lazy { GlobalContext.get().get() }
    private val database get() = machine.services.surveyRepository.database

    @After
    fun tearDown() = stopKoin()

    /** A definition as the remote config stores it: an NPS rating screen, shown at most 5 times. */
    private fun storeNpsScreen(id: String, importance: Short, content: String = """{"follow_up_screens":[]}""", type: String = "nps", primary: Boolean = true) =
        database.specialQueries.insertAfterTreatmentScreen(AfterTreatmentScreenNoEvent(id, importance, listOf<Short>(), listOf<Float>(), true, false, primary, false,
            5, 0, listOf<Short>(), null, content, type, true, false, listOf<Short>(), null, listOf<Short>(), listOf<Short>(), 10000, listOf<Short>(), 0,
            listOf<Short>(), listOf<Short>(), "2026-01-01T00:00:00Z", "pending", 0, 0, false, "survey"))

    /**
     * Reads one row as "col0|col1"; a NULL second column prints as "null".
     */
    private fun query(sql: String) = BoundQuery(database.handle, sql, 0, {}) { "${it.getString(0)}|${it.getDouble(1)}" }.executeAsOne()

    @Test
    @Config(shadows = [ShadowHeatDeviceConnection::class])
    fun afterATreatmentTheMostImportantScreenShowsAndItsRatingIsStored() {
        // Of two candidate screens, the one with the higher importance (90 over 10) is shown.
        storeNpsScreen("nps-low", 10)
        storeNpsScreen("nps-high", 90)
        val standIn = HeatDeviceStandIn.heatIt()
        val controller = machine.telroFenController
        // The finally block unplugs the device even when an assertion fails, so later tests start
        // without it.
        try {
            standIn.attach(ApplicationProvider.getApplicationContext(), true)
            // A treatment starts only once Idle reports the device available.
            awaitState { (it as? Idle)?.telroFenAvailable == true }
            machine.handleAction(StartTreatment.instance)
            assertTrue(machine.state.value is ChildModeTreatment)
            // The treatment ends by itself; the machine then moves to AfterTreatment.
            awaitState { it is AfterTreatment }
        } finally {
            unplugDevice(controller)
        }
        val shown = machine.state.value as AfterTreatment
        assertEquals("nps-high", (shown.screenContent as GenericMiniSurveyNumberRatingContent).screenId)
        // With no follow-up screens, the one screen is both first and last.
        assertTrue(shown.isFirstScreen && shown.isLastScreen)

        machine.handleAction(GenericMiniSurveyNumberRating("nps", 0.75f, 2000))
        // The rating is stored against the screen it was given on.
        assertEquals("nps-high|0.75", query("SELECT after_treatment_screen_no_event__id, number_rating FROM GenericMinisurvey WHERE survey_type = 'number'"))
        // After a rating, the screen is marked dismissed_with_interaction.
        assertEquals("dismissed_with_interaction|null", query("SELECT activity_state, NULL FROM AfterTreatmentScreenNoEvent WHERE id = 'nps-high'"))
        assertTrue(machine.state.value is Idle)
    }

    @Test
    fun aLowRatingShowsItsFollowUpScreen() {
        // The follow-up range [0.0, 0.5] includes 0.4, so that rating leads to "sad".
        storeNpsScreen("nps", 50, """{"follow_up_screens":[{"range":[0.0,0.5],"screen_id":"sad"}]}""")
        // Marked as not primary, so "nps" is the screen shown first.
        storeNpsScreen("sad", 10, "{}", "no_survey_treatment_sad_face", primary = false)
        // Shows the screen directly, without running a treatment.
        machine.afterTreatment.showAfterTreatmentScreen(false)
        machine.handleAction(GenericMiniSurveyNumberRating("nps", 0.4f, 2000))
        assertEquals("sad", ((machine.state.value as AfterTreatment).screenContent as AfterTreatmentSadFaceContent).screenId)
    }

    private fun awaitState(condition: (TreatmentPhaseEvent) -> Boolean) =
        waitUntil(true, { "phase reached: ${machine.state.value}" }) { condition(machine.state.value) }
}
