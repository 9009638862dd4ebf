/*
 * Fetches one promotion by its external id from the subscription marketing API and exposes it as
 * an RxJava Single. Each subscription launches a coroutine on the default dispatcher that builds a
 * PromotionsApi client for the current endpoint and makes the request. Success or a mapped error
 * is then posted to the emitter on the main dispatcher.
 */
package app.promotions

import app.config.ApiKeyProvider
import app.util.EndpointService
import app.util2.toApiClientError
import app.util2.toApiServerError
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.logging.Logger
import nl.jalsatra.android.core.openapi.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.subscriptionmarketingmanagement.apis.PromotionsApi
import nl.jalsatra.android.core.openapi.subscriptionmarketingmanagement.models.Promotion
import okhttp3.OkHttpClient
import java.util.UUID

class PromotionRepository(
    private val client: OkHttpClient,
    private val endpointService: EndpointService,
) {
    /**
     * Single.create runs its body once per subscription, so every subscriber triggers its own
     * request and nothing happens until subscribe.
     */
    fun getPromotionById(externalId: UUID): Single<Promotion> {
        return Single.create<Promotion> { emitter ->
            // The request runs in the background; results are delivered on the main thread
            val job = CoroutineScope(Dispatchers.Default).launch {
                var promotion: Promotion? = null
                try {
                    // The base path is rebuilt from the endpoint that is current at request time,
                    // so an endpoint switch takes effect on the next call.
                    val subscriptionMarketingApi =
                        endpointService.currentEndpoint().let { url ->
                            PromotionsApi(
                                basePath = ApiKeyProvider.getGatewayApiUrl(url) + "subscription-mgmt-experience/marketing",
                                client = client,
                            )
                        }
                    promotion = subscriptionMarketingApi.promotionById(externalId)
                } catch (e: ClientException) {
                    Logger.log(e)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.tryOnError(e.toApiClientError())
                    }
                } catch (e: ServerException) {
                    Logger.log(e)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.tryOnError(e.toApiServerError())
                    }
                } catch (e: Exception) {
                    Logger.log(e)
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.tryOnError(e)
                    }
                }
                // promotion stays null whenever a catch branch ran, so success and error are never
                // both emitted.
                promotion?.let {
                    CoroutineScope(Dispatchers.Main).launch {
                        emitter.onSuccess(it)
                    }
                }
            }
            // This cancels only the background job; emissions already launched on the main
            // dispatcher run in separate scopes and are not cancelled.
            emitter.setCancellable { job.cancel() }
        }
    }
}
