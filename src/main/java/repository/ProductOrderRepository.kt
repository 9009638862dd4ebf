/*
 * Loads a player's product orders and registers scanned retail tickets, turning API responses into
 * MyProductOrdersResult or ProductOrderResults. Logged-in users go through DrawSubscriber via
 * Single.create, while anonymous users get an Rx chain of RetailTicketMapper,
 * RetailTicketTransformer, TicketListReducer and TicketListMapper. toOrdersResult is shared with
 * CacheAwareOrdersCoroutine and CombinedOrdersHandler, which feed it combined responses from the
 * API or the cache. After a ticket is added, cache work is launched on Dispatchers.Default without
 * holding up the returned Single.
 */
package repository

import java.util.ArrayList

import app.behavior.BehaviorFlag
import app.time.TimeProvider
import app.util.BarcodeService
import app.util.SessionService
import app.util2.applySchedulers
import app.util2.toMsDraw
import app.util2.toMsDrawFromDraw
import behavior.flags.BehaviorResolver
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.jalsatra.android.core.api.draw.MsDraw
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.core.api.productorder.ProductOrderResults
import nl.jalsatra.android.core.api.productorder.ticket.MSTicket
import nl.jalsatra.android.core.openapi.models.MyCombinedRetailDrawResultsResponse
import nl.jalsatra.android.core.openapi.models.MyRetailDrawResultsResponse
import nl.jalsatra.android.core.openapi.models.ProductOrderCreateResponse
import nl.jalsatra.android.core.openapi.models.RetailTicketAddRequest
import nl.jalsatra.android.core.openapi.models.RetailTicketAddResponse
import nl.jalsatra.android.core.openapi.models.Winnings
import nl.jalsatra.android.product.MJSProductOrderOverview
import productorder.MyProductOrdersResult
import productorder.ProductOrderApi2
import productorder.UpsellProductOrderApi

/**
 * cache is a BarcodeService whose getCachedOrders and dao are used by the coroutine classes that
 * receive this repository.
 */
class ProductOrderRepository(
    val api: ProductOrderApi2,
    timeProvider: TimeProvider,
    val session: SessionService,
    val cache: BarcodeService,
    val mjsVerifier: UpsellProductOrderApi
) : RepositoryErrors() {


    /**
     * Session state picks one identity: the user id when logged in, otherwise the anonymous id,
     * with the other left null.
     */
    fun getMyProductOrders(draw: MsDraw): Single<MyProductOrdersResult> {
        val playerId = if (session.isLoggedIn()) {
            session.getUserId()
        } else {
            null
        }
        val productId = if (!session.isLoggedIn()) {
            session.anonymousId
        } else {
            null
        }

        // With FAKE_EXTREME_API_LOAD enabled, no request is made and the Single fails at once with
        // a bare Throwable.
        return if (BehaviorResolver.isEnabled(BehaviorFlag.FAKE_EXTREME_API_LOAD)) {
            Single.error<MyProductOrdersResult>(Throwable())
        } else {
            val drawId = draw.identifier ?: ""
            // A blank user id also takes the anonymous path. For example, a logged-in session
            // returning "  " leaves productId null, which becomes an empty string in the call
            // below.
            if (playerId != null && !playerId.isBlank()) {
                Single.create(DrawSubscriber(this, drawId, playerId))
            } else {
                api.getMyProductOrdersForAnonymousUsers(productId ?: "", drawId)
                    .flatMap {
                        getMyProductOrdersBaseResult(it)
                    }.applySchedulers()
            }
        }
    }

    /**
     * A null or empty ticket list skips the chain and returns an empty MyProductOrdersResult.
     * Otherwise each ticket is mapped with the whole response as context, and the results are
     * reduced into one list. reduce yields a Maybe, which toSingle turns into a Single.
     */
    private fun getMyProductOrdersBaseResult(response: MyRetailDrawResultsResponse): Single<MyProductOrdersResult> {
        return if (!response.retailTicketResults.isNullOrEmpty()) {
            Observable.fromIterable(response.retailTicketResults!!.toList())
                .flatMap(RetailTicketMapper(response))
                .map(RetailTicketTransformer)
                .reduce(TicketListReducer)
                .map(TicketListMapper)
                .toSingle()
        } else {
            Single.just(MyProductOrdersResult(emptyList()))
        }
    }

    fun getProductOrderForBarcode(barcode: String): Single<ProductOrderResults> {
        val playerId = if (session.isLoggedIn()) {
            session.getUserId()
        } else {
            null
        }

        val productOrderId = if (!session.isLoggedIn()) {
            session.anonymousId
        } else {
            null
        }

        // Only the first 32 characters of the barcode are sent, so a 40-character scan loses its
        // last 8. Exactly one of productOrderId and playerId is non-null, chosen as in
        // getMyProductOrders.
        return api.addTicket(
            productOrderId,
            playerId,
            retailTicketAddRequest = RetailTicketAddRequest(barcode.take(32))
        ).flatMap {
            getMyProductOrdersBaseResultForBarcode(it)
        }.applySchedulers()
    }

    private fun getMyProductOrdersBaseResultForBarcode(addResponse: RetailTicketAddResponse): Single<ProductOrderResults> {
        // This cache update is fire-and-forget on its own scope. The Single below is built without
        // waiting for it, and failures inside it never reach this Single's subscriber.
        CoroutineScope(Dispatchers.Default).launch {
            SaveTicketCoroutine(this@ProductOrderRepository, addResponse).run()
        }
        val msDraw = addResponse.toMsDraw()
        val ticketId = addResponse.retailTicketsResult?.retailTicketId
        // The ticket id may stay null, while the ticket number falls back to an empty string.
        val ticketNumber = addResponse.retailTicketsResult?.ticketNumber ?: ""

        // The overview holds a single MSTicket whose draw and winnings repeat the overview's own.
        // Both winnings values come from regularWinnings of the added ticket.
        return Single.just(
            ProductOrderResults(
                MJSProductOrderOverview(
                    msDraw,
                    listOf(
                        MSTicket(
                            id = ticketId,
                            ticketNumber = ticketNumber,
                            draw = addResponse.toMsDraw(),
                            winnings = Winnings(addResponse.retailTicketsResult?.regularWinnings)
                        )
                    ),
                    Winnings(addResponse.retailTicketsResult?.regularWinnings),
                    true
                )
            )
        )
    }

    /**
     * Requires a user id from the session. When getUserId returns null the let block is skipped
     * and !! throws a NullPointerException instead of returning a Single.
     */
    fun verifyProductOrder(productOrder: ProductOrder, isDirectMJSPurchase: Boolean): Single<List<ProductOrderCreateResponse>> {
        return session.getUserId()?.let { playerId ->
            mjsVerifier.verifyMjs(playerId, productOrder, isDirectMJSPurchase).applySchedulers()
        }!!
    }

    /**
     * Merges two sources into one result: tickets under myDrawResults product orders, one MSTicket
     * per ticket number, and the retail ticket results. For example, two orders each with one
     * product of three ticket numbers give six order tickets.
     */
    fun toOrdersResult(combinedResults: MyCombinedRetailDrawResultsResponse): Single<MyProductOrdersResult> {
        val orderTicket = ArrayList<MSTicket>()
        combinedResults.myDrawResults?.let {
            val productTickets = arrayListOf<MSTicket>()
            // Null order, product or ticket-number lists are skipped. Every ticket takes the draw
            // of myDrawResults, not a draw of its own order.
            it.productOrders?.forEach { order ->
                order.products?.forEach { product ->
                    product.ticketNumbers?.forEach { ticketNumber ->
                        productTickets.add(
                            MSTicket(
                                ticketNumber = ticketNumber,
                                draw = it.draw?.toMsDrawFromDraw(),
                                retailer = order.retailerId,
                                barcode = order.barcode,
                                channel = order.channel
                            )
                        )
                    }
                }
            }

            orderTicket.addAll(productTickets)
        }

        // When retail tickets exist, the reduced retail list is passed to TicketListAppender
        // together with orderTicket. In the else branch the retail list is always empty, so the
        // result carries only the order tickets, the combined draw and combinedWinnings.
        return if (!combinedResults.retailTicketResults.isNullOrEmpty()) {
            Observable.fromIterable(combinedResults.retailTicketResults!!.toList())
                .flatMap(CombinedRetailTicketMapper(combinedResults))
                .map(RetailTicketTransformer)
                .reduce(TicketListReducer)
                .map(TicketListAppender(orderTicket))
                .toSingle()
        } else {
            Single.just(
                MyProductOrdersResult(
                    orderTicket,
                    combinedResults.retailTicketResults?.toList() ?: emptyList(),
                    combinedResults.draw?.toMsDrawFromDraw(),
                    combinedResults.combinedWinnings
                )
            )
        }
    }
}
