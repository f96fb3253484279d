/*
 * Decrements a shared seconds counter once per second without end; the loop stops only when the
 * calling coroutine is cancelled.
 */
package app.screens

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.delay

import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class CountdownTicker(private val remainingSeconds: MutableState<Long>)
{
    suspend fun run()
    {
        // The first decrement waits a full second, so the starting value is shown for one second.
        delay(1.toDuration(DurationUnit.SECONDS))
        while(true) {
            remainingSeconds.value = remainingSeconds.value - 1
            delay(1.toDuration(DurationUnit.SECONDS))
        }
    }
}
