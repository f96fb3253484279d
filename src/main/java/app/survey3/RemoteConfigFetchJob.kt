/*
 * Fetches the remote config from the server and applies each of its sections to local settings and
 * the database. fetchRemoteConfig refreshes the session and calls the get_remote_config_2 RPC with
 * the last ensemble id. On a non-empty answer it updates the survey config and then times out
 * expired Qn ratings through clearExpiredSurveys. It also updates the general config, checking the
 * login when the server changes, rewrites the after-treatment screens, and hands the resend list
 * to resendReports, which flags reports for sending again and starts a send-out. Settings are the
 * shared state: the ensemble id and survey config written here are read by the next fetch and by
 * clearExpiredSurveys.
 */
package app.survey3

import app.telrofen.storage.RemoteConfig
import app.telrofen.storage.SurveyConfig
import app.telrofen.storage.ResendItem
import app.db.mapping2.AfterTreatmentQueries
import app.db.mapping2.UnsentEvent
import app.model.GetRemoteConfigRequest
import app.survey7.AfterTreatmentScreenNoEvent
import app.database.queries.RowMapper
import app.database.queries.SurveyRecordFactory
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.rpc
import kotlinx.datetime.Clock
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import logging.Logger

/**
 * Only the fetch and decode steps run inside runCatching; exceptions thrown in the onSuccess block
 * below are not caught and escape to the caller.
 */
internal suspend fun AppSyncController.fetchRemoteConfig() = runCatching {
    refreshSessionIfExpiring()
    // Sends the ensemble id that the previous non-empty answer stored below.
    val request = GetRemoteConfigRequest(
        settings.lastConfigEnsembleUUID
    )
    // The RPC answer is taken as raw text so it can be logged before it is decoded.
    val remoteConfigString = supabase.postgrest.rpc("get_remote_config_2", request).data
    Logger.info("Got remote config $remoteConfigString")
    // The answer is a JSON list and only its first entry is used; an empty list yields null, which
    // skips all updates but still records the fetch time.
    json.decodeFromString(ListSerializer(RemoteConfig.Companion.serializer() as KSerializer<RemoteConfig>), remoteConfigString).firstOrNull()
}.onSuccess { remoteConfig ->
    if (remoteConfig != null) {
        Logger.info("Got valid answer!")
        // Stored first, so the next request carries this ensemble id even if a later section
        // throws.
        settings.lastConfigEnsembleUUID = remoteConfig.configEnsembleUuid
        remoteConfig.survey?.also {
            Logger.debug("Got new survey config: $it")
            settings.surveyConfig = it
            // Kept also as JSON text, encoded with the plain Json instance rather than the json
            // used to decode the answer.
            settings.surveyConfigString = Json.encodeToString(SurveyConfig.Companion.serializer() as KSerializer<SurveyConfig>, it)
            // Must follow the assignment above, since it reads the windows from
            // settings.surveyConfig.
            clearExpiredSurveys()
        }
        remoteConfig.general?.also { config ->
            val oldConfig = settings.generalConfig
            // A change to either the base URL or the anon key counts as a server change.
            if (config.serverBaseUrl != oldConfig.serverBaseUrl || config.serverAnonKey != oldConfig.serverAnonKey) { // server changed: only use it if logging in there works
                // This client exists only to test the login and is not kept after this block; only
                // the config is saved.
                val newClient = createSupabaseClient(config.serverBaseUrl, config.serverAnonKey) {
                    install(Auth)
                    install(Postgrest)
                }
                try {
                    // Only a RestException falls back to the old server.
                    newClient.auth.signInWith(Email, config = CredentialsSetter(this, 2))
                    Logger.debug("Successfully logged in with new credentials. I will use" +
                            "them now!")
                    settings.updateGeneralConfig(config)
                } catch (e: RestException) {
                    Logger.warn("Failed to login with new credentials, using old ones!")
                    // The rest of the new general config is still applied; only the base URL and
                    // anon key are reset to the old values.
                    settings.updateGeneralConfig(
                        config.withServer(
                            baseUrl = oldConfig.serverBaseUrl,
                            key = oldConfig.serverAnonKey
                        )
                    )
                }
            } else {
                // Same server: the config is saved without a login check.
                settings.updateGeneralConfig(config)
            }
        }
        // All stored screens are read before the cancel update below, so each old.activityState is
        // the value from before this fetch.
        remoteConfig.afterTreatmentScreens?.also { updatedList ->
            val allExisting = BoundQuery(database.handle, "SELECT AfterTreatmentScreenNoEvent.id, AfterTreatmentScreenNoEvent.importance_factor, AfterTreatmentScreenNoEvent.installation_time_in_days_range, AfterTreatmentScreenNoEvent.interaction_rate_range, AfterTreatmentScreenNoEvent.is_active, AfterTreatmentScreenNoEvent.is_advertisement, AfterTreatmentScreenNoEvent.is_primary, AfterTreatmentScreenNoEvent.keep_after_interaction, AfterTreatmentScreenNoEvent.maximum_replay_count, AfterTreatmentScreenNoEvent.maximum_replay_time_in_hours, AfterTreatmentScreenNoEvent.nps_value_range, AfterTreatmentScreenNoEvent.sales_channel, AfterTreatmentScreenNoEvent.screen_content, AfterTreatmentScreenNoEvent.screen_type, AfterTreatmentScreenNoEvent.show_if_country_code_not_in_screen_content, AfterTreatmentScreenNoEvent.show_in_shown_screen_slide, AfterTreatmentScreenNoEvent.survey_mode___range_survey_treatments, AfterTreatmentScreenNoEvent.survey_mode___show_if_active, AfterTreatmentScreenNoEvent.survey_mode___survey_treatments_range_to_last_event, AfterTreatmentScreenNoEvent.time_distance_to_last_screen_range, AfterTreatmentScreenNoEvent.timeout_duration, AfterTreatmentScreenNoEvent.treatment_counter___delay_to_last_after_treatment_screen_range, AfterTreatmentScreenNoEvent.treatment_counter___n_days, AfterTreatmentScreenNoEvent.treatment_counter___range, AfterTreatmentScreenNoEvent.treatment_counter___treatments_in_last_n_days_range, AfterTreatmentScreenNoEvent.updated_at, AfterTreatmentScreenNoEvent.activity_state, AfterTreatmentScreenNoEvent.send_status, AfterTreatmentScreenNoEvent.try_to_send_count, AfterTreatmentScreenNoEvent.show_after_survey_treatment, AfterTreatmentScreenNoEvent.content_type FROM AfterTreatmentScreenNoEvent", 0, {}) { RowMapper(SurveyRecordFactory.variant1, database.specialQueries, 1).invoke(it as app.database.SqlCursor) as AfterTreatmentScreenNoEvent }
                .executeAsList().associateBy { it.id }
            // Every pending screen is set to canceled, and screens in the new list are then
            // written again with their earlier state, so only pending screens missing from the
            // list stay canceled. Example: A and B are stored as pending and the list holds only
            // A, so A is written back as pending and B remains canceled.
            database.handle.execute(null, "UPDATE AfterTreatmentScreenNoEvent SET activity_state = ? WHERE activity_state = ?", 2) { bindString(0, "canceled"); bindString(1, "pending") }
            (updatedList as List<AfterTreatmentScreenNoEvent>).forEach { new ->
                Logger.debug("Adding the following after-treatment-screen: ${new.id}")
                // A known id keeps its local activity state and takes every other field from the
                // server copy.
                if (allExisting.keys.contains(new.id)) {
                    val old = allExisting[new.id]!!
                    val updatedScreen = AfterTreatmentScreenNoEvent(
                        importanceFactor = new.importanceFactor,
                        installationTimeInDaysRange = new.installationTimeInDaysRange,
                        interactionRateRange = new.interactionRateRange,
                        isActive = new.isActive,
                        isAdvertisement = new.isAdvertisement,
                        isPrimary = new.isPrimary,
                        keepAfterInteraction = new.keepAfterInteraction,
                        maximumReplayCount = new.maximumReplayCount,
                        maximumReplayTimeInHours = new.maximumReplayTimeInHours,
                        npsValueRange = new.npsValueRange,
                        salesChannel = new.salesChannel,
                        screenContent = new.screenContent,
                        screenType = new.screenType,
                        showIfCountryCodeNotInScreenContent = new.showIfCountryCodeNotInScreenContent,
                        showInShownScreenSlide = new.showInShownScreenSlide,
                        surveyModeRangeSurveyTreatments = new.surveyModeRangeSurveyTreatments,
                        surveyModeShowIfActive = new.surveyModeShowIfActive,
                        surveyModeSurveyTreatmentsRangeToLastEvent = new.surveyModeSurveyTreatmentsRangeToLastEvent,
                        timeDistanceToLastScreenRange = new.timeDistanceToLastScreenRange,
                        timeoutDuration = new.timeoutDuration,
                        treatmentCounterDelayToLastAfterTreatmentScreenRange = new.treatmentCounterDelayToLastAfterTreatmentScreenRange,
                        treatmentCounterNDays = new.treatmentCounterNDays,
                        treatmentCounterRange = new.treatmentCounterRange,
                        treatmentCounterTreatmentsInLastNDaysRange = new.treatmentCounterTreatmentsInLastNDaysRange,
                        updatedAt = new.updatedAt,
                        showAfterSurveyTreatment = new.showAfterSurveyTreatment,
                        contentType = new.contentType,
                        sendStatus = new.sendStatus,
                        tryToSendCount = new.tryToSendCount,
                        activityState = old.activityState, // do not overwrite activity state!
                        id = new.id
                    )
                    database.specialQueries.insertAfterTreatmentScreen(updatedScreen)
                } else {
                    // An unknown id is inserted with the activity state the server copy carries.
                    database.specialQueries.insertAfterTreatmentScreen(new)
                }
            }
        }
        // Runs last, after the screens are written, and starts a send-out through resendReports.
        remoteConfig.resendList?.also {
            Logger.debug("Got ResendEvent list $it. I will try to" +
                    "resend now!")
            resendReports(it)
        }
    }
    // Set after any success, including an empty answer; a failed fetch leaves it unchanged.
    settings.lastRemoteConfigFetch = Clock.System.now().epochSeconds
}.onFailure {
    // Failures are only logged; the Result is still returned to the caller.
    Logger.warn("Unhandled Error for fetching remoteConfig!: $it")
}

/**
 * Ends the post-treatment ratings (post 1 and post 2) of the Qn surveys whose answer window has passed by
 * the survey config: the rating is asked for its request delay after the survey, and can be answered until
 * the upper bound of its delay range after that (0 leaves the window open). Such a rating counts as timed out.
 */
internal fun AppSyncController.clearExpiredSurveys() {
    val config = settings.surveyConfig
    val now = Clock.System.now().epochSeconds
    // Each pair maps a slot number to (request delay in seconds, delay range); the slot picks the
    // post_1 or post_2 column.
    listOf(1 to (config.qnPost1RequestDelaySeconds to config.qnPost1DelayRange), 2 to (config.qnPost2RequestDelaySeconds to config.qnPost2DelayRange))
        .forEach { (slot, window) ->
            val upper = window.second.list[1]
            // An upper bound of 0 leaves that slot's window open, so its ratings never time out
            // here.
            if (upper == 0) return@forEach
            // Only pending ratings change, so answered or already timed-out ones stay as they are.
            // Example: a delay of 3600 and an upper bound of 86400 give a cutoff of 90000, so a
            // survey with timestamp 1000 times out once now exceeds 91000.
            database.handle.execute(null, "UPDATE SurveyQn SET post_${slot}___completeness_info = ? WHERE post_${slot}___completeness_info = ? AND timestamp + ? < ?", 4) {
                bindString(0, "incomplete_due_to_timeout")
                bindString(1, "pending")
                // This is the delay plus the upper bound in seconds, because timestamp is compared
                // with now in epoch seconds.
                bindLong(2, (window.first + upper).toLong())
                bindLong(3, now)
            }
        }
}

/**
 * The server misses the reports [resendList] names (a report kind by its server table, e.g. geo_location,
 * and the local ids): they are marked to send again (send status 1) and a send-out is started.
 */
internal fun AppSyncController.resendReports(resendList: List<*>) {
    // Entries that are not ResendItem are skipped silently.
    resendList.filterIsInstance<ResendItem>().forEach { item ->
        val routing = UnsentEvent.entries.firstOrNull { it.name.lowercase() == item.name } ?: return@forEach
        // The table name is the entry name in PascalCase; an entry named GEO_LOCATION would give
        // GeoLocation.
        val table = routing.name.split('_').joinToString("") { it.lowercase().replaceFirstChar(Char::uppercase) }
        // Ids arrive as any Number and are widened to Long; a non-number entry throws
        // ClassCastException, which leaves resendReports.
        val ids = item.missingIds.map { (it as Number).toLong() }
        // Parameter 0 is the send status, so the ids bind from index 1 and the count is ids.size +
        // 1.
        database.handle.execute(null, "UPDATE $table SET send_status = ? WHERE id IN ${AfterTreatmentQueries.placeholders(ids.size)}", ids.size + 1) {
            bindLong(0, 1)
            ids.forEachIndexed { i, id -> bindLong(i + 1, id) }
        }
    }
    // One send-out is started after all items, even when none of them matched.
    sendReports(false)
}

/** A screen row from its columns by name, as the server's list gives them (the Java class takes them by position). */
private fun AfterTreatmentScreenNoEvent(
    importanceFactor: Short, installationTimeInDaysRange: List<*>, interactionRateRange: List<*>, isActive: Boolean, isAdvertisement: Boolean,
    isPrimary: Boolean, keepAfterInteraction: Boolean, maximumReplayCount: Short, maximumReplayTimeInHours: Short, npsValueRange: List<*>,
    salesChannel: List<*>?, screenContent: String, screenType: String, showIfCountryCodeNotInScreenContent: Boolean, showInShownScreenSlide: Boolean,
    surveyModeRangeSurveyTreatments: List<*>, surveyModeShowIfActive: Boolean?, surveyModeSurveyTreatmentsRangeToLastEvent: List<*>,
    timeDistanceToLastScreenRange: List<*>, timeoutDuration: Int, treatmentCounterDelayToLastAfterTreatmentScreenRange: List<*>,
    treatmentCounterNDays: Short, treatmentCounterRange: List<*>, treatmentCounterTreatmentsInLastNDaysRange: List<*>, updatedAt: String,
    showAfterSurveyTreatment: Boolean, contentType: String, sendStatus: Short, tryToSendCount: Short, activityState: String, id: String,
) = AfterTreatmentScreenNoEvent(id, importanceFactor, installationTimeInDaysRange, interactionRateRange, isActive, isAdvertisement, isPrimary,
    keepAfterInteraction, maximumReplayCount, maximumReplayTimeInHours, npsValueRange, salesChannel, screenContent, screenType,
    showIfCountryCodeNotInScreenContent, showInShownScreenSlide, surveyModeRangeSurveyTreatments, surveyModeShowIfActive,
    surveyModeSurveyTreatmentsRangeToLastEvent, timeDistanceToLastScreenRange, timeoutDuration, treatmentCounterDelayToLastAfterTreatmentScreenRange,
    treatmentCounterNDays, treatmentCounterRange, treatmentCounterTreatmentsInLastNDaysRange, updatedAt, activityState, sendStatus, tryToSendCount,
    showAfterSurveyTreatment, contentType)
