/*
 * Suspends forever, each second adding one to elapsedSeconds and taking one from displayCounter,
 * so only cancelling the caller's coroutine ends it.
 */
package app.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

class CounterTickLoop(
    private val elapsedSeconds: MutableState<Long>,
    private val displayCounter: MutableState<Long>
) {

    suspend fun run() {
        while (true) {
            delay(1.seconds)
            elapsedSeconds.value ++
            displayCounter.value --
        }
    }
}
