package app.survey3

import app.settings.AppSettings
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.waitUntil
import testing.BackendTest

/** The geolocation the sync manager works out for the reports after signing in, from the IP the stand-in sees. */
@RunWith(RobolectricTestRunner::class)
class GeolocationSyncTest : BackendTest() {
    /** The manager once its sign-up and the geolocation step after it are over. */
    private fun signedIn(): BaseSyncManager = machine.syncManager.apply {
        // Sign-up and the geolocation step after it run in the background; this waits until both
        // are over.
        waitUntil(false, { "no sign-in; backend calls: ${backend.calls}" }) { settings.userUUID != null && !loginInProgress && !fetchingGeolocation }
    }

    @Test
    fun geolocationIsFetchedFromTheIpAndStored() {
        backend.ipLocations["127.0.0.1"] = buildJsonObject {
            put("latitude", 48.137f); put("longitude", 11.575f)
            put("country", "Germany"); put("region", "Bavaria"); put("city", "Munich")
        }
        val sync = signedIn()
        // the user allows the coarse location in the settings
        sync.database.specialQueries.insertAppSettings(AppSettings(1, true, "2024-05-01", true, false, true, false, true, false,
            true, false, true, false, 1, 1, 0, 0, false, false, false))

        // Runs the lookup again now that the settings allow the location.
        runBlocking { sync.loadGeoLocation() }

        val id = sync.settings.lastGeoLocationId
        assertNotEquals(0, id)
        val stored = BoundQuery(sync.database.handle, "SELECT city, latitude, ip_address FROM GeoLocation WHERE id = ?", 1, { bindLong(0, id.toLong()) }) {
            listOf(it.getString(0), it.getLong(1), it.getString(2))
        }.executeAsOne()
        // Latitude is stored as an integer in millionths: 48.137 × 1,000,000 = 48,137,000.
        assertEquals(listOf("Munich", 48_137_000L, "127.0.0.1"), stored)
    }

    @Test
    fun withoutTheLocationAllowedNoIpIsLookedUp() {
        val sync = signedIn()

        // Without the location allowed, the IP is never fetched and no geolocation ID is stored.
        assertFalse("GET /ip" in backend.calls)
        assertEquals(0, sync.settings.lastGeoLocationId)
    }
}
