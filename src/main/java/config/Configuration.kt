package config

import app.util.EndpointService
import okhttp3.OkHttpClient

/** What the club requests of repository.CacheConfig go with: the backend client and the environment. */
class Configuration(val client: OkHttpClient, val endpointService: EndpointService)
