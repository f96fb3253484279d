package de.ka.kamedi.heat_it.android

import android.os.Looper
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.event.ChildModeTreatment
import app.event.Idle
import heatdevice.HeatDeviceStandIn
import heatdevice.ShadowHeatDeviceConnection
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The treatment screen in MainActivity, fed by the heat device stand-in through the state machine. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowHeatDeviceConnection::class])
class TreatmentScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @After
    fun tearDown() {
        val machine = compose.activity.stateMachine
        machine.telroFenController.fastPolling = false
        machine.telroFenController.telroFenDevice?.telroFenTimer?.timer?.cancel()
        HeatDeviceStandIn.attached = null
        stopKoin()
    }

    @Test
    fun startedTreatmentShowsItsPhaseAndReturnsHomeAtTheEnd() {
        val machine = compose.activity.stateMachine
        HeatDeviceStandIn.heatIt().attach(compose.activity, true)
        awaitUntil { (machine.state.value as? Idle)?.telroFenAvailable == true }
        compose.onNodeWithText("Start enabled").performClick()
        assertTrue(machine.state.value is ChildModeTreatment)
        // the device's treatment phase reaches the screen as its title
        awaitUntil { compose.onAllNodesWithText("Treatment running").fetchSemanticsNodes().isNotEmpty() }
        awaitUntil { machine.state.value is Idle }
        compose.onNodeWithText("Home").assertIsSelected()
        compose.onNodeWithText("Start enabled").assertExists()
    }

    /** Lets the device timer thread work (main looper advanced in steps) until the condition holds. */
    private fun awaitUntil(condition: () -> Boolean) {
        repeat(500) {
            if (condition()) return
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(condition())
    }
}
