package de.ka.kamedi.heat_it.android

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.assertRangeInfoEquals
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import app.event.AfterTreatment
import app.event.Idle
import app.event.InsertDevice
import app.model.GenericMiniSurveyNumberRatingContent
import app.survey7.AfterTreatmentScreenNoEvent
import de.ka.kamedi.heat_it.R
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.waitUntil
import testing.unplugDevice

/** What MainActivity shows of the heat device (stand-in): the flash light, its identity, the prompt without one, the shown screens again. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowHeatDeviceConnection::class])
class DeviceScreensTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * A getter, because the rule creates the activity only after the fields are initialized.
     */
    private val machine get() = compose.activity.stateMachine

    @After
    fun tearDown() {
        // Unplugging goes through the controller, so it runs before Koin stops.
        unplugDevice(machine.telroFenController)
        stopKoin()
    }

    private fun plugIn(standIn: HeatDeviceStandIn) {
        standIn.attach(compose.activity, true)
        awaitUntil { (machine.state.value as? Idle)?.telroFenAvailable == true }
    }

    @Test
    fun flashSwitchStaysOnAndTheColourChosenInSettingsReachesTheDevice() {
        // a product that takes the LED command
        val standIn = HeatDeviceStandIn(13049, 5, "240315123045-1")
        plugIn(standIn)
        compose.onNode(isToggleable()).performClick()
        // The switch only counts once the device holds the value. It is polled because the command
        // goes out on the device thread.
        awaitUntil { standIn.ledFeatures == 7 }

        compose.onNodeWithText("Settings").performClick()
        // Sliders are found by their SetProgress action; index 1 is the second slider on the
        // screen.
        val slider = SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)
        compose.onAllNodes(slider)[1].performSemanticsAction(SemanticsActions.SetProgress) { it(0.5f) }
        compose.onNodeWithText("Interactions bitelight save").performScrollTo().performClick()
        // green at half; red at full is scaled to 30 % from firmware 1.0.0 on
        awaitUntil { standIn.ledGreen == 127 && standIn.ledRed == 76 }

        compose.onNodeWithText("Home").performClick()
        // After leaving and coming back, the switch and the slider must show the saved values, not
        // defaults.
        compose.onNode(isToggleable()).assertIsOn()
        compose.onNodeWithText("Settings").performClick()
        compose.onAllNodes(slider)[1].assertRangeInfoEquals(ProgressBarRangeInfo(0.5f, 0f..1f))
    }

    @Test
    fun infoShowsThePairedDevicesIdentity() {
        plugIn(HeatDeviceStandIn.heatIt())
        compose.onNodeWithText("Info").performClick()
        compose.onNodeWithText("Signs serial: 240315123045-1").assertExists()
        compose.onNodeWithText("Signs udi: 4260712345678").assertExists()
        compose.onNodeWithText("Signs date: 2024-03-15").assertExists()
    }

    @Test
    fun startWithoutADeviceShowsTheConnectPromptWhoseShopButtonOpensTheShop() {
        // Without a device, the start button reads "Missing heat_it" and leads to InsertDevice.
        compose.onNodeWithText("Missing heat_it").performClick()
        assertTrue(machine.state.value is InsertDevice)
        compose.onNodeWithText("Device info text").assertExists()
        compose.onNodeWithText("Button to shop").performClick()
        // The shop button only fires an intent, whose data must be the link string resource.
        assertEquals(compose.activity.getString(R.string.connect_device_info_shop_link), shadowOf(compose.activity).nextStartedActivity.dataString)
        // Opening the shop also closes the prompt.
        compose.onNodeWithText("Device info text").assertDoesNotExist()
    }

    /** An NPS rating definition as the remote config stores it, shown again in the slide show of shown screens. */
    private fun storeSlideScreen(id: String, importance: Short) =
        machine.services.surveyRepository.database.specialQueries.insertAfterTreatmentScreen(AfterTreatmentScreenNoEvent(id, importance, listOf<Short>(), listOf<Float>(),
            true, false, true, false, 5, 0, listOf<Short>(), null, """{"follow_up_screens":[]}""", "nps", true, true, listOf<Short>(), null, listOf<Short>(),
            listOf<Short>(), 10000, listOf<Short>(), 0, listOf<Short>(), listOf<Short>(), "2026-01-01T00:00:00Z", "pending", 0, 0, false, "survey"))

    private fun shownId() = ((machine.state.value as AfterTreatment).screenContent as GenericMiniSurveyNumberRatingContent).screenId

    @Test
    fun afterTwoTreatmentsTheSlidesShowBothStoredScreens() {
        // Importance 90 over 10: the higher one is shown after the first treatment.
        storeSlideScreen("nps-high", 90)
        storeSlideScreen("nps-low", 10)
        plugIn(HeatDeviceStandIn.heatIt())
        // each treatment shows the most important screen not answered yet; it is rated
        for (id in listOf("nps-high", "nps-low")) {
            compose.onNodeWithText("Start enabled").performClick()
            awaitUntil { machine.state.value is AfterTreatment }
            assertEquals(id, shownId())
            // Rating the screen marks it answered, so the next treatment picks the other one.
            compose.onNodeWithText("4").performClick()
            compose.onNodeWithText("Generic minisurvey send").performClick()
        }
        compose.onNodeWithText("After treatment button").performClick()
        // The slides start again with the most important screen.
        assertEquals("nps-high", shownId())
        // The first of two screens is not the last, so ">" leads on to the next.
        assertTrue((machine.state.value as AfterTreatment).let { it.inSlideShow && it.isFirstScreen && !it.isLastScreen })
        compose.onNodeWithText(">").performClick()
        assertEquals("nps-low", shownId())
        assertTrue((machine.state.value as AfterTreatment).isLastScreen)
        compose.onNodeWithText("<").assertExists()
    }

    /** Lets the device timer thread work (main looper advanced in steps) until the condition holds. */
    private fun awaitUntil(condition: () -> Boolean) = waitUntil(true, { "phase: ${machine.state.value}" }, condition)
}
