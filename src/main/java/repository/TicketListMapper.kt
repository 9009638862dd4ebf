/*
 * Wraps a ticket list; an empty input is swapped for a fresh empty list.
 */
package repository

import nl.jalsatra.android.core.api.productorder.ticket.MSTicket
import productorder.ProductOrderList

val TicketListMapper = { tickets: List<MSTicket> -> ProductOrderList(tickets.ifEmpty { listOf() }) }
