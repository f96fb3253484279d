package de.ka.kamedi.heat_it.android

import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.event.AfterTreatment
import app.event.ChildModeTreatment
import app.event.Idle
import app.survey3.BoundQuery
import app.survey7.AfterTreatmentScreenNoEvent
import heatdevice.HeatDeviceStandIn
import heatdevice.ShadowHeatDeviceConnection
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.waitUntil
import testing.unplugDevice

/** The treatment screen in MainActivity, fed by the heat device stand-in through the state machine. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowHeatDeviceConnection::class])
class TreatmentScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @After
    fun tearDown() {
        val machine = compose.activity.stateMachine
        unplugDevice(machine.telroFenController)
        stopKoin()
    }

    @Test
    fun startedTreatmentShowsItsPhaseAndReturnsHomeAtTheEnd() {
        val machine = compose.activity.stateMachine
        HeatDeviceStandIn.heatIt().attach(compose.activity, true)
        awaitUntil { (machine.state.value as? Idle)?.telroFenAvailable == true }
        compose.onNodeWithText("Start enabled").performClick()
        // The click moves the machine to ChildModeTreatment at once, before any device work.
        assertTrue(machine.state.value is ChildModeTreatment)
        // the device's treatment phase reaches the screen as its title
        awaitUntil { compose.onAllNodesWithText("Treatment running").fetchSemanticsNodes().isNotEmpty() }
        awaitUntil { machine.state.value is Idle }
        compose.onNodeWithText("Home").assertIsSelected()
        compose.onNodeWithText("Start enabled").assertExists()
    }

    @Test
    fun afterTheTreatmentTheRatingScreenShowsAndTheTappedRatingIsStored() {
        val machine = compose.activity.stateMachine
        val database = machine.services.surveyRepository.database
        // an NPS rating definition as the remote config stores it (5 choices)
        database.specialQueries.insertAfterTreatmentScreen(AfterTreatmentScreenNoEvent("nps-1", 50, listOf<Short>(), listOf<Float>(), true, false, true, false, 5, 0,
            listOf<Short>(), null, """{"follow_up_screens":[]}""", "nps", true, false, listOf<Short>(), null, listOf<Short>(), listOf<Short>(), 10000, listOf<Short>(), 0,
            listOf<Short>(), listOf<Short>(), "2026-01-01T00:00:00Z", "pending", 0, 0, false, "survey"))
        HeatDeviceStandIn.heatIt().attach(compose.activity, true)
        awaitUntil { (machine.state.value as? Idle)?.telroFenAvailable == true }
        compose.onNodeWithText("Start enabled").performClick()
        awaitUntil { machine.state.value is AfterTreatment }
        compose.onNodeWithText("Nps text").assertExists()
        compose.onNodeWithText("4").performClick()
        compose.onNodeWithText("Generic minisurvey send").performClick()
        // The tapped 4 of the 5 choices is stored as 4 / 5 = 0.8.
        assertEquals(0.8, BoundQuery(database.handle, "SELECT number_rating FROM GenericMinisurvey WHERE after_treatment_screen_no_event__id = 'nps-1'", 0, {}) { it.getDouble(0)!! }.executeAsOne(), 1e-6)
        assertTrue(machine.state.value is Idle)
    }

    /** Lets the device timer thread work (main looper advanced in steps) until the condition holds. */
    private fun awaitUntil(condition: () -> Boolean) = waitUntil(true, { "" }, condition)
}
