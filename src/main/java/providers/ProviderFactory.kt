package providers

import app.util.CacheStore
import nl.jalsatra.android.core.data.service.ConfigService
import repository.CheckedDrawResultsStore
import javax.inject.Provider

/** Provides, for index 6, the app config as the config service holds it; for index 7, the checked draw results. */
class ProviderFactory<T>(private val index: Int, private val module: Any, private val provider: Provider<*>) : Provider<T> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): T = when (index) {
        6 -> (provider.get() as ConfigService).config
        7 -> CheckedDrawResultsStore(provider.get() as CacheStore)
        else -> throw IllegalArgumentException("ProviderFactory has no product $index")
    } as T
}
