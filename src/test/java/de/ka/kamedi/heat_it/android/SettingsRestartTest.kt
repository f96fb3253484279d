package de.ka.kamedi.heat_it.android

import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.survey3.BoundQuery
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The settings switches through MainActivity, kept in the database over a restart of the app. */
@RunWith(RobolectricTestRunner::class)
class SettingsRestartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() = stopKoin()

    /**
     * Labels of the four settings switches; each starts on and one click turns it off.
     */
    private val switches = listOf("User interaction sound", "Interaction child animation", "Special offers advertisement", "Privacy activate")

    @Test
    fun switchesChangedInSettingsSurviveARestartAndAreStoredAsAppSettingsRows() {
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.onNodeWithText("Settings").performClick()
            for (label in switches) compose.onNodeWithText(label).performScrollTo().assertIsOn().performClick().assertIsOff()
        }
        // the app started again: a new Koin and state machine over the same database
        stopKoin()
        // onCreate is called by hand to start Koin as a new launch would; the Robolectric app and
        // its database stay the same.
        ApplicationProvider.getApplicationContext<App>().onCreate()
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.onNodeWithText("Settings").performClick()
            for (label in switches) compose.onNodeWithText(label).performScrollTo().assertIsOff()
        }
        // the schema's row and one per change, the last one the most recent
        val database = GlobalContext.get().get<app.di2.AppDatabase>()
        // Columns 0 to 5 read as longs, so each switch shows as 0 or 1.
        val rows = BoundQuery(database.handle, "SELECT id, most_recent, switch___sound, switch___kids_mode, switch___special_offers, switch___send_usage_data FROM AppSettings ORDER BY id", 0, {}) {
            (0..5).joinToString(",") { i -> "${it.getLong(i)}" }
        }.executeAsList()
        // Row 1 is the schema's, rows 2 to 5 the four clicks in order: row 2 is sound off only.
        // Only the newest row, 5, keeps most_recent 1, with all four switches 0.
        assertEquals(listOf("1,0,1,1,1,1", "2,0,0,1,1,1", "3,0,0,0,1,1", "4,0,0,0,0,1", "5,1,0,0,0,0"), rows)
    }
}
