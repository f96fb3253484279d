/*
 * Pushes pending records to the server one routing at a time, in batches from getRecordsToSend
 * handed to syncRecords. Ids already handed over are collected in lastEventIdSent so each
 * follow-up query skips them. A failed batch stops all further sending in this call. A socket
 * timeout asks the state machine for a later send-out. A ProtocolStateException reports a crash
 * and clears the seldeNor table. Any other error is logged and reported.
 */
package app.survey3

import logging.Logger
import app.db.mapping2.UnsentEvent
import io.ktor.client.network.sockets.SocketTimeoutException
import app.event.RequestNewSendOut
import app.ui2.getRecordsToSend
import app.model.CrashReportData
import bootloader.protocol.ProtocolStateException
import io.github.jan.supabase.postgrest.postgrest

suspend fun AppSyncController.sendUnsentReports(
    unsentsList: List<UnsentEvent>,
    reportGroupId: Int
) {
    // This is never reset, so after one failed batch the while condition is false for every later
    // routing too, and those routings send nothing.
    var errorHappened = false
    var lastEventIdSent: Collection<Int> = emptyList()
    try {
        // This runs inside try, so a failure here goes to the same catch branches as a failed
        // send.
        refreshSessionIfExpiring()
        for (currentRouting in unsentsList) {
            val userId = settings.userUUID
            if (userId != null) {
                // Excluded ids are kept per routing and start empty for each one.
                lastEventIdSent = emptyList()
                var tripleResult = getRecordsToSend(currentRouting, userId, lastEventIdSent)
                // Keep sending until nothing is left for this routing or a send failed.
                while ((tripleResult.toSend.isNotEmpty() || tripleResult.toUpdate.isNotEmpty()) && !errorHappened) {
                    val recordsToSend = tripleResult.toSend
                    val changedRecords = tripleResult.toUpdate
                    Logger.debug(
                        ("Trying to send out " + currentRouting) + " with "
                                + recordsToSend
                            .map {
                                it.id
                            } + " and update " + changedRecords.map {
                                it.id
                            }
                    )
                    // New ids go in front: a batch sending 1 and 2 and updating 5, after an empty
                    // list, gives [5, 1, 2].
                    lastEventIdSent =
                        (recordsToSend.map {
                            it.id
                        } + lastEventIdSent)
                    lastEventIdSent =
                        (changedRecords.map {
                            it.id
                        } + lastEventIdSent)
                    // syncRecords returns true on success; false leaves tripleResult unchanged and
                    // ends the loop through errorHappened.
                    errorHappened = !syncRecords(tripleResult)
                    if (errorHappened) {
                        Logger.debug("Stopped sending due to error. Will try again next time")
                    } else {
                        // Fetch what is left, skipping the ids that were already sent.
                        tripleResult = getRecordsToSend(currentRouting, userId, lastEventIdSent)
                    }
                    Logger.debug(
                        ("Send out " + currentRouting) + " with this ids (including last send): " + lastEventIdSent
                    )
                }
            }
        }
        Logger.debug("Finished sending out reports with id $reportGroupId")
        connected = false
        // Settings changed during this run cause one more send-out, called here with false rather
        // than true.
        if (settingsChanged) {
            settingsChanged = false
            sendReports(false)
        }
    } catch (e: SocketTimeoutException) {
        // The timeout path ends this run and leaves the retry to a new send-out request.
        connected = false
        // Set new timeout of 50 seconds.
        stateMachine
            .handleAction(RequestNewSendOut(50000))
        Logger.error("Caught Socket Timeout. I will retry later.")
    } catch (e: ProtocolStateException) {
        Logger.error(
            "Detected Problem in getting data from Database! I will create a new user now and delete the old database!"
        )
        e.printStackTrace()
        supabase.postgrest
            .reportCrash(
                CrashReportData(
                    "DATABASE_CRASH",
                    "Detected database crash. Will delete all entries in seldeNor. \nException was " + e.message + " with complete stack " + e.stackTraceToString() + "."
                )
            )
        // All seldeNor rows are removed only after the crash report call has returned.
        database.seldeNorQueries.deleteAll()
    } catch (ex: Throwable) {
        Logger.error(
            "Unhandled Error sending out report! Exception was " + ex + ". Stacktrace is " + ex.stackTraceToString()
        )
        Logger.debug("Finished sending out reports with id $reportGroupId")
        connected = false
        supabase.postgrest
            .reportCrash(
                CrashReportData(
                    "SEND_OUT_REPORT",
                    "Unhandled Error sending out report! Exception was " + ex + " with complete stacktrace " + ex.stackTraceToString() + "."
                )
            )
    }
}
