/*
 * Sort key that orders tickets by the apiValue of their ticket type.
 */
package nl.jalsatra.android.core.api.productorder.ticket

internal object ApiValueSortKey : (Ticket) -> Comparable<*> {
	override fun invoke(ticket: Ticket): Comparable<*> = ticket.type.apiValue
}
