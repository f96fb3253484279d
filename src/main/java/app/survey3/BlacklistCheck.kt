package app.survey3

import app.event.BlacklistDevice
import app.device2.SerialNumber
import app.model.CrashReportData
import app.model.SerialRelatedRequest
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.rpc
import io.ktor.client.plugins.HttpRequestTimeoutException
import kotlinx.datetime.Clock

/**
 * Asks the supabase database (via the "check_blacklisted_2" RPC) whether this device is blacklisted.
 *
 * A blacklisted device is reported to the state machine. A device that is not blacklisted stores the time of
 * this check in the settings. Timeouts are logged and otherwise ignored; other errors are sent as a crash report.
 */
class BlacklistCheck(
    private val appSync: AppSyncController,
    private val deviceId: String,
) {

    suspend fun check() {
        val response = runCatching {
            appSync.awaitInitialization()
            this@BlacklistCheck.logI { "Going to check blacklisting for $deviceId now." }
            // Throws if there is no current device id; runCatching turns that into a failure sent
            // as a crash report.
            val currentDevice = appSync.database.specialQueries.lastSerialNumberUsed.executeAsOneOrNull() as SerialNumber?
            val manufacturingLocation =
                currentDevice!!.manufacturingLocation ?: "0"
            val supabase = appSync.supabase.postgrest
            @Suppress("DEPRECATION")
            supabase.rpc(
                "check_blacklisted_2",
                SerialRelatedRequest(deviceId, manufacturingLocation)
            )
                .apply {
                    this@BlacklistCheck.logI { "Got result $data Trying to decode now." }
                }.decodeAs<Boolean>()

        }.recoverCatching {
            // Only a timeout becomes a null success; any other error is rethrown so it lands in
            // onFailure below.
            when (it) {
                is HttpRequestTimeoutException -> {
                    // TODO BlacklistCheck: Handle timeout request.
                    this@BlacklistCheck.logW { "HTTPRequestTimeout. Maybe you there is a bad internet connection?" }
                    null
                }

                else -> throw it
            }
        }

        response.onSuccess {
            this@BlacklistCheck.logI {
                "Blacklisting result was $it"
            }
            // Null means the request timed out, so neither blacklisting nor a stored fetch time
            // happens.
            when (it) {
                true -> {
                    this@BlacklistCheck.logI { "Blacklisting device now!" }
                    appSync.stateMachine.handleEvent(BlacklistDevice.INSTANCE)
                }

                false -> {
                    @Suppress("DEPRECATION")
                    appSync.settings.lastBlacklistingFetch = Clock.System.now().epochSeconds
                }

                null -> {
                    // Warning: Fail silently for now.
                }
            }
        }

        // Runs only for non-timeout errors, including decoding failures of the RPC result.
        response.onFailure {
            logW { "Unhandled Error for fetching blacklisting data!${it.stackTraceToString()}" }
            appSync.supabase.postgrest.reportCrash(
                CrashReportData(
                    "FETCH_BLACKLISTING",
                    it.stackTraceToString()
                )
            )
        }

    }
}
