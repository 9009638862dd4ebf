package repository

import io.reactivex.functions.BiFunction
import nl.jalsatra.android.core.api.productorder.ticket.MSTicket

/** One ticket as a list, so the tickets of a response can be reduced into one list. */
val RetailTicketTransformer = { ticket: MSTicket -> listOf(ticket) }

/** Joins two ticket lists in order. */
val TicketListReducer = BiFunction<List<MSTicket>, List<MSTicket>, List<MSTicket>> { first, second -> first + second }
