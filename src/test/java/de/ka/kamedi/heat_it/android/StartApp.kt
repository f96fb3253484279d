package de.ka.kamedi.heat_it.android

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.event.Idle
import app.event.StartTreatment
import app.event.TreatmentStateMachine
import stubs.backend.BackendStandIn
import heatdevice.HeatDeviceStandIn
import heatdevice.ShadowHeatDeviceConnection
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.After
import org.junit.Rule
import org.robolectric.annotation.GraphicsMode
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The app's start under Robolectric, its host here (README: Start), with the stand-ins of the
 * backend and the heat device (stubs/). Not a test: surefire runs it only when asked for by name
 * (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowHeatDeviceConnection::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    /** MainActivity, started to RESUMED by the rule as the launcher would start it. */
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Built with the test instance, before the rule starts MainActivity, so the app's first read
     * of its endpoints already sees this server.
     */
    private val backend = BackendStandIn().start().apply { pointProgramHere() }

    @After
    fun tearDown() {
        stopKoin()
        // close also clears the system properties, so later classes in the same JVM are not
        // pointed at a stopped port.
        backend.close()
    }

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val looper = shadowOf(Looper.getMainLooper())
        // Two seconds of main-looper time let the start work the app posts to the main thread run.
        looper.idleFor(Duration.ofSeconds(2))
        val koin = GlobalContext.get()
        println("Backend stand-in: ${System.getProperty("heat_it.server_base_url")}")
        println("App started: ${app.javaClass.name}, Koin holds ${koin.instanceRegistry.instances.size} definitions")
        val machine = koin.get<TreatmentStateMachine>()
        // the device works on its own timer thread: real time passes while the main looper is advanced
        fun waitFor(condition: () -> Boolean) {
            // At most 1500 rounds, at least 30 s of real time and 75 s of looper time. On timeout
            // waitFor returns without failing, and the run goes on.
            repeat(1500) {
                if (condition()) return
                Thread.sleep(20)
                looper.idleFor(Duration.ofMillis(50))
            }
        }
        HeatDeviceStandIn.heatIt().attach(app, true)
        waitFor { (machine.state.value as? Idle)?.telroFenAvailable == true }
        println("Heat device stand-in attached; state: ${machine.state.value}")
        machine handleAction StartTreatment.instance
        println("Treatment started; state: ${machine.state.value}")
        waitFor { machine.state.value is Idle }
        println("Treatment over (device status ${machine.telroFenController.lastShortStatus?.telroFen}); state: ${machine.state.value}")
        compose.waitForIdle()
        println("MainActivity shows (${compose.activity.lifecycle.currentState}):")
        println(compose.onRoot(useUnmergedTree = true).printToString())
        val screenshot = File("target/start-screen.png")
        val view = compose.activity.window.decorView
        // Drawing gives real pixels only under @GraphicsMode NATIVE; in Robolectric's legacy mode
        // the canvas draws nothing.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // PNG is lossless, so the quality of 100 is ignored.
        screenshot.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${screenshot.absolutePath}")
    }
}
