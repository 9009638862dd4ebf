/*
 * Opens a bottom sheet for the given ticket, passing the whole ticket list with it, on the
 * activity's fragment manager under the tag "claim-prize-dialog".
 */
package nl.jalsatra.android.scan.detail.ticketresult

import obvotia.ObvoTiaBottomSheet
import nl.jalsatra.android.core.api.productorder.ticket.MSTicket

internal class ObvoTiaHandler(
    private val tickets: List<MSTicket>,
    private val activity: TicketDetailActivity
) : Function1<MSTicket, Unit> {

    override operator fun invoke(ticket: MSTicket) {
        ObvoTiaBottomSheet.Factory.newInstance(tickets, listOf(ticket)).show(activity.supportFragmentManager,
            "claim-prize-dialog")
    }
}
