package app.ui.share

import app.survey3.BaseSyncManager
import io.github.jan.supabase.auth.status.SessionStatus
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

/**
 * Follows the auth session status of [manager]'s client: without a session (at start, or after the
 * server ended it) the manager signs in with its stored account or signs a new one up. [mode] 2 is the
 * session collector's.
 */
class SessionFlowCollector(private val mode: Int, private val manager: BaseSyncManager) : FlowCollector<SessionStatus> {
    override suspend fun emit(value: SessionStatus) {
        // Every status is logged, tagged with mode.
        Logger.debug("Session status ($mode): $value")
        // Only NotAuthenticated starts a login; each such emission calls login again. Other
        // statuses are only logged.
        if (value is SessionStatus.NotAuthenticated) {
            manager.login()
        }
    }
}
