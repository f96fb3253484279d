package app.survey3

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class IpLocatorTest {
    private val backend = BackendStandIn().start()

    @Before
    fun setUp() = backend.pointProgramHere()

    @After
    fun tearDown() {
        // Koin is stopped and the server closed, so the next test starts from scratch.
        stopKoin()
        backend.close()
    }

    @Test
    fun geolocationIsLookedUpForTheCallersIp() = runBlocking {
        backend.ipLocations["127.0.0.1"] = buildJsonObject {
            put("latitude", 48.1f); put("longitude", 11.5f)
            put("country", "Germany"); put("region", "Bavaria"); put("city", "Munich")
        }
        val locator = IpLocator(HttpClientFactory())

        val ip = locator.fetchIpAddress()
        val location = locator.fetchGeolocation(ip!!, logLocation = true)

        assertEquals("127.0.0.1", ip)
        assertEquals("Munich", location!!.city)
        // A location without a district gives an empty string, and the accuracy is 2.
        assertEquals("", location.district)
        assertEquals(2.toShort(), location.accuracy)
    }

    @Test
    fun unknownIpGivesNoGeolocation() = runBlocking {
        assertNull(IpLocator(HttpClientFactory()).fetchGeolocation("10.0.0.9", logLocation = false))
    }

    @Test
    fun failingIpLookupGivesNoIp() = runBlocking {
        // A failing lookup gives null rather than throwing.
        backend.failStatus = 500
        assertNull(IpLocator(HttpClientFactory()).fetchIpAddress())
    }
}
