package image

import android.content.Context
import app.util.CacheStore
import app.util.MigrationRepository
import javax.inject.Provider

/** Provides the state of the move of push notifications to Braze. */
class ImageModule(
    private val module: Any,
    private val contextProvider: Provider<Context>,
    private val cacheStoreProvider: Provider<CacheStore>,
) : Provider<MigrationRepository> {
    override fun get() = MigrationRepository(contextProvider.get(), cacheStoreProvider.get())
}
