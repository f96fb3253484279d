package de.ka.kamedi.heat_it.android

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.device.notify.NotificationServices
import app.event.TreatmentStateMachine
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun appStartsKoinWithTheProgramsModules() {
        // Robolectric creates the App before the test runs, so Koin is already started here.
        val app = ApplicationProvider.getApplicationContext<App>()
        val koin = GlobalContext.get()
        assertSame(app, koin.get<App>())
        assertSame(app, koin.get<Context>())
        assertSame(app, koin.get<NotificationServices>().application)
        // the delayed start task creates the state machine through the App's lazy resolver
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertTrue(app.lazyResolver.isInitialized())
        assertSame(koin.get<TreatmentStateMachine>(), app.lazyResolver.value)
        // the device controller and what the machine builds on come from Koin
        val machine = koin.get<TreatmentStateMachine>()
        assertSame(koin.get<app.telrofen.TelroFenController>(), machine.telroFenController)
        // The same instance means the survey repository and the rest of the app share one
        // database.
        assertSame(koin.get<app.di2.AppDatabase>(), machine.services.surveyRepository.database)
        // the state machine's start registered the notification channels
        assertNotNull(app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("survey_general"))
    }
}
