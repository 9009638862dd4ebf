package app.ticketresult

import nl.jalsatra.android.core.api.productorder.ticket.MSTicket

/**
 * A played ticket as the result card of a draw shows it (item_ticket_result_playing): its channel and draw give the
 * texts, and the card with its numbers shows when the ticket has numbers.
 */
class TicketItem(@JvmField val ticket: MSTicket) {
    @JvmField
    val showCard: Boolean = ticket.ticketNumber.isNotBlank()
}
