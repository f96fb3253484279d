/*
 * Picks the geolocation id the sync controller attaches to reports. A zero id is used when the
 * user turned geolocation off. The cached id is used when the last fetch was under an hour ago.
 * Otherwise the newest stored row for the current IP is used if it is at most six whole hours old,
 * and a fresh fetch is started if not. Every path, including an error, clears fetchingGeolocation
 * and starts a report send-out afterwards.
 */
package app.survey3

import logging.Logger
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.until
import app.ui2.loadUserSettings
import app.database.SqlCursor
import app.database.queries.AfterTreatmentScreenQuery
import app.model.CrashReportData
import io.github.jan.supabase.postgrest.postgrest

suspend fun AppSyncController.loadGeoLocation() {
    runCatching {
        val userSettings = loadUserSettings(database)
        if (!userSettings.enableGeolocation) {
            updateGeoLocation(0)
            Logger.info("Send default geolocation, since privacy is enabled.")
            return@runCatching
        }
        val nowInstant = Clock.System.now().epochSeconds
        val currentTimeInSeconds =
            settings.lastGeolocationFetch
        // The difference is in seconds since lastGeolocationFetch. For example, now 10000 and a
        // last fetch at 8000 give 2000, which is under 3600, so the stored id is reused unless it
        // is 0.
        if (nowInstant - currentTimeInSeconds < 3600L && settings.lastGeoLocationId != 0) {
            updateGeoLocation(settings.lastGeoLocationId)
            Logger.info("Last Fetch is less than one hour ago. Taking old geolocation.")
            return@runCatching
        }
        // A null IP ends the block without any id update, yet it still counts as success, so
        // onSuccess still sends reports.
        val ipAddress = geoLocationClient.fetchIpAddress() ?: return@runCatching
        // Newest geolocation stored for this IP, as (id, time of creation).
        val validGeoLocation = AfterTreatmentScreenQuery(database.specialQueries, ipAddress, { c: SqlCursor -> GeoLocationStamp(c.getLong(0)!!.toInt(), c.getString(1)!!) }, 4).executeAsList().map { it as GeoLocationStamp }
            .map { Pair(it.id, Instant.parse(it.timestamp)) }
            .maxByOrNull { it.second }
        if (validGeoLocation == null) {
            Logger.info("No fitting geolocation found for this IP. Creating new one.")
            fetchGeoLocation(ipAddress)
            return@runCatching
        }
        val geoLocationId = validGeoLocation.first
        val hours =
            validGeoLocation.second.until(Clock.System.now(), DateTimeUnit.HOUR, TimeZone.UTC)
        // until counts whole hours and drops the rest, so a row 6 h 59 min old gives 6 and is
        // reused; only 7 or more starts a new fetch.
        if (hours > 6L) {
            Logger.info(
                "This geoLocation is outdated. Trying to create a new one. Time since last geolocation is $hours hours"
            )
            fetchGeoLocation(ipAddress)
            return@runCatching
        }
        updateGeoLocation(geoLocationId)
        settings.lastGeoLocationId = geoLocationId
        Logger.info("Found a existing geoLocation which fitted to the ip. New geolocation is $geoLocationId")
    }.onSuccess {
        // Both outcomes reset the flag and call sendReports(true), so a failed lookup does not
        // hold back the send-out.
        fetchingGeolocation = false
        sendReports(true)
    }.onFailure { e ->
        supabase.postgrest
            .reportCrash(
                CrashReportData("FETCHING_GEOLOCATION", e.message.toString())
            )
        Logger.info("Error Fetching geolocations: $e")
        fetchingGeolocation = false
        sendReports(true)
    }
}

/** A stored geolocation's id and when it was made (created_at), as the lookup by IP gives them. */
class GeoLocationStamp(@JvmField val id: Int, @JvmField val timestamp: String)
