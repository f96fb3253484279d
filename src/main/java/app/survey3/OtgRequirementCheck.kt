package app.survey3

import app.event.DeviceOtgLink
import app.model.CrashReportData
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.rpc
import kotlinx.coroutines.CoroutineScope
import logging.Logger

/**
 * Coroutine body that asks the backend whether manual OTG is required, forwards the answer and
 * uploads a crash report when the query fails.
 */
class OtgRequirementCheck(
    val manager: BaseSyncManager
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val j1 = manager
        val reportFailure: Throwable = run {
            val outcome: Result<String?> = try {
                j1.refreshSessionIfExpiring()
                val client = j1.supabase.postgrest
                val rpcResponse = client.rpc("check_if_manual_otg_is_required")
                var decoded: Any? = null
                try {
                    decoded = rpcResponse.decodeAs<String>()
                } catch (e: Exception) {
                    // An undecodable body counts as no value
                }
                Result.success(decoded as String?)
            } catch (e: Throwable) {
                Result.failure(e)
            }

            if (outcome.isSuccess) {
                val s = outcome.getOrNull()
                Logger.info("Got OTG required as $s")
                // Unlike the device support check, null is passed through as is, with no default.
                j1.stateMachine.send(DeviceOtgLink(s))
            }

            // A successful query ends here; only a failure goes on to the crash report.
            val e = outcome.exceptionOrNull() ?: return
            Logger.error("Unhandled Error for fetching Otg Link!: $e")
            try {
                val client = j1.supabase.postgrest
                val crash =
                    CrashReportData("OTG_REQUIRED", "Failed to fetch OTG with stack-trace ".plus(e.stackTraceToString()))
                client.reportCrash(crash)
                return
            } catch (reportError: Throwable) {
                reportError
            }
        }

        // Reached only when the report upload itself fails.
        Logger.error(reportFailure.toString())
    }
}
