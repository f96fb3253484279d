package testing

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * Checks [condition] up to 500 times, 20 ms apart, letting the device timer and the backend threads work; with
 * [advanceLooper] the main looper is advanced 100 ms each time too. Fails with [describe] when it never holds.
 */
fun waitUntil(advanceLooper: Boolean, describe: () -> String, condition: () -> Boolean) {
    repeat(500) {
        if (condition()) return
        Thread.sleep(20)
        if (advanceLooper) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
    // Checked once more after the last sleep, so a condition met during it still passes.
    assertTrue(describe(), condition())
}
