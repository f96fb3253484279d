package de.ka.kamedi.heat_it.android

import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import android.view.KeyEvent
import app.event.Idle
import app.event.InsertDevice
import app.event.Settings
import app.event.StatsPressed
import app.event.UsageInfo
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Koin is started again by the app for each test's activity, and starting it while a context
     * is still registered throws, so every test stops it.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun homeShowsWithTheTabBarAndEachTabSwitchesTheScreen() {
        val machine = compose.activity.stateMachine
        assertTrue(machine.state.value is Idle)
        compose.onNodeWithText("Home").assertIsSelected()
        // The home screen shows its start button (no device attached).
        compose.onNodeWithText("Missing heat_it").assertExists()

        compose.onNodeWithText("Settings").performClick()
        compose.onNodeWithText("Settings").assertIsSelected()
        assertTrue(machine.state.value is Settings)
        // The settings screen shows; its volume-key switch reaches the store the activity reads.
        compose.onNodeWithText("Start with volume").performClick()
        // One click leaves the switch set, so it starts off in a fresh app.
        assertTrue(machine.environment.config.settingsStore.volumeKeysEnabled)

        compose.onNodeWithText("Contact").performClick()
        compose.onNodeWithText("Contact").assertIsSelected()

        compose.onNodeWithText("Home").performClick()
        compose.onNodeWithText("Home").assertIsSelected()

        // The start button hands StartTreatment to the machine: with no device it asks for one.
        compose.onNodeWithText("Missing heat_it").performClick()
        assertTrue(machine.state.value is InsertDevice)
    }

    @Test
    fun statsTabShowsTheStoredTreatmentCount() {
        val machine = compose.activity.stateMachine
        val database = machine.services.surveyRepository.database
        // Two rows written straight to the database, so the Stats screen must count 2.
        repeat(2) { database.treatmentQueries.insert("2026-01-01T00:00:00Z", null, null, null, 0, 0, 1, 0, null, 0, 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, -1, 0) }
        // the Stats tab starts disabled (StatsTab), so its pressed event goes to the machine directly
        machine.handleAction(StatsPressed.INSTANCE)
        compose.onNodeWithText("Stats").assertIsSelected()
        compose.onNodeWithText("Tracked treatment count 2").assertExists()
    }

    @Test
    fun usageInfoOpensFromInfoAndCloses() {
        val machine = compose.activity.stateMachine
        compose.onNodeWithText("Info").performClick()
        assertTrue(machine.state.value is UsageInfo)
        compose.onNodeWithText("Info").assertIsSelected()

        // The usage info screen's OK dismisses it.
        compose.onNodeWithText("OK").performClick()
        assertTrue(machine.state.value is Idle)
        compose.onNodeWithText("Home").assertIsSelected()
    }

    @Test
    fun volumeKeyStartsATreatmentWhenIdleOnlyWhileEnabled() {
        val machine = compose.activity.stateMachine
        val store = machine.environment.config.settingsStore
        store.volumeKeysEnabled = false
        // False leaves the key to the system, so the volume still changes and no treatment starts.
        assertFalse(compose.activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, null))
        assertTrue(machine.state.value is Idle)

        // Enabled and idle: the key is taken and the start (no device attached) asks for one.
        store.volumeKeysEnabled = true
        assertTrue(compose.activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, null))
        assertTrue(machine.state.value is InsertDevice)
    }
}
