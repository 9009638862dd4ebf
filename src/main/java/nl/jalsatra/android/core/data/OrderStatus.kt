package nl.jalsatra.android.core.data

import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.core.api.productorder.UpsellProductOrderCreated
import nl.jalsatra.android.core.api.subscriptionorder.SubscriptionOrderCreated

/**
 * Where a purchase stands: checking ([Loading]), payable ([AllOk]), blocked by the wallet or a limit the server
 * answered, placed ([Ordered], [Subscribed]), or a wallet top-up done ([BalanceUpdated], amounts in cents).
 */
sealed class OrderStatus {
    object Loading : OrderStatus()
    object AllOk : OrderStatus()
    object InsufficientBalance : OrderStatus()
    object GamingDayLimitExceeded : OrderStatus()
    object GamingWeekLimitExceeded : OrderStatus()
    object GamingMonthLimitExceeded : OrderStatus()
    object OrderLimitExceeded : OrderStatus()

    /** The order placed: one created order per draw of [productOrder]. */
    class Ordered(val productOrder: ProductOrder, val upsellOrders: List<UpsellProductOrderCreated>) : OrderStatus() {
        val orderId: String? get() = upsellOrders.firstOrNull { !it.productOrderId.isNullOrBlank() }?.productOrderId
        val drawId: String? get() = productOrder.draws.firstOrNull()?.identifier
    }

    class Subscribed(val subscriptionOrder: SubscriptionOrderCreated) : OrderStatus()

    class BalanceUpdated(val amount: Int, val balance: Int) : OrderStatus()
}
