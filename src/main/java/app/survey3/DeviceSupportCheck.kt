package app.survey3

import app.event.DeviceSupport
import logging.Logger
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.rpc
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that asks the backend whether this device is supported and forwards the answer to
 * the manager's state machine.
 */
class DeviceSupportCheck(
    val manager: BaseSyncManager
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val j1 = manager
        val outcome: Result<String?> = try {
            j1.refreshSessionIfExpiring()
            val client = j1.supabase.postgrest
            // The RPC is sent with no parameters, so the endpoint takes no arguments.
            val rpcResponse = client.rpc("check_if_device_is_supported")
            var decoded: Any? = null
            try {
                // The body is decoded as a String; any decode exception leaves it null rather than
                // failing the check.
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
            // A null result is reported as "unknown", so the state machine always gets a
            // DeviceSupport event on success.
            j1.stateMachine.send(DeviceSupport(s ?: "unknown"))
        }
        val e = outcome.exceptionOrNull()
        if (e != null) {
            // Failures from the refresh or the RPC are only logged here; no event is sent.
            val s = e.stackTraceToString()
            Logger.error("Unhandled Error for fetching Device support!: $e. Stacktrace is $s")
        }
    }
}
