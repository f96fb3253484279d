package app.notify

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import de.ka.kamedi.heat_it.R
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChannelRegistryTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun registerCreatesTheSurveyAndAdvertisementChannels() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The channels are created on the system NotificationManager and read back below by id.
        ChannelRegistry(app).register()

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val survey = manager.getNotificationChannel("survey_general")
        assertEquals(NotificationManager.IMPORTANCE_HIGH, survey.importance)
        assertEquals(app.getString(R.string.survey_notification_channel_name), survey.name)
        assertTrue(survey.shouldVibrate())
        // Android's pattern starts with a delay: 0 ms wait, then 300 ms vibration.
        assertArrayEquals(longArrayOf(0L, 300L), survey.vibrationPattern)

        // The advertisement channel has no pattern, so it keeps the default of no vibration.
        val ads = manager.getNotificationChannel("advertisement_default")
        // Low importance, and described by the special-offers text rather than named by it.
        assertEquals(NotificationManager.IMPORTANCE_LOW, ads.importance)
        assertEquals(app.getString(R.string.notification_channels_special_offers_description), ads.description)
        assertFalse(ads.shouldVibrate())
    }
}
