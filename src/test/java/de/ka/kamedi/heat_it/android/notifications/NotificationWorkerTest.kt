package de.ka.kamedi.heat_it.android.notifications

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.testing.WorkManagerTestInitHelper
import app.event.TreatmentStateMachine
import app.notify.ChannelRegistry
import de.ka.kamedi.heat_it.R
import de.ka.kamedi.heat_it.android.MainActivity
import app.event.Survey
import app.model.QnSelectBodyPart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationWorkerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Before
    fun setUp() {
        // The test WorkManager runs enqueued work on a synchronous executor, so the work has
        // finished when enqueue's result returns.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        // Channels are registered first, so the worker posts to an existing "survey_general"
        // channel.
        ChannelRegistry(app).register()
    }

    @After
    fun tearDown() {
        stopKoin()
        // the next test's app gets its own WorkManager again, not this test's
        WorkManagerImpl.setDelegate(null)
    }

    private fun runWork(tag: String): WorkInfo.State {
        val request = OneTimeWorkRequestBuilder<NotificationWorker>().addTag(tag).build()
        WorkManager.getInstance(app).enqueue(request).result.get()
        // The !! holds because the request was just enqueued.
        return WorkManager.getInstance(app).getWorkInfoById(request.id).get()!!.state
    }

    @Test
    fun stingRatingWorkPostsTheSurveyNotificationThatOpensMainActivity() {
        assertEquals(WorkInfo.State.SUCCEEDED, runWork("survey_sting_rating"))

        val posted = shadowOf(manager).allNotifications
        assertEquals(1, posted.size)
        val notification = posted[0]
        assertEquals("survey_general", notification.channelId)
        assertEquals(app.getString(R.string.survey_sting_rating_notification_title), notification.extras.getCharSequence("android.title").toString())
        // Expires after the state machine's timeUntilNextSurvey.
        assertEquals(GlobalContext.get().get<TreatmentStateMachine>().environment.config.timeUntilNextSurvey, notification.timeoutAfter)
        // Posted under the survey name and the survey's id, so a repeat replaces it.
        assertSame(notification, shadowOf(manager).getNotification("survey_sting_rating", 1))

        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertEquals("survey_sting_rating", intent.getStringExtra("action"))

        // opened, it brings the survey that waits for an answer on screen
        val machine = GlobalContext.get().get<TreatmentStateMachine>()
        // The screen set before the launch is the one the notification's action must bring up.
        machine.screenController.screen = QnSelectBodyPart(null, emptyList<String>(), 7, 1, 0L)
        // setup takes the activity through create, start and resume, so it handles the intent's
        // "action" extra.
        org.robolectric.Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        assertTrue((machine.state.value as Survey).screen is QnSelectBodyPart)
    }

    @Test
    fun eachOfTwoShownSurveyNotificationsOpensItsOwnSurvey() {
        runWork("survey_sting_rating")
        runWork("survey_post_x_rating")
        // Each posted notification keeps its own action extra; the second does not replace the
        // first's.
        val actions = shadowOf(manager).allNotifications.map { shadowOf(it.contentIntent).savedIntent.getStringExtra("action") }
        assertEquals(setOf("survey_sting_rating", "survey_post_x_rating"), actions.toSet())
    }

    @Test
    fun workWithoutAKnownSurveyTagFailsAndPostsNothing() {
        // A tag that names no survey makes the work fail, and nothing is posted.
        assertEquals(WorkInfo.State.FAILED, runWork("something_else"))
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }
}
