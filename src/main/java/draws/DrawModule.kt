/*
 * Each get builds a new CacheConfig around a Configuration made from the OkHttpClient and the
 * EndpointService that the providers return.
 */
package draws

import app.util.EndpointService
import config.Configuration
import okhttp3.OkHttpClient
import repository.CacheConfig
import javax.inject.Provider

/** Provides the club repository. */
class DrawModule(
    private val module: Any,
    private val clientProvider: Provider<OkHttpClient>,
    private val endpointServiceProvider: Provider<EndpointService>,
) : Provider<CacheConfig> {
    override fun get() = CacheConfig(Configuration(clientProvider.get(), endpointServiceProvider.get()))
}
