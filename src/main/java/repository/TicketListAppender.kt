/*
 * Builds a function that appends each batch to the given list in place, so tickets accumulate
 * across calls, and then wraps the list.
 */
package repository

import nl.jalsatra.android.core.api.productorder.ticket.MSTicket
import productorder.ProductOrderList

fun TicketListAppender(tickets: ArrayList<MSTicket>) = { newTickets: List<MSTicket> ->
    tickets.addAll(newTickets)
    ProductOrderList(tickets)
}
