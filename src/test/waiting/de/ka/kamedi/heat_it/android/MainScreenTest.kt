package de.ka.kamedi.heat_it.android

// WAITS for MainActivity (setContent { ScreenContent(this, onExit, 2).drawContent() }), ScreenContent's
// SideEffectCollector and popup type (app.ui.Component), the root navigator (RootContent: the machine's
// phase -> screen) and the screens' content composables (see the ui report). Move it to src/test/java
// once MainActivity builds; the texts checked are the tab labels and the screen keys the navigator shows.

import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.event.DismissUsageInfo
import app.event.Idle
import app.event.Settings
import app.event.UsageInfo
import org.junit.After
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

    @After
    fun tearDown() = stopKoin()

    @Test
    fun homeShowsWithTheTabBarAndEachTabSwitchesTheScreen() {
        val machine = compose.activity.stateMachine
        assertTrue(machine.state.value is Idle)
        compose.onNodeWithText("Home").assertIsSelected()

        compose.onNodeWithText("Settings").performClick()
        compose.onNodeWithText("Settings").assertIsSelected()
        assertTrue(machine.state.value is Settings)

        compose.onNodeWithText("Contact").performClick()
        compose.onNodeWithText("Contact").assertIsSelected()

        compose.onNodeWithText("Home").performClick()
        compose.onNodeWithText("Home").assertIsSelected()
    }

    @Test
    fun usageInfoOpensFromInfoAndCloses() {
        val machine = compose.activity.stateMachine
        compose.onNodeWithText("Info").performClick()
        assertTrue(machine.state.value is UsageInfo)
        compose.onNodeWithText("Info").assertIsSelected()

        machine handleAction DismissUsageInfo.INSTANCE
        compose.waitForIdle()
        assertTrue(machine.state.value is Idle)
        compose.onNodeWithText("Home").assertIsSelected()
    }
}
