/*
 * Completes the worker's future with doWork's result or any thrown error.
 */
package app.work

import androidx.work.CoroutineWorker

internal suspend fun runWorkerResultCoroutine(worker: CoroutineWorker) {
    try {
        worker.future.set(worker.doWork())
    } catch (t: Throwable) {
        worker.future.setException(t)
    }
}
