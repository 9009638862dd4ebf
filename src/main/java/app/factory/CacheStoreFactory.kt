/*
 * Adapts CacheStore construction to a javax.inject Provider, taking its Context and Moshi from two
 * other providers.
 */
package app.factory

import android.content.Context
import app.util.CacheStore
import com.squareup.moshi.Moshi
import javax.inject.Provider

/** Provides the app's preference store. */
class CacheStoreFactory(
    private val module: Any,
    private val contextProvider: Provider<Context>,
    private val moshiProvider: Provider<Moshi>,
) : Provider<CacheStore> {
    /**
     * Nothing is cached here, so each call builds a new store.
     */
    override fun get() = CacheStore(contextProvider.get(), moshiProvider.get())
}
