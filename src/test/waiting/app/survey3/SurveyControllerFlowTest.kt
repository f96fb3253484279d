package app.survey3

// WAITS for the state machine, DB and models (see the surveys report). Ran green (5 tests) against throwaway
// stand-ins that recorded what handleSurveyEvent received (`recorded`) and an in-memory AppPreferences (`prefs`).
// To move it to src/test/java: take the controller the state machine builds (screenController), build
// AppPreferences as the program does, and replace the `recorded` checks with the stored rows
// (SurveyQ0, SurveyPain, SurveyQn + SurveyStingEvaluation, SurveyCancel, SurveyQfActive).

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.event.*
import app.model.*
import app.telrofen.storage.AppPreferences
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import survey.event.QnDependencies

@RunWith(RobolectricTestRunner::class)
class SurveyControllerFlowTest {
    @After fun tearDown() = stopKoin()
    private val sm = TreatmentStateMachine(QnDependencies(ApplicationProvider.getApplicationContext<Application>()))
    private val prefs = AppPreferences().also { sm.prefs = it }
    private val c = SurveyController(sm, prefs, false)
    private fun names() = sm.recorded.map { it.javaClass.simpleName + (if (it is ShowScreen) "(" + it.surveyScreen.javaClass.simpleName + ")" else "") }

    private fun toAge() {
        c.startSurveyByName("DEFAULT")
        c.onBooleanAnswer(true); c.onBooleanAnswer(true); c.onBooleanAnswer(true)
        assertTrue("${c.screen}", c.screen is Q0AgeGender)
    }

    @Test fun q0() {
        toAge()
        c.onFeedback(Q0AgeGender(0L, "under36", "female"))
        c.onFeedback(Q0Comorbidity(0L, null, listOf("none")))
        c.onBooleanAnswer(true)
        val l = c.screen as PainEvaluation
        c.onFeedback(PainEvaluation(l.numberOfColoredElements, l.numberOfTopBarElements, 0L, null, 4, ArrayList<Int>(), false, false, true))
        val r = c.screen as PainEvaluation
        assertTrue(r.isRightArm)
        c.onFeedback(PainEvaluation(r.numberOfColoredElements, r.numberOfTopBarElements, 0L, 4, 6, ArrayList<Int>(), true, false, true))
        println("Q0: " + names())
        val q0 = sm.recorded.filterIsInstance<CreateQ0Event>().single().data
        assertEquals("under36", q0.age.selectedAge); assertTrue(q0.consentAccepted); assertTrue(q0.painCalibrationAvailable)
        assertTrue(c.screen is SurveyPointsScreen)
    }

    @Test fun underage() {
        toAge()
        c.onFeedback(Q0AgeGender(0L, "under19", "female"))
        println("U: " + names())
        assertTrue(sm.recorded.last() is ShowDialogEvent)
        assertTrue((sm.recorded.last() as ShowDialogEvent).dialog is SurveyUnderagePopupEvent)
        assertTrue(sm.recorded.none { it is CreateQ0Event })
        c.onFeedback(Q0AgeGender(0L, "under12", "female"))
        assertTrue((sm.recorded.last() as ShowDialogEvent).dialog is SurveyIgnoredPlaceholder)
    }

    @Test fun qn() {
        c.screen = QnSelectBodyPart(null, emptyList<String>(), 7, 1, 0L)
        c.onFeedback(QnSelectBodyPart("left_arm", emptyList<String>(), 7, 1, 0L))
        val pre = c.screen as QnStingEvaluation
        assertTrue(pre.isPreEvaluation)
        c.onFeedback(QnStingEvaluation(pre.requestedTreatmentId, pre.locationsToEvaluate, pre.locationsEvaluated, pre.treatmentType, pre.currentLocation, null, null, false, null, null, pre.numberOfScreens, pre.currentScreenNumber, pre.otherMethodsUsed, pre.sideEffects, null, 5.toShort(), 3.toShort(), 0L, 0L, 0L, 1000L, 1000L, true, 0))
        println("Qn pre: " + names())
        assertTrue(sm.recorded.last() is StartTreatment2)
        val fi = c.skipScreen(null) as QnFurtherInfo
        c.onFeedback(QnFurtherInfo("mosquito", "today", "first", null, false, fi.numberOfScreens, fi.filledElements, false, 0L, 0, fi.treatmentTimestamp))
        println("Qn: " + names())
        val qn = sm.recorded.filterIsInstance<CreateQnEvent>().single()
        assertEquals("left_arm", qn.qnPreResult.currentLocation); assertEquals(5.toShort(), qn.qnPreResult.itchValue)
        assertEquals("mosquito", qn.qnFurtherInfo.selectedInsectInitially)
        val post = c.screen as QnStingEvaluation
        assertEquals(5.toShort(), post.lastItch)
    }

    @Test fun qnCancel() {
        c.screen = QnSelectBodyPart(null, emptyList<String>(), 7, 1, 0L)
        c.confirmCancel()
        val cancel = sm.recorded.single() as SurveyCancel
        assertEquals("qn", cancel.type)
    }

    @Test fun qf() {
        c.startFollowUpSurvey(true, false, "evt", false)
        c.onBooleanAnswer(true)
        c.onFeedback(QFActiveOverall(0L, 4.toShort(), "ok"))
        c.onFeedback(WhyNoSurveyAnswer(0L, null, listOf("no_time")))
        c.onFeedback(GamificationConcept(0L, "good", null))
        c.onFeedback(QFStatisticsConcept(0L, "good_overview", null))
        println("QF: " + names())
        val qf = sm.recorded.filterIsInstance<CreateQFEvent>().single().data
        assertEquals(4.toShort(), qf.activeOverall.rating); assertEquals("evt", qf.eventId)
        assertTrue(sm.recorded.last() is ShowMessageEvent)
    }
}
