/*
 * Extension helpers for Ticket and ticket lists: merging subscription tickets into a list,
 * dropping partial tickets, and deriving drawables, name resources and localized type labels from
 * a ticket's type, fraction, draw type, origin and group type.
 */
package nl.jalsatra.android.core.api.productorder.ticket

import android.content.Context

import purchase.TicketOrigin

import nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models.GroupType
import nl.jalsatra.miljoenenspel.R

import app.ticket.TicketType as GameId

/**
 * Changes the receiver in place and returns that same list. Free-order tickets do not block the
 * merge, so a list holding only free subscription tickets still receives the argument list, while
 * one paid GroupPlay ticket causes it to be ignored.
 */
fun MutableList<Ticket>.addAllSubscriptionTickets(subscriptionTickets: List<Ticket>): List<Ticket> {
    if (!any { (it.origin == TicketOrigin.Subscription || it.origin == TicketOrigin.GroupPlay) && !it.isFreeOrder }) {
        // If there are no non-free subscription or group play tickets yet, also include the subscription tickets.
        addAll(subscriptionTickets)
    }
    return this
}

fun List<Ticket>.filterNonPartialTickets() = filter {
    !it.partial
}

fun Ticket.drawableName() = Ticket.drawableName(type, fraction, gameDrawType)
fun Ticket.nameResId() = Ticket.nameResId(type, fraction, gameDrawType)
fun Ticket.isOnlineTicket() = origin.isOnlineTicket
/**
 * Retailer information counts only for BoulevardGame tickets whose retailer has a non-null name.
 */
fun Ticket.hasRetailerInformation() = retailer?.name != null && type == GameId.BoulevardGame
fun Ticket.getTicketType(context: Context) = origin.getTicketType(context, isFreeOrder)

/**
 * Returns null when the ticket has no group type; free orders get the free label variant of their
 * group's type.
 */
fun Ticket.getTicketTypeForGroup(context: Context): String? {
    return when (groupType) {
        GroupType.SUBSCRIPTION -> context.getString(if (isFreeOrder) R.string.ticket_type_free_for_subscription else R.string.ticket_type_subscription)
        GroupType.ONE_TIME_PLAY -> context.getString(if (isFreeOrder) R.string.ticket_type_free_for_online else R.string.ticket_type_online)
        null -> null
    }
}
