/*
 * Places and verifies product orders for one or more draws against the gateway's miljoenenspel
 * product order endpoint, and exposes each operation as an RxJava Single. purchase creates one
 * order per draw index, in sequence, inside a coroutine. It wraps each response in
 * UpsellProductOrderCreated and emits the list, or the first error. verifyMjs builds one Single
 * per draw index, runs them all through Observable.merge and collects the verify responses into a
 * list. Both build a new ProductOrderApi from the current endpoint for every request, log each
 * failure, map it to a RepositoryErrors type and hand results and errors to the emitter on the
 * main dispatcher.
 */
package productorder

import app.gateway.getGatewayApiUrl
import app.util.EndpointService
import app.util2.buildProductOrder
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.logging.Logger
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.core.api.productorder.UpsellProductOrderCreated
import nl.jalsatra.android.core.openapi.apis.ProductOrderApi
import nl.jalsatra.android.core.openapi.infrastructure.ClientError
import nl.jalsatra.android.core.openapi.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.infrastructure.ServerError
import nl.jalsatra.android.core.openapi.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.models.ProductOrderCreateResponse
import okhttp3.OkHttpClient
import repository.RepositoryErrors
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Holds the endpoint service and HTTP client that every request uses. The class and both methods
 * are open, so subclasses can override them.
 */
open class UpsellProductOrderApi(
    private val endpointService: EndpointService,
    private val client: OkHttpClient
) {
    /**
     * Returns a lazy Single: nothing is sent until it is subscribed, and each new subscription
     * runs every draw again with new UUIDs.
     */
    open fun purchase(
        playerToken: String,
        productOrder: ProductOrder
    ): Single<List<UpsellProductOrderCreated>> {
        // Read once, when purchase is called; a value of 3 gives indices 0, 1 and 2, and each
        // index is passed to buildProductOrder.
        val numberOfDraws = productOrder.numberOfDraws
        return Single.create { emitter ->
            CoroutineScope(Dispatchers.Default).launch {
                // Draws are ordered one after another in index order, because each suspend must
                // resume before `map` moves to the next index. With zero draws the result is an
                // empty list.
                // A refused draw fails the whole purchase; the failure goes to the subscriber, on the main thread.
                val result = try { (0 until numberOfDraws).map { index ->
                    val response = suspendCoroutine<ProductOrderCreateResponse> { continuation ->
                        CoroutineScope(Dispatchers.Default).launch {
                            try {
                                // Rebuilt for every draw, so currentEndpoint() is read for each
                                // request; the path is appended to the gateway URL with no
                                // separator added.
                                val miljoenenSpelApi = ProductOrderApi(
                                    "${endpointService.currentEndpoint().getGatewayApiUrl()}game-experience/miljoenenspel",
                                    client
                                )
                                // A new random UUID goes with every create call, so no two draws
                                // or subscriptions share one. If productOrderCreate throws an
                                // Exception, this resume is skipped and one of the catch blocks
                                // below resumes the continuation with an error instead.
                                continuation.resume(
                                    miljoenenSpelApi.productOrderCreate(
                                        playerToken,
                                        UUID.randomUUID(),
                                        productOrder.buildProductOrder(index),
                                        ProductOrderApi.Channel_productOrderCreate.MOBILE
                                    )
                                )
                            } catch (e: ClientException) {
                                Logger.log(e)
                                // Failures are reported back on the main thread
                                CoroutineScope(Dispatchers.Main).launch {
                                    // The body text of a ClientError becomes the ApiError message;
                                    // any other response type gives an ApiError with no message.
                                    val clientError = e.response as? ClientError<*>
                                    if (clientError != null) {
                                        continuation.resumeWithException(
                                            RepositoryErrors.ApiError(clientError.body.toString())
                                        )
                                    } else {
                                        continuation.resumeWithException(RepositoryErrors.ApiError(null))
                                    }
                                }
                            } catch (e: ServerException) {
                                Logger.log(e)
                                CoroutineScope(Dispatchers.Main).launch {
                                    // Same mapping as the client branch, using the ServerError
                                    // body.
                                    val serverError = e.response as? ServerError<*>
                                    if (serverError != null) {
                                        continuation.resumeWithException(
                                            RepositoryErrors.ApiError(serverError.body.toString())
                                        )
                                    } else {
                                        continuation.resumeWithException(RepositoryErrors.ApiError(null))
                                    }
                                }
                            } catch (e: Exception) {
                                // Any other exception also gives ApiError(null), so the subscriber
                                // cannot tell it apart from a client or server error whose
                                // response was not an error type.
                                Logger.log(e)
                                CoroutineScope(Dispatchers.Main).launch {
                                    continuation.resumeWithException(RepositoryErrors.ApiError(null))
                                }
                            }
                        }
                    }
                    UpsellProductOrderCreated(response)
                } } catch (e: Throwable) {
                    // tryOnError means an error that arrives after the subscriber has disposed is
                    // dropped, instead of going to the global RxJava error handler.
                    CoroutineScope(Dispatchers.Main).launch { emitter.tryOnError(e) }
                    // Leaves the coroutine so that onSuccess below is not also called.
                    return@launch
                }
                // Reached only when every draw succeeded; result keeps index order.
                CoroutineScope(Dispatchers.Main).launch {
                    emitter.onSuccess(result)
                }
            }
        }
    }

    /**
     * Checks each draw's order with productOrderVerify instead of creating it, and maps failures
     * to EmptyError or MessageError rather than ApiError.
     */
    open fun verifyMjs(
        playerToken: String,
        productOrder: ProductOrder,
        isRetry: Boolean = false
    ): Single<List<ProductOrderCreateResponse>> {
        val singles = (0 until productOrder.numberOfDraws)
            .map { index ->
                Single.create<ProductOrderCreateResponse> { innerEmitter ->
                    CoroutineScope(Dispatchers.Default).launch {
                        // Stays null when any catch block ran, and that keeps the success emission
                        // at the end from firing after an error.
                        var verifyResponse: ProductOrderCreateResponse? = null
                        try {
                            val miljoenenSpelApi = ProductOrderApi(
                                "${endpointService.currentEndpoint().getGatewayApiUrl()}game-experience/miljoenenspel",
                                client
                            )
                            verifyResponse = miljoenenSpelApi.productOrderVerify(
                                playerToken,
                                productOrder.buildProductOrder(index),
                                ProductOrderApi.Channel_productOrderVerify.MOBILE
                            )
                        } catch (e: ClientException) {
                            Logger.log(e)
                            CoroutineScope(Dispatchers.Main).launch {
                                val clientError = e.response as? ClientError<*>
                                innerEmitter.tryOnError(
                                    if (clientError != null) {
                                        val errorContent = clientError.body.toString()
                                        // Case-sensitive match anywhere in the body text, because
                                        // ignoreCase is false.
                                        if (errorContent.contains(
                                                "VOUCHER_LIMIT_REACHED",
                                                false
                                            )
                                        ) {
                                            // A voucher limit becomes EmptyError, so subscribers
                                            // can tell it apart from other client errors, which
                                            // carry the body as a MessageError.
                                            RepositoryErrors.EmptyError()
                                        } else {
                                            RepositoryErrors.MessageError(errorContent)
                                        }
                                    } else {
                                        RepositoryErrors.MessageError(null)
                                    }
                                )
                            }
                        } catch (e: ServerException) {
                            Logger.log(e)
                            CoroutineScope(Dispatchers.Main).launch {
                                // Server errors never become EmptyError, even when their body
                                // contains the voucher limit code.
                                innerEmitter.tryOnError(
                                    RepositoryErrors.MessageError(
                                        (e.response as? ServerError<*>)?.let { it.body.toString() }
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            Logger.log(e)
                            CoroutineScope(Dispatchers.Main).launch {
                                innerEmitter.tryOnError(RepositoryErrors.MessageError(null))
                            }
                        }
                        if (verifyResponse != null) {
                            CoroutineScope(Dispatchers.Main).launch {
                                innerEmitter.onSuccess(verifyResponse)
                            }
                        }
                    }
                }
            }
        // merge subscribes to every Single at once, so all verify calls run in parallel, and
        // toList gathers the responses in completion order, not index order. The first error fails
        // the whole list and disposes the other Singles, whose later errors tryOnError then drops.
        // Zero draws give an empty list at once.
        return Observable.merge(singles.map { it.toObservable() }).toList()
    }
}
