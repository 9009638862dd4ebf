package auth

import app.config.ApiKeyProvider
import app.util.EndpointService
import com.squareup.moshi.Moshi
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Provides the Retrofit for the CMS (nl.jalsatra.android.core.api.cms.CmsApi), on the current environment's base
 * URL, over the given HTTP client. [module] is the graph's module object and is used for nothing else.
 */
class AuthModule(
    module: Any,
    private val clientProvider: Provider<OkHttpClient>,
    private val moshiProvider: Provider<Moshi>,
    private val endpointServiceProvider: Provider<EndpointService>,
) : Provider<Retrofit> {

    override fun get(): Retrofit = cmsRetrofit(clientProvider.get(), moshiProvider.get(), endpointServiceProvider.get())

    companion object {
        /**
         * A Retrofit for CmsApi: base URL from the environment [endpointService] names (CmsApi's paths are absolute,
         * so only its scheme, host and port count), JSON by [moshi] (which must read Kotlin classes by reflection
         * and know FallbackEnum, as the app's Moshi does), results as RxJava 2 types.
         */
        @JvmStatic
        fun cmsRetrofit(client: OkHttpClient, moshi: Moshi, endpointService: EndpointService): Retrofit =
            Retrofit.Builder()
                .baseUrl(ApiKeyProvider.getGatewayApiUrl(endpointService.currentEndpoint()))
                .client(client)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
    }
}
