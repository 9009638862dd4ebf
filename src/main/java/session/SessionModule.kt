package session

import app.util.CacheStore
import app.util.EndpointService
import javax.inject.Provider

/** Provides the choice of backend environment, kept in the preference store. */
class SessionModule(private val module: Any, private val cacheStoreProvider: Provider<CacheStore>) :
    Provider<EndpointService> {
    override fun get() = EndpointService(cacheStoreProvider.get())
}
