/*
 * Wraps the retail-ticket endpoints of the generated RetailTicketsApi client as RxJava Singles:
 * adding, associating and deleting tickets, and fetching draw results for anonymous users or for
 * players. Each method builds a fresh RetailTicketsApi from the endpoint service's current gateway
 * URL plus a fixed path and the shared OkHttpClient. It then runs the blocking call in a coroutine
 * on the IO dispatcher. Client and server exceptions are logged and converted with
 * toApiClientError or toApiServerError, while any other exception is logged and passed on
 * unchanged. Results and errors reach the emitter through a separate coroutine on the main
 * dispatcher.
 */
package productorder

import app.util.EndpointService
import app.util2.toApiClientError
import app.util2.toApiServerError
import app.gateway.getGatewayApiUrl
import io.reactivex.Single
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.logging.Logger
import model.AssociateRequest
import nl.jalsatra.android.core.openapi.apis.RetailTicketsApi
import nl.jalsatra.android.core.openapi.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.models.MyCombinedRetailDrawResultsResponse
import nl.jalsatra.android.core.openapi.models.MyRetailDrawResultsResponse
import nl.jalsatra.android.core.openapi.models.RetailTicketAddRequest
import nl.jalsatra.android.core.openapi.models.RetailTicketAddResponse
import nl.jalsatra.android.core.openapi.models.RetailTicketAssociateRequest
import nl.jalsatra.android.core.openapi.models.RetailTicketDeleteRequest
import okhttp3.OkHttpClient

// API calls run on the IO dispatcher; results and errors are handed to the emitter on the main dispatcher.
open class ProductOrderApi2(
    private val endpointService: EndpointService,
    private val client: OkHttpClient
) {
    /**
     * Single.create runs its lambda once per subscriber, so no request is sent until subscription,
     * and each subscription sends its own request.
     */
    open fun addTicket(userId: String?, sessionToken: String?, isInbound: Boolean = true, retailTicketAddRequest: RetailTicketAddRequest): Single<RetailTicketAddResponse> {
        return Single.create { emitter ->
            CoroutineScope(Dispatchers.IO).launch {
                // The response stays null whenever any exception is caught, so the success check
                // below is skipped and only the error reaches the emitter.
                var response: RetailTicketAddResponse? = null
                try {
                    // The API object is built per call, so the URL reflects whichever endpoint is
                    // current at that moment, and switching endpoints affects later calls only.
                    val api = RetailTicketsApi("${endpointService.currentEndpoint().getGatewayApiUrl()}game-experience/miljoenenspel", client)
                    // A null userId is sent as null. A non-null userId must parse as a UUID,
                    // otherwise UUID.fromString throws inside the try and the Single fails through
                    // the general handler.
                    response = api.retailTicketAdd(retailTicketAddRequest, userId?.let { UUID.fromString(it) }, sessionToken)
                } catch (clientException: ClientException) {
                    // ClientException is caught ahead of the general handler, so it is mapped to
                    // the app's client error type instead of being emitted raw.
                    Logger.e(clientException)
                    // tryOnError keeps an error for an already disposed or terminated Single from
                    // going to RxJava's global error handler.
                    CoroutineScope(Dispatchers.Main).launch { emitter.tryOnError(clientException.toApiClientError()) }
                } catch (serverException: ServerException) {
                    // Server-side failures get their own mapping through toApiServerError,
                    // separate from client errors.
                    Logger.e(serverException)
                    CoroutineScope(Dispatchers.Main).launch { emitter.tryOnError(serverException.toApiServerError()) }
                } catch (exception: Exception) {
                    // Catches everything else, such as a malformed UUID, and emits it as is.
                    Logger.e(exception)
                    CoroutineScope(Dispatchers.Main).launch { emitter.tryOnError(exception) }
                }

                if (response != null) {
                    // The result is delivered in its own main-dispatcher coroutine, so subscribers
                    // receive it on the main thread.
                    CoroutineScope(Dispatchers.Main).launch { emitter.onSuccess(response) }
                }
            }
        }
    }

    open fun associate(userId: String?, request: AssociateRequest): Single<Int> {
        return Single.create { emitter ->
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val api = RetailTicketsApi("${endpointService.currentEndpoint().getGatewayApiUrl()}game-experience/miljoenenspel", client)
                    // Only the anonymous user id is taken from the request. The userId is passed
                    // as a plain string rather than parsed as a UUID as in addTicket and
                    // deleteTicket.
                    api.retailTicketAssociate(userId ?: "", RetailTicketAssociateRequest(request.anonymousUserId))
                } catch (clientException: ClientException) {
                    Logger.e(clientException)
                    CoroutineScope(Dispatchers.Main).launch { emitter.tryOnError(clientException.toApiClientError()) }
                } catch (serverException: ServerException) {
                    Logger.e(serverException)
                    CoroutineScope(Dispatchers.Main).launch { emitter.tryOnError(serverException.toApiServerError()) }
                } catch (exception: Exception) {
                    Logger.e(exception)
                    CoroutineScope(Dispatchers.Main).launch { emitter.tryOnError(exception) }
                }
                // Emits 0 as the value, because the return of retailTicketAssociate is not read.
                CoroutineScope(Dispatchers.Main).launch { emitter.onSuccess(0) }
            }
        }
    }

    open fun deleteTicket(userId: String?, sessionToken: String?, ticketId: String): Single<Boolean> {
        return Single.create { emitter ->
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val api = RetailTicketsApi("${endpointService.currentEndpoint().getGatewayApiUrl()}game-experience/miljoenenspel", client)
                    // The ticket id travels in a RetailTicketDeleteRequest, and userId follows the
                    // same null-or-UUID rule as in addTicket.
                    api.retailTicketDelete(
                        userId?.let { UUID.fromString(it) },
                        sessionToken,
                        RetailTicketDeleteRequest(ticketId)
                    )
                } catch (clientException: ClientException) {
                    Logger.e(clientException)
                    CoroutineScope(Dispatchers.Main).launch { emitter.tryOnError(clientException.toApiClientError()) }
                } catch (serverException: ServerException) {
                    Logger.e(serverException)
                    CoroutineScope(Dispatchers.Main).launch { emitter.tryOnError(serverException.toApiServerError()) }
                } catch (exception: Exception) {
                    Logger.e(exception)
                    CoroutineScope(Dispatchers.Main).launch { emitter.tryOnError(exception) }
                }
                // Emits true as the value, because nothing from the delete response is read.
                CoroutineScope(Dispatchers.Main).launch { emitter.onSuccess(true) }
            }
        }
    }

    open fun getMyProductOrdersForAnonymousUsers(anonymousUserToken: String, drawId: String): Single<MyRetailDrawResultsResponse> {
        return Single.create { emitter ->
            CoroutineScope(Dispatchers.IO).launch {
                // Holds the fetched results and stays null if the call throws.
                var myProductOrders: MyRetailDrawResultsResponse? = null
                try {
                    val api = RetailTicketsApi("${endpointService.currentEndpoint().getGatewayApiUrl()}game-experience/miljoenenspel", client)
                    // Passes null as the second argument and the anonymous token, parsed as a
                    // UUID, as the third. A token that is not a valid UUID fails the Single
                    // through the general handler.
                    myProductOrders = api.myRetailDrawResults(drawId, null, UUID.fromString(anonymousUserToken))
                } catch (clientException: ClientException) {
                    Logger.e(clientException)
                    CoroutineScope(Dispatchers.Main).launch { emitter.tryOnError(clientException.toApiClientError()) }
                } catch (serverException: ServerException) {
                    Logger.e(serverException)
                    CoroutineScope(Dispatchers.Main).launch { emitter.tryOnError(serverException.toApiServerError()) }
                } catch (exception: Exception) {
                    Logger.e(exception)
                    CoroutineScope(Dispatchers.Main).launch { emitter.tryOnError(exception) }
                }

                // A null value here means an error was already sent to the emitter.
                if (myProductOrders != null) {
                    CoroutineScope(Dispatchers.Main).launch { emitter.onSuccess(myProductOrders) }
                }
            }
        }
    }

    open fun getMyProductOrdersForPlayer(playerToken: String, drawId: String): Single<MyCombinedRetailDrawResultsResponse> {
        return Single.create { emitter ->
            CoroutineScope(Dispatchers.IO).launch {
                var response: MyCombinedRetailDrawResultsResponse? = null
                try {
                    val api = RetailTicketsApi("${endpointService.currentEndpoint().getGatewayApiUrl()}game-experience/miljoenenspel", client)
                    // Unlike the anonymous variant, the player token goes through as a raw string
                    // together with the draw id, with no UUID parsing.
                    response = api.myCombinedRetailDrawResults(playerToken, drawId)
                } catch (clientException: ClientException) {
                    Logger.e(clientException)
                    CoroutineScope(Dispatchers.Main).launch { emitter.tryOnError(clientException.toApiClientError()) }
                } catch (serverException: ServerException) {
                    Logger.e(serverException)
                    CoroutineScope(Dispatchers.Main).launch { emitter.tryOnError(serverException.toApiServerError()) }
                } catch (exception: Exception) {
                    Logger.e(exception)
                    CoroutineScope(Dispatchers.Main).launch { emitter.tryOnError(exception) }
                }

                // The success path is taken only when the call returned without throwing, which
                // mirrors the check in addTicket.
                if (response != null) {
                    CoroutineScope(Dispatchers.Main).launch { emitter.onSuccess(response) }
                }
            }
        }
    }
}
