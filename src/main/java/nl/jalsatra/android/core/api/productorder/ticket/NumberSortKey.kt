/*
 * Sort key giving the last number code of a ticket's only TicketNumber, or 0 if that has no
 * numbers; tickets with zero or several TicketNumbers get Int.MAX_VALUE and sort last.
 */
package nl.jalsatra.android.core.api.productorder.ticket

internal object NumberSortKey : (Ticket) -> Comparable<*> {
	override fun invoke(ticket: Ticket): Comparable<*> =
		when {
			1 == ticket.ticketNumbers.size -> ticket.ticketNumbers.first().numbers.lastOrNull()?.code ?: 0
			else -> Int.MAX_VALUE
		}
}
