package app.survey3

import app.telrofen.storage.RemoteConfig
import app.telrofen.storage.SurveyConfig
import app.model.GetRemoteConfigRequest
import app.survey7.AfterTreatmentScreenNoEvent
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.rpc
import kotlinx.datetime.Clock
import kotlinx.serialization.json.Json
import logging.Logger

/**
 * Fetches the remote config and applies each present section; any throw, including decoding, lands
 * in onFailure and leaves settings unchanged.
 */
internal suspend fun AppSyncController.fetchRemoteConfig() = runCatching {
    refreshSessionIfExpiring()
    val request = GetRemoteConfigRequest(
        clientId = settings.lastRemoteConfigUuid
    )
    // The config id sent is the one stored by the last successful fetch, so the server gets back
    // the same value it handed out.
    val remoteConfigString = supabase.postgrest.rpc("get_remote_config_2", request).data
    Logger.info("Got remote config $remoteConfigString")
    // The RPC returns a list; only the first entry is used and an empty list yields null, which
    // skips every update below.
    dispatcherLazy.decodeFromString<List<RemoteConfig>>(remoteConfigString).firstOrNull()
}.onSuccess { remoteConfig ->
    if (remoteConfig != null) {
        Logger.info("Got valid answer!")
        settings.lastRemoteConfigUuid = remoteConfig.configEnsembleUuid
        remoteConfig.survey?.also {
            Logger.debug("Got new survey config: $it")
            settings.surveyConfig = it
            settings.surveyConfigString = Json.encodeToString<SurveyConfig?>(it)
            // Runs after the new survey config is stored, so expiry is judged against the new
            // config.
            clearExpiredSurveys()
        }
        remoteConfig.general?.also { config ->
            val oldConfig = settings.generalConfig
            // A changed server is only adopted if a login against it succeeds; otherwise the rest
            // of the general config is kept with the old URL and key.
            if (config.serverBaseUrl != oldConfig.serverBaseUrl || config.serverAnonKey != oldConfig.serverAnonKey) { // server changed: only use it if logging in there works
                val newClient = createSupabaseClient(config.serverBaseUrl, config.serverAnonKey) {
                    install(Auth)
                    install(Postgrest)
                }
                try {
                    // Only RestException falls back to the old server; any other failure escapes
                    // to onFailure and the general config is not updated at all.
                    newClient.auth.signInWith(Email, config = CredentialsSetter(this, 2))
                    Logger.debug("Successfully logged in with new credentials. I will use" +
                            "them now!")
                    settings.setGeneralConfig(config)
                } catch (e: RestException) {
                    Logger.warn("Failed to login with new credentials, using old ones!")
                    settings.setGeneralConfig(
                        config.withServer(
                            baseUrl = oldConfig.serverBaseUrl,
                            key = oldConfig.serverAnonKey
                        )
                    )
                }
            }
        }
        remoteConfig.afterTreatmentScreens?.also { updatedList ->
            val allExisting = database.afterTreatmentScreenNoEventQueries.selectAll()
                .executeAsList().associateBy { it.id }
            // Screens not yet shown are canceled first; those named in the new list are then
            // upserted again, so only dropped ones stay canceled.
            database.afterTreatmentScreenQueries.markNotShownAfterTreatmentScreensAsCanceled()
            updatedList.forEach { new ->
                Logger.debug("Adding the following after-treatment-screen: ${new.id}")
                if (allExisting.keys.contains(new.id)) {
                    // Safe because the key was just checked against the same map.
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
                    // Every field comes from the server except activityState, which keeps the
                    // local value so an update does not reset the display state.
                    database.afterTreatmentScreenQueries.upsert(updatedScreen)
                } else {
                    database.afterTreatmentScreenQueries.upsert(new)
                }
            }
        }
        remoteConfig.resendList?.also {
            Logger.debug("Got ResendEvent list $it. I will try to" +
                    "resend now!")
            // Resending happens inside onSuccess, so a throw here is not caught by the onFailure
            // below.
            resendReports(it)
        }
    }
    // Runs even when the answer was null, so an empty reply still counts as a completed fetch.
    settings.lastRemoteConfigFetch = Clock.System.now().epochSeconds
}.onFailure {
    Logger.warn("Unhandled Error for fetching remoteConfig!: $it")
}
