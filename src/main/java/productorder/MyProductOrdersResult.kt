package productorder

import nl.jalsatra.android.core.api.draw.MsDraw
import nl.jalsatra.android.core.api.productorder.ticket.MSTicket
import nl.jalsatra.android.core.openapi.models.RetailTicketResult
import nl.jalsatra.android.core.openapi.models.Winnings

/** The player's or anonymous user's tickets of one draw: retail (scanned) tickets first, then the ordered ones. */
open class MyProductOrdersResult(
    val tickets: List<MSTicket>,
    val retailTicketResults: List<RetailTicketResult> = emptyList(),
    val draw: MsDraw? = null,
    val combinedWinnings: Winnings? = null,
)

/** A result made of a mapped ticket list alone. */
typealias ProductOrderList = MyProductOrdersResult
