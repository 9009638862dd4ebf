package app.ordersuccess

import android.content.Context
import androidx.lifecycle.j0_2
import androidx.lifecycle.u_2
import app.error.ErrorMapper
import app.util.DateUtils
import nl.jalsatra.android.core.api.productorder.UpsellProductOrderCreated

class UpsellOrderViewModel(
    context: Context,
    upsellProductOrderCreated: UpsellProductOrderCreated,
    errorMapper: ErrorMapper,
) : j0_2() {
    /**
     * Every value below is derived once, when the view model is built from the order.
     */
    val tickets = upsellProductOrderCreated.receivedTickets
    val isLoading = u_2(false)
    val ticketList = u_2(tickets)
    val ticketCount = u_2(tickets.size)
    val isSingleTicket = u_2(tickets.size == 1)
    /**
     * True when the order id is null, empty or whitespace only.
     */
    val isOrderIdMissing =
        u_2(
            upsellProductOrderCreated.productOrderId.isNullOrBlank(),
        )
    val title = u_2(
        "Trekking ${DateUtils.formatDate(upsellProductOrderCreated.drawDateTime)}"
    )
}
