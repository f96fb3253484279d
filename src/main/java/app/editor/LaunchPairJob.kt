/*
 * Launches GestureObserverJob and then ResumeSyncJob as undispatched children sharing one scope
 * and request. Each runs until its first suspension before launch returns, and only the second Job
 * is returned.
 */
package app.editor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class LaunchPairJob(
    private val scope: g1.z_2,
    private val state: FirmwareUpdateRequest,
) : suspend (CoroutineScope) -> Job {
    override suspend fun invoke(coroutineScope: CoroutineScope): Job {
        coroutineScope.launch(start = CoroutineStart.UNDISPATCHED, block = GestureObserverJob(scope, state))
        return coroutineScope.launch(start = CoroutineStart.UNDISPATCHED, block = ResumeSyncJob(scope, state))
    }
}
