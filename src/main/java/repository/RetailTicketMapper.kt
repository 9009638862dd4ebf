/*
 * Builds a function mapping each retail ticket result to a one-item Observable of a ticket that
 * carries the response's draw.
 */
package repository

import app.util2.toMsDrawFromDraw
import nl.jalsatra.android.core.api.productorder.ticket.MSTicket
import nl.jalsatra.android.core.openapi.models.MyRetailDrawResultsResponse
import nl.jalsatra.android.core.openapi.models.RetailTicketResult
import nl.jalsatra.android.core.openapi.models.Winnings

/**
 * A missing ticket number becomes an empty string and missing regular winnings become 0. No
 * channel is set, unlike in the combined variant.
 */
fun RetailTicketMapper(response: MyRetailDrawResultsResponse) = { retailTicketResult: RetailTicketResult ->
    io.reactivex.Observable.just(
            MSTicket(
                    id = retailTicketResult.retailTicketId,
                    ticketNumber = retailTicketResult.ticketNumber ?: "",
                    draw = response.draw?.toMsDrawFromDraw(),
                    winnings = Winnings(retailTicketResult.regularWinnings ?: 0L)
            )
    )
}
