/*
 * Asks the server for the device's return state using the last stored serial's manufacturing
 * location, and passes the answer to the state machine; any failure is only logged.
 */
package app.survey3

import app.event.DeviceReturnState
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.rpc
import logging.Logger

internal suspend fun AppSyncController.fetchReturnState(key: String) {
    runCatching {
        refreshSessionIfExpiring()
        // A missing stored serial throws here and ends in the warning below.
        val serial = (database.specialQueries.lastSerialNumberUsed.executeAsOneOrNull() as app.device2.SerialNumber?)!!.let {
            it.manufacturingLocation ?: "0"
        }
        val request = app.model.SerialRelatedRequest(key, serial)
        val state = supabase.postgrest.rpc("check_return_state", request).decodeAs<String>()
        state
    }.onSuccess { stateNew ->
        stateMachine.handleReturnState(DeviceReturnState(stateNew))
    }.onFailure {
        Logger.warn("Unhandled Error for fetching return state!: $it")
    }
}
