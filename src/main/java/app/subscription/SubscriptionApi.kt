package app.subscription

import app.config.ApiKeyProvider
import app.util.EndpointService
import app.util.SessionService
import app.util2.isUnpaidWithSepaError
import app.util2.toSubscriptionClientError
import app.util2.toSubscriptionServerError
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import nl.jalsatra.android.core.api.draw.MsDraw
import nl.jalsatra.android.core.api.productorder.ticket.MSTicket
import nl.jalsatra.android.core.openapi.subscription.apis.DefaultApi
import nl.jalsatra.android.core.openapi.subscription.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.subscription.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.subscription.models.MiljoenenspelSubscriptionChangeResponse
import nl.jalsatra.android.core.openapi.subscription.models.ProductSubscriptionCreateRequestBody
import nl.jalsatra.android.core.openapi.subscription.models.ProductSubscriptionCreateRequestBodySubscriptionItems
import nl.jalsatra.android.core.openapi.subscription.models.SaleDetails
import okhttp3.OkHttpClient

/**
 * The logged-in player's game subscriptions through the subscription client, at
 * `<gateway>subscription-mgmt-experience/miljoenenspel` of the current endpoint. Calls run on the
 * IO scheduler and answer on the main thread; API failures arrive as [app.api.ApiError].
 */
class SubscriptionApi(
    private val endpointService: EndpointService,
    private val client: OkHttpClient,
    private val sessionService: SessionService,
) {
    private fun api() = DefaultApi(
        ApiKeyProvider.getGatewayApiUrl(endpointService.currentEndpoint()) + "subscription-mgmt-experience/miljoenenspel",
        client,
    )

    private fun token(): String = sessionService.accessToken() ?: throw SessionService.NotLoggedInException()

    /** Takes out a subscription with [items], sold through the app's sales channel. */
    fun verifyProductSubscription(items: List<ProductSubscriptionCreateRequestBodySubscriptionItems>): Single<MiljoenenspelSubscriptionChangeResponse> =
        call { api().productSubscriptionCreate(token(), ProductSubscriptionCreateRequestBody(SaleDetails(SALES_CHANNEL), items.toTypedArray())) }

    /** The subscription's placeholder ticket of [draw] when the player's subscription plays in it, else none. */
    fun getUserSubscriptionsTickets(draw: MsDraw): Single<List<MSTicket>> = call {
        api().participationAndPaymentStatus(token(), listOf(draw.identifier.orEmpty()))
            .filter { it.isParticipating == true }
            .map { MSTicket.fromSubscription(draw, it.isUnpaidWithSepaError()) }
    }

    private fun <T : Any> call(block: () -> T): Single<T> = Single.fromCallable { block() }
        .onErrorResumeNext { e: Throwable ->
            Single.error(
                when (e) {
                    is ClientException -> e.toSubscriptionClientError()
                    is ServerException -> e.toSubscriptionServerError()
                    else -> e
                }
            )
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    companion object {
        const val SALES_CHANNEL = "MOBILE"
    }
}
