package app.survey3

/**
 * The outside addresses the sync jobs call. Each one can be set by a system property (for example to
 * reach a backend on this machine); without it the built-in address is used.
 */
object BackendEndpoints {
    val ipLookupUrl: String
        get() = System.getProperty("heatit.ipLookupUrl", "https://myexternalip.com/raw")

    val geolocationUrl: String
        get() = System.getProperty("heatit.geolocationUrl", "https://ipgeolocation.abstractapi.com/v1/")

    val geolocationApiKey: String
        get() = System.getProperty("heatit.geolocationApiKey", "YOUR_API_KEY")
}
