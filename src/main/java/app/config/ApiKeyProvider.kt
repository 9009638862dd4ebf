package app.config

import java.net.URI

/**
 * Keys and base paths per environment. The keys are not in the code: each is read from the system
 * property `app.config.<key>.<Environment name>` and is empty when that is not set.
 */
object ApiKeyProvider {

    private fun key(name: String, environment: Environment): String =
        System.getProperty("app.config.$name.${environment.name}") ?: ""

    /** Gateway base URL of the environment, ending in "/". */
    fun getGatewayApiUrl(environment: Environment): String = environment.gatewayApiUrl

    /** Base path of the player API (the OpenAPI `player` clients). */
    fun getPlayerBasePath(environment: Environment): String =
        environment.gatewayApiUrl + "player-experience"

    /** Host (and port, if any) of the environment's portal, which the gateway serves. */
    fun getPortalApiHost(environment: Environment): String? {
        val uri = URI(environment.gatewayApiUrl)
        val host = uri.host ?: return null
        return if (uri.port == -1) host else "$host:${uri.port}"
    }

    fun getGatewayApiKey(environment: Environment): String = key("gatewayApiKey", environment)

    fun getAuth0Key(environment: Environment): String = key("auth0ClientId", environment)

    /** The Auth0 domain: the property `app.config.auth0Domain.<name>`, else the portal host. */
    fun getAuth0Endpoint(environment: Environment): String =
        System.getProperty("app.config.auth0Domain.${environment.name}")
            ?: getPortalApiHost(environment) ?: ""

    fun getOblanorKey(environment: Environment): String = key("oblanorKey", environment)
}

fun getPlayerBasePath(environment: Environment): String = ApiKeyProvider.getPlayerBasePath(environment)

fun getAuth0Key(environment: Environment): String = ApiKeyProvider.getAuth0Key(environment)

fun getAuth0Endpoint(environment: Environment): String = ApiKeyProvider.getAuth0Endpoint(environment)
