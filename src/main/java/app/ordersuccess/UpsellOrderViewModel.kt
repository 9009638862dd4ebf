/*
 * Exposes one upsell order to a ticket card as LiveData, all seeded once in the constructor from
 * the order: its received tickets, their count, whether there is exactly one, whether the order id
 * is null or blank, and a draw-date title. Nothing here updates them afterwards.
 */
package app.ordersuccess

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.error.ErrorMapper
import app.util.DateUtils
import nl.jalsatra.android.core.api.productorder.UpsellProductOrderCreated

class UpsellOrderViewModel(
    context: Context,
    upsellProductOrderCreated: UpsellProductOrderCreated,
    errorMapper: ErrorMapper,
) : ViewModel() {
    val tickets = upsellProductOrderCreated.receivedTickets
    @JvmField val isLoading = MutableLiveData(false)
    val ticketList = MutableLiveData(tickets)
    @JvmField val ticketCount = MutableLiveData(tickets.size)
    /**
     * UpsellTicketAdapter reads this to decide whether a card may expand and collapse.
     */
    @JvmField val isSingleTicket = MutableLiveData(tickets.size == 1)
    @JvmField val isOrderIdMissing =
        MutableLiveData(
            upsellProductOrderCreated.productOrderId.isNullOrBlank(),
        )
    /**
     * For example, the title reads "Trekking " followed by the draw date as DateUtils.formatDate
     * renders it.
     */
    @JvmField val title = MutableLiveData(
        "Trekking ${DateUtils.formatDate(upsellProductOrderCreated.drawDateTime)}"
    )
}
