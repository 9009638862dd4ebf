/*
 * Builds a function that turns each retail ticket result into a one-item Observable of a ticket.
 * Every ticket carries the draw from the enclosing combined response.
 */
package repository

import app.util2.toMsDrawFromDraw
import nl.jalsatra.android.core.api.productorder.ticket.MSTicket
import nl.jalsatra.android.core.openapi.models.ChannelType
import nl.jalsatra.android.core.openapi.models.MyCombinedRetailDrawResultsResponse
import nl.jalsatra.android.core.openapi.models.RetailTicketResult
import nl.jalsatra.android.core.openapi.models.Winnings

/**
 * A missing ticket number becomes an empty string and missing regular winnings become 0. The
 * channel is always TERMINAL, unlike in RetailTicketMapper.
 */
fun CombinedRetailTicketMapper(response: MyCombinedRetailDrawResultsResponse) = { retailTicketResult: RetailTicketResult ->
    io.reactivex.Observable.just(
            MSTicket(
                    id = retailTicketResult.retailTicketId,
                    ticketNumber = retailTicketResult.ticketNumber ?: "",
                    draw = response.draw?.toMsDrawFromDraw(),
                    winnings = Winnings(retailTicketResult.regularWinnings ?: 0L),
                    channel = ChannelType.TERMINAL
            )
    )
}
