/*
 * Looks up the device's public IP address and then its geolocation with HTTP GET requests through
 * the given Ktor client. fetchIpAddress returns the response text, and that text can feed
 * fetchGeolocation, which decodes the JSON reply with lenient settings and stamps an accuracy
 * level. Both methods return null rather than throw when the body cannot be read or parsed, but
 * failures inside execute propagate to the caller.
 */
package app.survey3

import logging.Logger
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class IpLocator(val httpClient: HttpClient) {

    suspend fun fetchIpAddress(): String? {
        val httpResponseResult = HttpStatement(
            HttpRequestBuilder().apply {
                url(BackendEndpoints.ipLookupUrl)
                method = HttpMethod.Get
            },
            httpClient
        ).execute()

        val responseText = try {
            httpResponseResult.bodyAsText()
        } catch (e: Exception) {
            Logger.error("Unable to receive ipAddress!")
            null
        }

        // A readable body with a non-200 status is discarded, and a 200 whose body failed to read
        // still returns null.
        if (httpResponseResult.status == HttpStatusCode.OK) {
            Logger.info("Got Ip Address $responseText")
            return responseText
        }
        return null
    }

    suspend fun fetchGeolocation(ipAddress: String, logLocation: Boolean): LocalGeolocation? {
        val url = BackendEndpoints.geolocationUrl +
                "?api_key=${BackendEndpoints.geolocationApiKey}" +
                "&fields=latitude,longitude,country,region,city" +
                "&ip_address=$ipAddress"
        val httpResponseResult = HttpStatement(
            HttpRequestBuilder().apply {
                url(url)
                method = HttpMethod.Get
            },
            httpClient
        ).execute()

        val geolocation = try {
            val responseText = httpResponseResult.bodyAsText()
            json.decodeFromString(
                LocalGeolocation.Companion.serializer().nullable,
                responseText
            )
        } catch (e: Exception) {
            Logger.error("Unable to receive geolocation! Return was ${httpResponseResult.bodyAsText()}")
            null
        }
        // Accuracy is 2 when logLocation is true, else 1; the safe calls leave a null geolocation
        // untouched.
        if (logLocation) {
            geolocation?.accuracy = 2
        } else {
            geolocation?.accuracy = 1
        }

        return geolocation
    }

    /**
     * Set during construction, so it is ready before either method runs.
     */
    val json = Json.lenientJsonSettings

}
