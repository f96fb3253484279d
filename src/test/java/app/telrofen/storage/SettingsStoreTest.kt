package app.telrofen.storage

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {
    /**
     * The App restarts Koin for the next test, which would fail while this one's context is still
     * registered.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun themeModeAndVolumeKeysPersistAcrossStoreInstances() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val store = SettingsStore(context)
        // Nothing saved yet: the database's default mode 3 (left alone by MainActivity), keys off.
        assertEquals(3, store.themeMode.toInt())
        assertFalse(store.volumeKeysEnabled)

        store.themeMode = 1
        store.volumeKeysEnabled = true

        // A second store over the same context must see the writes, so they have to reach
        // persistent storage, not just fields of the first instance.
        val reread = SettingsStore(context)
        assertEquals(1, reread.themeMode.toInt())
        assertTrue(reread.volumeKeysEnabled)
    }
}
