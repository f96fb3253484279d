package app.screens

import androidx.compose.ui.test.assertIsEnabled
import android.app.NotificationManager
import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import app.event.HomePressed
import app.event.Idle
import app.event.SurveyStingRating
import app.model.GamificationConcept
import app.model.QFActiveOverall
import app.model.QFInactive
import app.model.QFStatisticsConcept
import app.model.QnFurtherInfo
import app.model.QnStingEvaluation
import app.model.WhyNoSurveyAnswer
import app.survey3.BoundQuery
import app.telrofen.storage.SurveyConfig
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.waitUntil
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.event.ChildModeTreatment
import app.event.InsertDevice
import app.event.ShowScreen
import app.event.Survey
import app.event.SurveyScreen
import app.model.PainEvaluation
import app.model.QFBase
import app.model.Q0AgeGender
import app.model.Q0Consent
import app.model.QnSelectBodyPart
import app.model.RepeatSpecialTreatmentScreen
import app.model.ScreenSettingsDefault
import app.model.SurveyPointsScreen
import app.survey7.AfterTreatmentScreenNoEvent
import de.ka.kamedi.heat_it.android.MainActivity
import heatdevice.HeatDeviceStandIn
import heatdevice.ShadowHeatDeviceConnection
import org.junit.After
import survey.event.OpenQnEvent
import survey.event.QnTreatment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.unplugDevice
import testing.BackendTest
import kotlinx.serialization.json.jsonPrimitive

/** The survey screens MainActivity shows for the screens the survey controller emits, answered through the UI. */
@RunWith(RobolectricTestRunner::class)
class SurveyScreensTest : BackendTest() {
    /**
     * A MainActivity per test; its stateMachine is the one driven and checked.
     */
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Unplugged after every test, so a device attached by one test does not reach the next.
     */
    @After
    fun unplug() = unplugDevice(compose.activity.stateMachine.telroFenController)

    /**
     * Stores an after-treatment screen row with the given id, type and JSON content; the other
     * columns are the same for every test.
     */
    private fun storeAfterTreatmentScreen(id: String, type: String, content: String) =
        compose.activity.stateMachine.services.surveyRepository.database.specialQueries.insertAfterTreatmentScreen(AfterTreatmentScreenNoEvent(id, 50,
            listOf<Short>(), listOf<Float>(), true, false, true, false, 5, 0, listOf<Short>(), null, content, type, true, false, listOf<Short>(), null,
            listOf<Short>(), listOf<Short>(), 10000, listOf<Short>(), 0, listOf<Short>(), listOf<Short>(), "2026-01-01T00:00:00Z", "pending", 0, 0, false, "survey"))

    /** Shows the stored end_survey screen [id] (for an active or inactive user) and answers yes: the follow-up survey's base screen. */
    private fun startFollowUpSurvey(id: String, active: Boolean) {
        val machine = compose.activity.stateMachine
        // is_active_user picks the active or inactive follow-up path; request_feedback picks the
        // feedback line shown.
        storeAfterTreatmentScreen(id, "end_survey", """{"is_active_user":$active,"request_feedback":$active}""")
        // Shown on the UI thread, as at a treatment's end.
        compose.runOnUiThread { machine.afterTreatment.showAfterTreatmentScreen(false) }
        compose.onNodeWithText("Yes").performClick()
        assertTrue((machine.state.value as Survey).screen is QFBase)
        compose.onNodeWithText("Further info introduction").assertExists()
        // the screen's request for feedback tells whether feedback is open
        compose.onNodeWithText(if (active) "Info feedback open" else "Info feedback closed").assertExists()
        compose.onNodeWithText("Info to feedback").performClick()
    }

    /** On a follow-up question: its button refused while nothing is chosen, then [option] chosen and the button pressed. */
    private fun answer(button: String, option: String) {
        // Checked before choosing: the button must stay disabled until an option is picked.
        compose.onNodeWithText(button).assertIsNotEnabled()
        compose.onNodeWithText(option).performClick()
        compose.onNodeWithText(button).performClick()
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp") // a phone's screen: the question card (text, options, comment field) over its button
    fun activeUserAnswersTheFollowUpSurveyOnScreenAndItsRowIsStored() {
        val machine = compose.activity.stateMachine
        startFollowUpSurvey("qf-1", true)

        // the overall rating: no rating, no going on; the slider at 0.6 rates 4 of 1..6
        assertTrue((machine.state.value as Survey).screen is QFActiveOverall)
        compose.onNodeWithText("Continue").assertIsNotEnabled()
        // The only node with a SetProgress action is taken as the slider: 1 + 0.6 × (6 − 1) = 4.
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)).performSemanticsAction(SemanticsActions.SetProgress) { it(0.6f) }
        compose.onNodeWithText("Comment").performTextInput("fine")
        compose.onNodeWithText("Continue").performClick()

        assertTrue((machine.state.value as Survey).screen is WhyNoSurveyAnswer)
        answer("Continue", "Survey no time")
        assertTrue((machine.state.value as Survey).screen is GamificationConcept)
        answer("Title", "Gamification concept motivating")
        assertTrue((machine.state.value as Survey).screen is QFStatisticsConcept)
        answer("Feedback send", "Concept good overview")

        // the survey ends with its message, its answers stored as one row
        assertTrue(machine.state.value is Idle)
        // single() fails unless the survey stored exactly one row.
        val row = machine.services.surveyRepository.database.surveyQfActiveQueries.getElementsToSendOut(ArrayList<Short>())
            .executeAsList().single() as app.survey.queue.SurveyQfActive
        assertEquals(4.toShort(), row.overallRating)
        assertEquals("fine", row.overallFreetext)
        // The multiple-choice answer comes back as a list of keys, the single-choice ones as plain
        // keys, e.g. "Survey no time" as no_time.
        assertEquals(listOf("no_time"), row.whyNoSurveyButtons)
        assertEquals("motivating", row.gamificationConceptButtons)
        assertEquals("good_overview", row.statisticsConceptButtons)
        assertEquals("qf-1", row.afterTreatmentScreenNoEventId)
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp") // a phone's screen: the question card (text, options, comment field) over its button
    fun inactiveUserAnswersWhyOnScreenAndItsRowIsStored() {
        val machine = compose.activity.stateMachine
        startFollowUpSurvey("qf-2", false)

        assertTrue((machine.state.value as Survey).screen is QFInactive)
        answer("Feedback send", "Inactive less effort")

        assertTrue(machine.state.value is Idle)
        // A raw query, so the buttons column can be compared as the text stored.
        val row = BoundQuery(machine.services.surveyRepository.database.handle,
            "SELECT why_inactive___buttons, after_treatment_screen_no_event__id FROM SurveyQfInactive", 0, {}) { it.getString(0) + " " + it.getString(1) }
            .executeAsOne()
        // The buttons column holds a JSON array; the screen id follows after the space.
        assertEquals("""["less_effort"] qf-2""", row)
    }

    @Test
    fun furtherInfoAnswerSchedulesTheStingReminderWhoseTapOpensTheRating() {
        val machine = compose.activity.stateMachine
        val c = machine.screenController
        // a remote config that asks for the sting rating one second after the further-info answer
        machine.environment.sender.surveyConfig = Json.decodeFromString(SurveyConfig.Companion.serializer() as KSerializer<SurveyConfig>, """{"qn_post_1_request_delay_seconds": 1}""")
        // the Qn survey from its body site to the further-info answer (their screens are not this test's)
        compose.runOnUiThread {
            // The body-part screen is set and then answered for the palm, which leads to its sting
            // rating before the treatment.
            c.screen = QnSelectBodyPart(null, emptyList<String>(), 7, 1, 0L)
            machine handleAction SurveyScreen(QnSelectBodyPart("palm", emptyList<String>(), 7, 1, 0L))
            // The pre-rating screen's fields are copied, so only its two ratings, 5 and 3, are
            // filled in.
            val pre = c.screen as QnStingEvaluation
            machine handleAction SurveyScreen(QnStingEvaluation(pre.requestedTreatmentId, pre.locationsToEvaluate, pre.locationsEvaluated, pre.treatmentType, pre.currentLocation, null, null, false, null, null, pre.numberOfScreens, pre.currentScreenNumber, pre.otherMethodsUsed, pre.sideEffects, null, 5.toShort(), 3.toShort(), 0L, 0L, 0L, 1000L, 1000L, true, 0))
            // skipScreen hands back the next screen, the further-info one, whose counters the
            // answer below copies.
            val info = c.skipScreen(null) as QnFurtherInfo
            machine handleAction SurveyScreen(QnFurtherInfo("mosquito", "lt_five_min", "first", null, false, info.numberOfScreens, info.filledElements, false, 0L, 0, info.treatmentTimestamp))
            // Home leaves the survey for Idle, the state the reminder's tap must leave again.
            machine handleAction HomePressed.INSTANCE
        }
        // Lets the UI work queued above finish before waiting on the worker.
        compose.waitForIdle()

        // the app's own WorkManager runs the reminder's worker once its delay is over; the worker posts it
        val app = compose.activity.application
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Polled until the worker has run, one second after the answer.
        waitUntil(true, { "the sting rating reminder was never posted" }) { notifications.allNotifications.isNotEmpty() }
        // The reminder is posted with the survey's name as tag and its version as id.
        val reminder = notifications.getNotification(SurveyStingRating.INSTANCE.surveyName, SurveyStingRating.INSTANCE.version)

        // its tap opens MainActivity on the sting rating after the treatment
        assertTrue(machine.state.value is Idle)
        // A second MainActivity built from the notification's saved intent, as a tap would; the
        // checked machine's state must change.
        Robolectric.buildActivity(MainActivity::class.java, shadowOf(reminder.contentIntent).savedIntent).use { it.setup() }
        val rating = (machine.state.value as Survey).screen as QnStingEvaluation
        // The rating after the treatment, not the one before it.
        assertTrue(!rating.isPreEvaluation)
        // The question carries the body site and insect species from the earlier answers.
        compose.onNodeWithText("How is Body site palm? Insect species mosquito", substring = true).assertExists()
    }

    @Test
    fun q0AnsweredOnScreenStoresTheQ0Row() {
        val machine = compose.activity.stateMachine
        // a stored "request_q0" after-treatment screen, shown as at a treatment's end: its yes starts the survey
        storeAfterTreatmentScreen("rq0-1", "request_q0", "{}")
        compose.runOnUiThread { machine.afterTreatment.showAfterTreatmentScreen(false) }
        compose.onNodeWithText("After treatment button").performClick()
        // The after-treatment screen's id becomes the Q0 survey name.
        assertEquals("rq0-1", machine.screenController.settings.q0Results.surveyName)
        // the survey's invitation shows; yes goes on to the consent, joining it to what the survey asks
        compose.onNodeWithText("Aquiration info screen").assertExists()
        compose.onNodeWithText("Screen buttons yes").performClick()
        assertTrue((machine.state.value as Survey).screen is Q0Consent)
        compose.onNodeWithText("Form text join").performClick()
        compose.onNodeWithText("Accepted proceed button").performClick()

        // age (from its list) and gender
        compose.onNodeWithText("Age dropdown initial").performClick()
        // The option may lie outside the visible part of the open list, so it is scrolled to
        // first.
        compose.onNodeWithText("Age dropdown under 36").performScrollTo().performClick()
        compose.onNodeWithText("Gender buttons female").performClick()
        compose.onNodeWithText("Continue").performClick()
        assertEquals("female", machine.screenController.settings.q0Results.age.selectedGender)

        // the comorbidity question: nothing chosen and no free text, no going on
        compose.onNodeWithText("Continue").assertIsNotEnabled()
        compose.onNodeWithText("Buttons chronic itch").performClick()
        compose.onNodeWithText("Continue").performClick()
        assertEquals(listOf("chronic_itch"), machine.screenController.settings.q0Results.comorbidity.selectedValues)

        // the pain calibration intro: its text, and on to the left arm
        compose.onNodeWithText("Intro infotext 1").assertExists()
        compose.onNodeWithText("Continue").performClick()
        assertTrue((machine.state.value as Survey).screen is PainEvaluation)

        // the left arm's screen: no rating picked, no going on
        compose.onNodeWithText("Wait for apply").assertIsNotEnabled()
        compose.onNodeWithText("4").performClick()
        compose.onNodeWithText("Wait for apply").performClick()
        // Applying the left arm's rating moves on to the right arm's screen.
        val right = (machine.state.value as Survey).screen as PainEvaluation
        assertTrue(right.isRightArm)
        compose.onNodeWithText("6").performClick()
        compose.onNodeWithText("Wait for apply").performClick()

        val db = machine.services.surveyRepository.database
        // Age is stored as its key, under36; both arms' ratings end up in a single pain row.
        val row = db.surveyQ0Queries.queryElementsToSendOut(ArrayList<Short>()).executeAsList().single() as app.survey2.SurveyQ0Row
        assertEquals("under36", row.age)
        assertEquals(1, db.surveyPainQueries.getElementsToSendOut(ArrayList<Short>()).executeAsList().size)
        // the points screen ends the survey
        assertTrue((machine.state.value as Survey).screen is SurveyPointsScreen)
        compose.onNodeWithText("Finished").assertExists()
        compose.onNodeWithText("Continue").performClick()
        assertTrue(machine.state.value is Idle)
    }

    @Test
    fun ageGenderGoesOnOnlyWithBothAnswers() {
        val machine = compose.activity.stateMachine
        // Shown directly with neither answer set.
        compose.runOnUiThread { machine.handleSurveyEvent(ShowScreen(Q0AgeGender(0L, null, null))) }
        compose.onNodeWithText("Continue").assertIsNotEnabled()
        compose.onNodeWithText("Gender buttons male").performClick()
        // Gender alone is not enough: Continue needs the age too.
        compose.onNodeWithText("Continue").assertIsNotEnabled()
        compose.onNodeWithText("Age dropdown initial").performClick()
        compose.onNodeWithText("Age dropdown over 65").performScrollTo().performClick()
        compose.onNodeWithText("Continue").assertIsEnabled()
    }

    @Test
    @Config(shadows = [ShadowHeatDeviceConnection::class])
    fun treatmentInSurveyModeRunsTheQnSurveyToItsPoints() {
        val machine = compose.activity.stateMachine
        val preferences = machine.environment.sender
        // Q0 is done: the settings offer the survey mode, which is switched on
        compose.runOnUiThread { machine.screenController.screen = ScreenSettingsDefault.DEFAULT }
        compose.onNodeWithText("Settings").performClick()
        compose.onNodeWithText("Mode activate").performScrollTo().performClick()
        compose.onNodeWithText("Home").performClick()
        // Taken before the survey, so the gain of 55 points can be checked.
        val pointsBefore = preferences.totalPoints

        // Attaching completes asynchronously; the start is pressed only once Idle reports the
        // device.
        HeatDeviceStandIn.heatIt().attach(compose.activity, true)
        awaitUntil { (machine.state.value as? Idle)?.telroFenAvailable == true }
        compose.onNodeWithText("Start enabled").performClick()
        // the body-part question: a site picked, then its ratings before the treatment
        assertTrue((machine.state.value as Survey).screen is QnSelectBodyPart)
        compose.onNodeWithText("Body site palm").performScrollTo().performClick()
        compose.onNodeWithText("Continue").performClick()
        assertTrue(((machine.state.value as Survey).screen as QnStingEvaluation).isPreEvaluation)
        // Both rating rows use the same labels: index 0 is the first row (itch), index 1 the
        // second (pain), stored below as pre 3 and 5.
        compose.onAllNodesWithText("3")[0].performClick()
        compose.onAllNodesWithText("5")[1].performClick()
        compose.onNodeWithText("Continue").performClick()
        assertTrue(machine.state.value is ChildModeTreatment)

        // after the treatment, the further information
        awaitUntil { (machine.state.value as? Survey)?.screen is QnFurtherInfo }
        compose.onNodeWithText("Treatment trouble button").assertExists()
        // a second treatment: why it was treated again is asked too
        for (answer in listOf("Insect species mosquito", "Lt five min", "Number treatments second", "Pain came back", "Treated myself true")) {
            compose.onNodeWithText(answer).performScrollTo().performClick()
        }
        // "Pain came back" is stored as itch_or_pain_came_back, as checked below.
        compose.onNodeWithText("Continue").performClick()

        // then the sting rating after the treatment, and the points
        compose.onNodeWithText("How is Body site palm? Insect species mosquito", substring = true).assertExists()
        compose.onAllNodesWithText("1")[0].performClick()
        compose.onAllNodesWithText("2")[1].performClick()
        // the note of the coming rating request has gone from over the button
        compose.mainClock.advanceTimeBy(15_000)
        compose.onNodeWithText("To next bite").performClick()
        assertTrue((machine.state.value as Survey).screen is SurveyPointsScreen)
        compose.onNodeWithText("Completed").assertExists()
        assertEquals(pointsBefore + 55, preferences.totalPoints)

        val db = machine.services.surveyRepository.database
        // completeness_info is complete because every further-info question was answered.
        val qn = BoundQuery(db.handle, "SELECT general___body_site, general___insect_species, post_0___completeness_info, general___why_retreated FROM SurveyQn", 0, {}) {
            listOf(it.getString(0), it.getString(1), it.getString(2), it.getString(3))
        }.executeAsList().single()
        assertEquals(listOf("palm", "mosquito", "complete", "itch_or_pain_came_back"), qn)
        val ratings = BoundQuery(db.handle, "SELECT evaluation_type, value_itch, value_pain FROM SurveyStingEvaluation ORDER BY id", 0, {}) {
            listOf(it.getString(0), it.getLong(1), it.getLong(2))
        }.executeAsList()
        assertEquals(listOf(listOf("pre", 3L, 5L), listOf("post_0", 1L, 2L)), ratings)
        // and the answer reaches the backend with the survey
        machine.syncManager.sendOpenReports(false)
        awaitUntil { backend.rows("survey_qn").isNotEmpty() }
        assertEquals("itch_or_pain_came_back", backend.rows("survey_qn").single()["general___why_retreated"]!!.jsonPrimitive.content)
    }

    /** Lets the device timer thread work (main looper advanced in steps) until the condition holds. */
    private fun awaitUntil(condition: () -> Boolean) = waitUntil(true, { "" }, condition)

    @Test
    fun repeatOfAPlaceboShowsItsTreatmentAndYesStartsTheRepeat() {
        val machine = compose.activity.stateMachine
        val c = machine.screenController
        // The treatment started 600 s ago, shown on screen as "10 min".
        val start = System.currentTimeMillis() / 1000 - 600
        c.screen = QnSelectBodyPart(null, emptyList<String>(), 7, 1, 0L)
        // The open event for the palm lists the placebo treatment the repeat screen refers to.
        c.setLocations(linkedMapOf("palm" to OpenQnEvent(QnTreatment("placebo", "palm", "mosquito", 1, 7), start, 5, 3, false, false, true)))
        c.screen = RepeatSpecialTreatmentScreen("placebo", "palm", "mosquito", start, 1)
        // handleSurveyEvent shows the screen without an answer leading to it.
        machine.handleSurveyEvent(ShowScreen(c.screen))

        compose.onNodeWithText("10 min", substring = true).assertExists()
        compose.onNodeWithText("Placebo buttons yes").performClick()
        // no device is plugged in: the repeat treatment asks for it
        assertTrue(machine.state.value is InsertDevice)
    }
}
