package actions

import app.logging.Logger
import io.reactivex.Single
import nl.jalsatra.android.core.api.draw.MsDraw
import nl.jalsatra.android.core.api.productorder.ticket.MSTicket
import nl.jalsatra.android.core.openapi.models.ChannelType
import nl.jalsatra.android.product.MJSProductOrderOverview
import nl.jalsatra.android.tickets.MyTicketsViewModel

/** A failed ticket refresh is only logged; the list keeps what it shows. */
object ReloadTicketsErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = Logger.error(e, "Unable to refresh the tickets.")
}

/**
 * The draw's own tickets, followed by the subscription's placeholder tickets unless a numbered subscription ticket
 * is already among them.
 */
class TicketsForDrawLoader(private val model: MyTicketsViewModel, private val draw: MsDraw) :
    (List<MSTicket>) -> Single<List<MSTicket>> {
    override fun invoke(subscriptionTickets: List<MSTicket>): Single<List<MSTicket>> =
        model.loadTickets(draw).map { tickets ->
            if (tickets.any { it.channel == ChannelType.SUBSCRIPTION && it.ticketNumber.isNotEmpty() }) tickets
            else tickets + subscriptionTickets
        }
}

/** The overview of each draw, in the draws' order, with the tickets the player or anonymous user has in it. */
class TicketsRetryAction(private val model: MyTicketsViewModel) : (List<MsDraw>) -> Single<List<MJSProductOrderOverview>> {
    override fun invoke(draws: List<MsDraw>): Single<List<MJSProductOrderOverview>> {
        model.draws.postValue(draws)
        if (draws.isEmpty()) return Single.just(emptyList())
        return Single.zip(draws.map { draw ->
            MyTicketsViewModel.loadTicketsForDraw(model, draw).map { MJSProductOrderOverview.OverviewFactory.fromTickets(it, draw) }
        }) { overviews -> overviews.map { it as MJSProductOrderOverview } }
    }
}
