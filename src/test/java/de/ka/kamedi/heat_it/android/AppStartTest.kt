package de.ka.kamedi.heat_it.android

import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun appStartsKoinHoldingTheApp() {
        val app = ApplicationProvider.getApplicationContext<App>()
        assertSame(app, GlobalContext.get().get<App>())
    }
}
