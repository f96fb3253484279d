/*
 * Launches a StateCollector for the held state in the given scope and returns its Job, which
 * callers can cancel or join.
 */
package app.screens

import app.ui.share.s5_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ScopeLauncher(val state: s5_2) : suspend (CoroutineScope) -> Job {
    override suspend fun invoke(scope: CoroutineScope): Job {
        return scope.launch(block = StateCollector(state))
    }
}
