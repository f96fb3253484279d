/*
 * Runs LaunchPairJob inside coroutineScope, so this suspends until both launched children finish;
 * parentScope is unused.
 */
package app.editor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal class ScopedRunner(
    private val scope: g1.z_2,
    private val state: FirmwareUpdateRequest,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(parentScope: CoroutineScope) {
        coroutineScope(LaunchPairJob(scope, state))
    }
}
