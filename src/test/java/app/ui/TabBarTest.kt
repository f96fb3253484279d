package app.ui

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.robolectric.Shadows.shadowOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.event.Settings
import app.event.TreatmentStateMachine
import app.state.Theme
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TabBarTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    // The plain host activity is not in the app's manifest: register it before the rule starts it.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

    /**
     * Koin is stopped so the next test's App can start it again.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun tappingATabMovesTheMachineAndTheBarMarksThatTab() {
        // The TabBar gets the very machine the Koin graph holds, so clicks and state checks see
        // one state.
        val machine = GlobalContext.get().get<TreatmentStateMachine>()
        compose.setContent { Theme { TabBar(machine, mutableStateOf(true)) } }

        // The machine starts idle: the home tab is marked, stats starts disabled.
        compose.onNodeWithText("Home").assertIsSelected()
        compose.onNodeWithText("Stats").assertIsNotEnabled()

        compose.onNodeWithText("Settings").performClick()
        // This is checked right after the click, without waiting: the tab moves the machine
        // synchronously.
        assertTrue(machine.state.value is Settings)
        compose.onNodeWithText("Settings").assertIsSelected()
        compose.onNodeWithText("Home").assertIsNotSelected()

        compose.onNodeWithText("Info").performClick()
        compose.onNodeWithText("Info").assertIsSelected()
    }
}
