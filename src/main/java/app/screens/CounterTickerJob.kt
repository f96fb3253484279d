/*
 * Adds one to a shared Compose counter every second; the loop has no exit, so only cancelling the
 * coroutine stops it.
 */
package app.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

class CounterTickerJob(

    private val elapsedSecondsState: MutableState<Long>

) {

    suspend fun run() {
        while (true) {
            delay(1.seconds)
            elapsedSecondsState.value = elapsedSecondsState.value + 1
        }
    }
}
