/*
 * Sort key that orders tickets by the sortValue of their origin.
 */
package nl.jalsatra.android.core.api.productorder.ticket

internal object OriginSortKey : (Ticket) -> Comparable<*> {
	override fun invoke(ticket: Ticket): Comparable<*> = ticket.origin.sortValue
}
