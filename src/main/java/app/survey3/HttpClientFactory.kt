package app.survey3

import io.ktor.client.HttpClient

/**
 * Creates a new ktor [HttpClient] with the default engine.
 */
val HttpClientFactory: () -> HttpClient = ::HttpClient
