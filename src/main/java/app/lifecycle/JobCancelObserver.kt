/*
 * Lifecycle observer that ties a coroutine Job to its owner. onDestroy cancels the job, onPause
 * passes the owner to Callbacks.dispatch, and the other callbacks do nothing.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job
import support.Callbacks

/**
 * 在 onDestroy 时取消 Job 的生命周期观察者
 */
class JobCancelObserver(
    @JvmField val registry: Lifecycle,
    @JvmField val job: Job
) : LifecycleCallbacks {
    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
        Callbacks.dispatch(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Cancelling a Job that has already completed or been cancelled has no effect.
        job.cancel()
    }
}
