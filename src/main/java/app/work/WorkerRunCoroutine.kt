package app.work

import androidx.work.CoroutineWorker

// The worker provides no foreground info, so this fails before the future is completed.
internal suspend fun runWorkerCoroutine(future: JobFuture, worker: CoroutineWorker) {
    throw IllegalStateException("Not implemented")
}
