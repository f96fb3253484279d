package app.survey3

import app.ui.share.SessionFlowCollector
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that keeps collecting the auth session status flow and passes each status to a
 * SessionFlowCollector built with mode 2 for this manager.
 */
class SupabaseSessionCollector(
    val manager: BaseSyncManager
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val supabaseAuthImpl = manager.supabase.auth
        val collector = SessionFlowCollector(2, manager)
        supabaseAuthImpl.sessionStatus.collect(collector)
        // The session flow never completes on its own
    }
}
