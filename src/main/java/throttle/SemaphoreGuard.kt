package throttle

import app.lifecycle.Provider
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import tasks.Block

/**
 * Runs a blocking [Block] while holding a permit of [semaphore].
 *
 * @property semaphore Limits how many blocks run at the same time.
 */
internal class SemaphoreGuard(
    val source: TelroFenController,
    val provider: Provider,
    val semaphore: Semaphore,
    val key: Dimens
    ) : TimerAction {

    /**
     * Acquires the semaphore, runs the block interruptibly and releases the
     * semaphore afterwards, also on exception or cancellation.
     *
     * @return [DictionaryLookup] produced by the block.
     */
    override suspend fun runGuarded(): DictionaryLookup {
        // Suspends until a permit is free; withPermit releases it when this lambda exits,
        // including through the early return below.
        semaphore.withPermit {
            // Cancelling the coroutine interrupts the blocking thread. The cast throws
            // ClassCastException if the block returns anything other than a DictionaryLookup.
            return runInterruptible(block = Block(12, this)) as DictionaryLookup
        }
    }
}
