package app.config

/**
 * The backend environments the app can talk to; the current one is the preference `endpoint`
 * (see app.util.EndpointService).
 *
 * Base URLs follow the convention of the OpenAPI clients: they come from system properties.
 * `app.config.baseUrl.<Name>` sets one environment's gateway URL, `app.config.baseUrl` sets every
 * environment's; without either, the gateway is this machine (`http://localhost/`).
 */
enum class Environment {
    Development,
    Test,
    Acceptance,
    PreProduction,
    Production;

    /** The gateway base URL, always ending in "/". */
    val gatewayApiUrl: String
        get() {
            val url = System.getProperty("app.config.baseUrl.$name")
                ?: System.getProperty("app.config.baseUrl")
                ?: "http://localhost/"
            return if (url.endsWith("/")) url else "$url/"
        }
}
