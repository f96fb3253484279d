package app.telrofen.storage

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.model.Q0AgeGender
import app.model.Q0Comorbidity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import prefs.PrefStore

@RunWith(RobolectricTestRunner::class)
class AppPreferencesTest {
    /**
     * The App starts Koin on creation, and Koin refuses a second start while a global context
     * exists, so each test stops it.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * Each call builds a new AppPreferences over the same named preferences file, so the second
     * instance reads only what the first one wrote.
     */
    private fun prefs() = AppPreferences(PrefStore(
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("app_prefs_test", Context.MODE_PRIVATE)))

    @Test
    fun q0ResultsSavedAsFlatKeysAreReadBackByANewInstance() {
        val first = prefs()
        val results = Q0Results(Q0AgeGender(1700000000L, "30-39", null), Q0Comorbidity(1700000100L, "asthma", listOf("a", "b")))
        results.consentAccepted = true
        results.grantedPoints = 5
        // Without this check the test could pass against a store that never saved anything.
        assertNotEquals(results, first.q0Results)

        first.q0Results = results

        assertEquals(results, prefs().q0Results)
    }
}
