package app.telrofen.storage

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The general part of the remote config: which server the app talks to. Until a remote config
 * names another, the server comes from the system properties heat_it.server_base_url and
 * heat_it.server_anon_key (this machine by default).
 */
@Serializable
data class GeneralConfig(
    @SerialName("server_base_url") val serverBaseUrl: String = DEFAULT_SERVER_BASE_URL,
    @SerialName("server_anon_key") val serverAnonKey: String = DEFAULT_SERVER_ANON_KEY,
) {
    /**
     * Returns a copy; this config stays unchanged.
     */
    fun withServer(baseUrl: String, key: String): GeneralConfig = copy(serverBaseUrl = baseUrl, serverAnonKey = key)

    companion object {
        // Read on every access, so a property set later still applies to new configs.
        val DEFAULT_SERVER_BASE_URL: String get() = System.getProperty("heat_it.server_base_url", "http://localhost:54321")
        val DEFAULT_SERVER_ANON_KEY: String get() = System.getProperty("heat_it.server_anon_key", "")
    }
}

/** The RemoteConfig serializer names this for its general field. */
object GeneralConfigSerializer : KSerializer<GeneralConfig> by GeneralConfig.serializer()
