package productorder

import app.util.EndpointService
import io.reactivex.Single
import nl.jalsatra.android.core.api.draw.MsDraw
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.core.api.productorder.UpsellProductOrderCreated
import nl.jalsatra.android.core.openapi.models.ChannelType
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.models.DrawStatusType
import nl.jalsatra.android.core.openapi.models.MyCombinedRetailDrawResultsResponse
import nl.jalsatra.android.core.openapi.models.MyDrawResults
import nl.jalsatra.android.core.openapi.models.MyRetailDrawResultsResponse
import nl.jalsatra.android.core.openapi.models.Product
import nl.jalsatra.android.core.openapi.models.ProductOrderCreateResponse
import nl.jalsatra.android.core.openapi.models.ProductOrderDetails
import nl.jalsatra.android.core.openapi.models.ProductOrderStatus
import okhttp3.OkHttpClient
import kotlin.random.Random

/*
 * The product-order clients the repository factory picks while the flag "use mock data" is on: they answer the
 * order calls from the orders placed through them in this process, without a server.
 */

/** The orders placed through the mock clients, per draw id. */
object MockOrders {
    class Placed(val id: String, val draw: MsDraw, val price: Long, val numbers: List<String>)

    val placed = mutableListOf<Placed>()

    @Synchronized
    fun place(draw: MsDraw, tickets: Int, price: Long): Placed {
        val taken = placed.filter { it.draw.identifier == draw.identifier }.flatMap { it.numbers }.toMutableSet()
        val numbers = List(tickets) { generateSequence { Random.nextInt(1_000_000).toString().padStart(6, '0') }.first(taken::add) }
        return Placed("MOCK-${placed.size + 1}", draw, price, numbers).also { placed += it }
    }
}

/** My orders of a draw: the player's are the orders placed through [MockUpsellProductOrderApi]; an anonymous user has none. */
class MockProductOrderApi(endpointService: EndpointService, client: OkHttpClient) : ProductOrderApi2(endpointService, client) {

    override fun getMyProductOrdersForPlayer(playerToken: String, drawId: String): Single<MyCombinedRetailDrawResultsResponse> =
        Single.fromCallable {
            val orders = synchronized(MockOrders) { MockOrders.placed.filter { it.draw.identifier == drawId } }
            val draw = orders.firstOrNull()?.draw?.let { Draw(drawId, it.drawDateTime.toOffsetDateTime(), DrawStatusType.OPEN_FOR_SALES) }
                ?: Draw(drawId)
            val details = orders.map {
                ProductOrderDetails(
                    productOrderId = it.id, numberOfDraws = 1, drawsRemaining = 1, channel = ChannelType.MOBILE, cost = it.price,
                    discount = 0, productOrderStatus = ProductOrderStatus.PLAYING,
                    products = it.numbers.map { n -> Product("------", arrayOf(n)) }.toTypedArray(),
                )
            }
            MyCombinedRetailDrawResultsResponse(draw, emptyArray(), MyDrawResults(draw, details.toTypedArray()))
        }

    override fun getMyProductOrdersForAnonymousUsers(anonymousUserToken: String, drawId: String): Single<MyRetailDrawResultsResponse> =
        Single.just(MyRetailDrawResultsResponse(Draw(drawId), emptyArray()))
}

/** Checks and places orders, one per draw, as the real client does; each ticket gets a number not yet sold in its draw. */
class MockUpsellProductOrderApi(endpointService: EndpointService, client: OkHttpClient) : UpsellProductOrderApi(endpointService, client) {

    override fun verifyMjs(playerToken: String, productOrder: ProductOrder, isRetry: Boolean): Single<List<ProductOrderCreateResponse>> =
        Single.just(List(productOrder.numberOfDraws) {
            ProductOrderCreateResponse(price = productOrder.ticketPrice * productOrder.ticketQty, discount = 0, numberOfDraws = 1)
        })

    override fun purchase(playerToken: String, productOrder: ProductOrder): Single<List<UpsellProductOrderCreated>> =
        Single.fromCallable {
            productOrder.draws.take(productOrder.numberOfDraws).map { draw ->
                val placed = MockOrders.place(draw, productOrder.ticketQty, productOrder.ticketPrice * productOrder.ticketQty)
                UpsellProductOrderCreated(
                    placed.id, placed.price.toInt(), 0, 1, placed.numbers.map { Product("------", arrayOf(it)) }, draw.drawDateTime,
                )
            }
        }
}
