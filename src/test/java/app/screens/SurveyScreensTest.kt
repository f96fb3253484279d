package app.screens

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.event.Idle
import app.event.InsertDevice
import app.event.ShowScreen
import app.event.Survey
import app.model.PainEvaluation
import app.model.QFBase
import app.model.Q0AgeGender
import app.model.Q0Consent
import app.model.QnSelectBodyPart
import app.model.RepeatSpecialTreatmentScreen
import app.model.SurveyPointsScreen
import app.survey7.AfterTreatmentScreenNoEvent
import de.ka.kamedi.heat_it.android.MainActivity
import org.junit.After
import survey.event.OpenQnEvent
import survey.event.QnTreatment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The survey screens MainActivity shows for the screens the survey controller emits, answered through the UI. */
@RunWith(RobolectricTestRunner::class)
class SurveyScreensTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @After
    fun tearDown() = stopKoin()

    private fun storeAfterTreatmentScreen(id: String, type: String, content: String) =
        compose.activity.stateMachine.services.surveyRepository.database.specialQueries.insertAfterTreatmentScreen(AfterTreatmentScreenNoEvent(id, 50,
            listOf<Short>(), listOf<Float>(), true, false, true, false, 5, 0, listOf<Short>(), null, content, type, true, false, listOf<Short>(), null,
            listOf<Short>(), listOf<Short>(), 10000, listOf<Short>(), 0, listOf<Short>(), listOf<Short>(), "2026-01-01T00:00:00Z", "pending", 0, 0, false, "survey"))

    @Test
    fun endSurveyScreenStartsTheFollowUpSurvey() {
        val machine = compose.activity.stateMachine
        storeAfterTreatmentScreen("qf-1", "end_survey", """{"is_active_user":true,"request_feedback":false}""")
        compose.runOnUiThread { machine.afterTreatment.showAfterTreatmentScreen(false) }
        compose.onNodeWithText("Yes").performClick()
        assertTrue((machine.state.value as Survey).screen is QFBase)
    }

    @Test
    fun q0AnsweredOnScreenStoresTheQ0Row() {
        val machine = compose.activity.stateMachine
        // a stored "request_q0" after-treatment screen, shown as at a treatment's end: its yes starts the survey
        storeAfterTreatmentScreen("rq0-1", "request_q0", "{}")
        compose.runOnUiThread { machine.afterTreatment.showAfterTreatmentScreen(false) }
        compose.onNodeWithText("After treatment button").performClick()
        assertEquals("rq0-1", machine.screenController.settings.q0Results.surveyName)
        // the survey's invitation shows; yes goes on to the consent, joining it to what the survey asks
        compose.onNodeWithText("Aquiration info screen").assertExists()
        compose.onNodeWithText("Screen buttons yes").performClick()
        assertTrue((machine.state.value as Survey).screen is Q0Consent)
        compose.onNodeWithText("Form text join").performClick()
        compose.onNodeWithText("Accepted proceed button").performClick()

        // age (from its list) and gender
        compose.onNodeWithText("Age dropdown initial").performClick()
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
        val right = (machine.state.value as Survey).screen as PainEvaluation
        assertTrue(right.isRightArm)
        compose.onNodeWithText("6").performClick()
        compose.onNodeWithText("Wait for apply").performClick()

        val db = machine.services.surveyRepository.database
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
        compose.runOnUiThread { machine.handleSurveyEvent(ShowScreen(Q0AgeGender(0L, null, null))) }
        compose.onNodeWithText("Continue").assertIsNotEnabled()
        compose.onNodeWithText("Gender buttons male").performClick()
        compose.onNodeWithText("Continue").assertIsNotEnabled()
        compose.onNodeWithText("Age dropdown initial").performClick()
        compose.onNodeWithText("Age dropdown over 65").performScrollTo().performClick()
        compose.onNodeWithText("Continue").assertIsEnabled()
    }

    @Test
    fun repeatOfAPlaceboShowsItsTreatmentAndYesStartsTheRepeat() {
        val machine = compose.activity.stateMachine
        val c = machine.screenController
        val start = System.currentTimeMillis() / 1000 - 600
        c.screen = QnSelectBodyPart(null, emptyList<String>(), 7, 1, 0L)
        c.setLocations(linkedMapOf("palm" to OpenQnEvent(QnTreatment("placebo", "palm", "mosquito", 1, 7), start, 5, 3, false, false, true)))
        c.screen = RepeatSpecialTreatmentScreen("placebo", "palm", "mosquito", start, 1)
        machine.handleSurveyEvent(ShowScreen(c.screen))

        compose.onNodeWithText("10 min", substring = true).assertExists()
        compose.onNodeWithText("Placebo buttons yes").performClick()
        // no device is plugged in: the repeat treatment asks for it
        assertTrue(machine.state.value is InsertDevice)
    }
}
