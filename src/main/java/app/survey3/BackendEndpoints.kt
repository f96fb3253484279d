package app.survey3

/**
 * The outside addresses the sync jobs call. Each one can be set by a system property (for example to
 * reach a backend on this machine); without it the built-in address is used.
 */
object BackendEndpoints {
    /**
     * Each endpoint is read on every access, so a property set at run time takes effect on the
     * next call.
     */
    val ipLookupUrl: String
        get() = System.getProperty("heat_it.ip_lookup_url", "https://myexternalip.com/raw")

    val geolocationUrl: String
        get() = System.getProperty("heat_it.geolocation_url", "https://ipgeolocation.abstractapi.com/v1/")

    val geolocationApiKey: String
        get() = System.getProperty("heat_it.geolocation_api_key", "YOUR_API_KEY")
}
