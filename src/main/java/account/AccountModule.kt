/*
 * Provider that builds a repository chosen by an index, where only index 2 is known; each get()
 * builds a new repository from the injected providers.
 */
package account

import app.util.AppService
import nl.jalsatra.android.core.api.cms.CmsApi
import repository.CmsConfigRepository
import retrofit2.Retrofit
import javax.inject.Provider

/** Provides, for index 2, the CMS's app config requests over the CMS Retrofit. */
class AccountModule<T>(
    private val module: Any,
    private val retrofitProvider: Provider<Retrofit>,
    private val appServiceProvider: Provider<AppService>,
    private val index: Int,
) : Provider<T> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): T = when (index) {
        // Creates the CmsApi service on the Retrofit the provider yields, then pairs it with an
        // AppService.
        2 -> CmsConfigRepository(retrofitProvider.get().create(CmsApi::class.java), appServiceProvider.get())
        else -> throw IllegalArgumentException("AccountModule has no product $index")
    } as T
}
