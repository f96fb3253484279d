package app.survey3

import app.event.*
import app.model.*
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The surveys run through the state machine the program builds; answers land in the program's database. */
@RunWith(RobolectricTestRunner::class)
class SurveyFlowTest {
    /**
     * Lazy, so the machine is taken from the Koin context only when a test first uses it.
     */
    private val machine: TreatmentStateMachine by lazy { GlobalContext.get().get() }
    private val db get() = machine.services.surveyRepository.database
    /**
     * Blocks until the machine emits an effect.
     */
    private fun effect() = runBlocking { machine.effects.first() }

    /**
     * Stopping Koin lets the next test's application start it again without clashing.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * Three yes answers lead from the acquisition to the age and gender screen.
     */
    private fun toAgeScreen() {
        machine handleAction Q0SurveyAcquisition(0, "DEFAULT")
        repeat(3) { machine handleAction SurveyBoolean(true) }
        assertTrue((machine.state.value as Survey).screen is Q0AgeGender)
    }

    @Test
    fun q0WithAgeGenderConsentAndPainIsStored() {
        toAgeScreen()
        // back goes one screen back, and on again
        machine handleAction BackPressed.INSTANCE
        assertTrue((machine.state.value as Survey).screen !is Q0AgeGender)
        machine handleAction SurveyBoolean(true)
        assertTrue((machine.state.value as Survey).screen is Q0AgeGender)
        machine handleAction SurveyScreen(Q0AgeGender(0L, "under36", "female"))
        machine handleAction SurveyScreen(Q0Comorbidity(0L, null, listOf("none")))
        machine handleAction SurveyBoolean(true)
        // The pain evaluation is shown twice. Each answer copies the element counts of the screen
        // shown, and the second carries the first rating, 4, next to its own, 6.
        val left = machine.screenController.screen as PainEvaluation
        machine handleAction SurveyScreen(PainEvaluation(left.numberOfColoredElements, left.numberOfTopBarElements, 0L, null, 4, ArrayList<Int>(), false, false, true))
        val right = machine.screenController.screen as PainEvaluation
        machine handleAction SurveyScreen(PainEvaluation(right.numberOfColoredElements, right.numberOfTopBarElements, 0L, 4, 6, ArrayList<Int>(), true, false, true))
        // single() also checks that exactly one Q0 row was stored.
        val row = db.surveyQ0Queries.queryElementsToSendOut(ArrayList<Short>()).executeAsList().single() as app.survey2.SurveyQ0Row
        assertEquals("under36", row.age)
        assertEquals(1, db.surveyPainQueries.getElementsToSendOut(ArrayList<Short>()).executeAsList().size)
        assertTrue((machine.state.value as Survey).screen is SurveyPointsScreen)
    }

    @Test
    fun underageShowsItsPopupAndStoresNothing() {
        toAgeScreen()
        // Both underage answers end without any Q0 row: "under19" shows its popup, and "under12"
        // is ignored.
        machine handleAction SurveyScreen(Q0AgeGender(0L, "under19", "female"))
        assertTrue(effect() is SurveyUnderagePopupEvent)
        machine handleAction SurveyScreen(Q0AgeGender(0L, "under12", "female"))
        assertTrue(effect() is SurveyIgnoredPlaceholder)
        assertTrue(db.surveyQ0Queries.queryElementsToSendOut(ArrayList<Short>()).executeAsList().isEmpty())
    }

    @Test
    fun qnWithBodyPartAndRatingIsStoredAndCancelStoresTheCancel() {
        val c = machine.screenController
        // The screen is set directly, so the Qn survey starts at the body part choice without an
        // acquisition.
        c.screen = QnSelectBodyPart(null, emptyList<String>(), 7, 1, 0L)
        machine handleAction SurveyScreen(QnSelectBodyPart("palm", emptyList<String>(), 7, 1, 0L))
        val pre = c.screen as QnStingEvaluation
        // The pre rating has itch 5 and pain 3; the post screen later carries that 5 as lastItch.
        machine handleAction SurveyScreen(QnStingEvaluation(pre.requestedTreatmentId, pre.locationsToEvaluate, pre.locationsEvaluated, pre.treatmentType, pre.currentLocation, null, null, false, null, null, pre.numberOfScreens, pre.currentScreenNumber, pre.otherMethodsUsed, pre.sideEffects, null, 5.toShort(), 3.toShort(), 0L, 0L, 0L, 1000L, 1000L, true, 0))
        // no device is plugged in: the treatment the survey starts asks for it
        assertTrue(machine.state.value is InsertDevice)
        // skipScreen(null) returns the next screen without an answer.
        val info = c.skipScreen(null) as QnFurtherInfo
        machine handleAction SurveyScreen(QnFurtherInfo("mosquito", "lt_five_min", "first", null, false, info.numberOfScreens, info.filledElements, false, 0L, 0, info.treatmentTimestamp))
        // a first treatment: no why-treated-again answer
        assertEquals(null, (db.surveyQnQueries.elementsToSendOutQuery(ArrayList<Short>()).executeAsList().single() as app.survey4.SurveyQn).generalWhyRetreated)
        assertEquals(1, db.surveyStingEvaluationQueries.getElementsToSendOut(ArrayList<Short>()).executeAsList().size)
        // the sting rating is asked for by a notification under its survey's tag
        assertEquals(SurveyStingRating.INSTANCE.surveyName, (effect() as ShowNotification).tag)
        machine handleAction HomePressed.INSTANCE
        machine handleAction NotificationReceived(SurveyStingRating.INSTANCE.surveyName)
        val post = (machine.state.value as Survey).screen as QnStingEvaluation
        assertTrue(!post.isPreEvaluation && post.lastItch == 5.toShort())
        // the post rating is stored and the survey ends on its reward screen
        machine handleAction SurveyScreen(QnStingEvaluation(post.requestedTreatmentId, post.locationsToEvaluate, post.locationsEvaluated, post.treatmentType, post.currentLocation, post.lastItch, post.lastPain, false, null, null, post.numberOfScreens, post.currentScreenNumber, post.otherMethodsUsed, post.sideEffects, null, 2.toShort(), 1.toShort(), 0L, 0L, 0L, 1000L, 1000L, false, 0))
        assertEquals(2, db.surveyStingEvaluationQueries.getElementsToSendOut(ArrayList<Short>()).executeAsList().size)
        assertTrue((machine.state.value as Survey).screen is SurveyPointsScreen)

        // The screen is set back to the body part choice to cancel a fresh survey; the cancel is
        // stored as one row.
        c.screen = QnSelectBodyPart(null, emptyList<String>(), 7, 1, 0L)
        machine handleAction SurveyRequestCancel.INSTANCE
        assertTrue(effect() is SurveyCompleted)
        machine handleAction SurveyConfirmGeneralCancel.INSTANCE
        assertTrue(machine.state.value is Idle)
        assertEquals(1, db.surveyCancelQueries.getElementsToSend(ArrayList<Short>()).executeAsList().size)
    }

    @Test
    fun followUpSurveyIsStoredAndEndsWithItsMessage() {
        // The follow-up survey stores one row, then ends with a toast and returns to Idle.
        machine handleAction QFSurveyAcquisition(0, "evt", true, false)
        machine handleAction SurveyBoolean(true)
        machine handleAction SurveyScreen(QFActiveOverall(0L, 4.toShort(), "ok"))
        machine handleAction SurveyScreen(WhyNoSurveyAnswer(0L, null, listOf("no_time")))
        machine handleAction SurveyScreen(GamificationConcept(0L, "motivating", null))
        machine handleAction SurveyScreen(QFStatisticsConcept(0L, "good_overview", null))
        assertEquals(1, db.surveyQfActiveQueries.getElementsToSendOut(ArrayList<Short>()).executeAsList().size)
        assertTrue(effect() is ToastMessage)
        assertTrue(machine.state.value is Idle)
    }
}
