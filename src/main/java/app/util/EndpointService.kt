package app.util

import app.config.Environment

/**
 * The environment the app talks to: the preference `endpoint` (an Environment name, written by the
 * debug settings), else the default. The default is the system property `app.config.endpoint`
 * when it names an environment, else Production.
 */
class EndpointService(val preferences: CacheStore) {

    fun getDefaultEndpoint(): Environment = parse(System.getProperty("app.config.endpoint")) ?: Environment.Production

    fun currentEndpoint(): Environment =
        parse(preferences.preferences.getString("endpoint", null)) ?: getDefaultEndpoint()

    private fun parse(name: String?): Environment? = Environment.values().firstOrNull { it.name == name }
}
