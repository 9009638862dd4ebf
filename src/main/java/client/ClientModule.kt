package client

import app.util.CacheStore
import app.util.EndpointService
import app.util.SecureStorage
import auth.AuthModule
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import javax.inject.Provider

/**
 * Provides, for index 1, the CMS Retrofit (client, Moshi, environment); for index 2, the stored session
 * (the preference store is its third provider).
 */
class ClientModule<T>(
    private val module: Any,
    private val firstProvider: Provider<*>,
    private val secondProvider: Provider<*>,
    private val thirdProvider: Provider<*>,
    private val index: Int,
) : Provider<T> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): T = when (index) {
        1 -> AuthModule.cmsRetrofit(
            firstProvider.get() as OkHttpClient, secondProvider.get() as Moshi, thirdProvider.get() as EndpointService
        )
        2 -> SecureStorage((thirdProvider.get() as CacheStore).context)
        else -> throw IllegalArgumentException("ClientModule has no product $index")
    } as T
}
