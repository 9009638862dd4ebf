package app.mitevex

import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.core.openapi.models.ProductOrderCreateResponse
import nl.jalsatra.android.core.openapi.player.models.WalletBalances
import nl.jalsatra.android.play.overview.OverviewViewModel
import wallet.totalCents

/**
 * The checked order and the wallet: AllOk when the wallet covers the order's price (the server's price per draw,
 * else the ticket price per ticket), else InsufficientBalance.
 */
class ProductOrderSuccessCallback(private val viewModel: OverviewViewModel) :
    (Pair<List<ProductOrderCreateResponse>, WalletBalances>) -> Unit {

    override fun invoke(result: Pair<List<ProductOrderCreateResponse>, WalletBalances>) {
        val (responses, wallet) = result
        val order = viewModel.getProductOrder()
        val total = responses.sumOf { it.price ?: order.ticketPrice * order.ticketQty }
        viewModel.statusData.value = if (wallet.totalCents() >= total) OrderStatus.AllOk else OrderStatus.InsufficientBalance
    }
}

/** A refused check: a limit the server names becomes its status, any other failure the view model's order error. */
class ProductOrderErrorCallback(private val viewModel: OverviewViewModel) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        val message = error.message.orEmpty()
        val status = LIMITS.entries.firstOrNull { message.contains(it.key) }?.value
        if (status != null) viewModel.statusData.value = status else viewModel.handleOrderError(error)
    }

    companion object {
        val LIMITS = mapOf(
            "GAMING_DAY_LIMIT_EXCEEDED" to OrderStatus.GamingDayLimitExceeded,
            "GAMING_WEEK_LIMIT_EXCEEDED" to OrderStatus.GamingWeekLimitExceeded,
            "GAMING_MONTH_LIMIT_EXCEEDED" to OrderStatus.GamingMonthLimitExceeded,
            "ORDER_LIMIT_EXCEEDED" to OrderStatus.OrderLimitExceeded,
            "INSUFFICIENT_BALANCE" to OrderStatus.InsufficientBalance,
        )
    }
}
