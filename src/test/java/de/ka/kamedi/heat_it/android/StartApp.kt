package de.ka.kamedi.heat_it.android

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app's start under Robolectric, its host here (README: Start). Not a test: surefire runs it
 * only when asked for by name (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<App>()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val koin = GlobalContext.get()
        println("App started: ${app.javaClass.name}, Koin holds ${koin.instanceRegistry.instances.size} definitions")
        println("MainActivity is not built yet (it needs the state machine and the root screen): the start stops at the App")
    }
}
