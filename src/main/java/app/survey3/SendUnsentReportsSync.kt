package app.survey3

import app.ui2.RecordsToSend
import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.jsonObject
import logging.Logger

/**
 * Uploads one batch to the server table its reports name: new rows are inserted, changed ones
 * upserted. Rows the server took are marked sent (sendPayload); when the server refuses them, each
 * counts one more try (sendCommand) and false is returned.
 */
suspend fun AppSyncController.syncRecords(records: RecordsToSend): Boolean {
    val all = records.toSend + records.toUpdate
    val ids = ArrayList(all.map { it.id })
    // The batch must not be empty, since first() throws on an empty list. Every row goes to the
    // first row's table.
    val table = supabase.postgrest.from(all.first().eventType)
    return try {
        if (records.toSend.isNotEmpty()) table.insert(records.toSend.map { json.encodeToJsonElement(records.serializer, it).jsonObject })
        if (records.toUpdate.isNotEmpty()) table.upsert(records.toUpdate.map { json.encodeToJsonElement(records.serializer, it).jsonObject })
        // Rows are marked sent only after both calls succeed, so a refused insert leaves the
        // updates unsent too. Exceptions other than RestException propagate and mark nothing.
        all.first().sendPayload(database, ids)
        true
    } catch (e: RestException) {
        Logger.error("Server refused ${all.first().eventType} $ids: ${e.message}")
        all.first().sendCommand(database, ids)
        false
    }
}
