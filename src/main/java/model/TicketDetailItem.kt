/*
 * View model wrapping a single MSTicket for a ticket detail view; ticketToShow is the only state
 * it exposes.
 */
package model

import app.overlays.DisposingViewModel
import nl.jalsatra.android.core.api.productorder.ticket.MSTicket
import nl.jalsatra.android.core.api.productorder.ticket.TicketNumber

class TicketDetailItem(val ticketToShow: MSTicket) : DisposingViewModel() {

    init {
        val channelType = ticketToShow.channel
        val ticketNumber = TicketNumber.from(ticketToShow.ticketNumber)
    }

}
