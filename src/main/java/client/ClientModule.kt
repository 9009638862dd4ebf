package client

import app.util.CacheStore
import app.util.EndpointService
import app.util.SecureStorage
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import javax.inject.Provider

/**
 * Provides, for index 1, the Retrofit of the backend of the current environment (client, Moshi,
 * environment); for index 2, the stored session (the preference store is its third provider).
 */
class ClientModule(
    private val module: Any,
    private val firstProvider: Provider<*>,
    private val secondProvider: Provider<*>,
    private val thirdProvider: Provider<*>,
    private val index: Int,
) : Provider<Any> {
    override fun get(): Any = when (index) {
        1 -> Retrofit.Builder()
            .baseUrl((thirdProvider.get() as EndpointService).currentEndpoint().gatewayApiUrl)
            .client(firstProvider.get() as OkHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(secondProvider.get() as Moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        2 -> SecureStorage((thirdProvider.get() as CacheStore).context)
        else -> throw IllegalArgumentException("ClientModule has no product $index")
    }
}
