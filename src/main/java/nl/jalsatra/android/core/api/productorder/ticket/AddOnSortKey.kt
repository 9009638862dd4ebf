/*
 * Sort key that puts add-on tickets first, since false sorts before true.
 */
package nl.jalsatra.android.core.api.productorder.ticket

internal object AddOnSortKey : (Ticket) -> Comparable<*> {
	override fun invoke(ticket: Ticket): Comparable<*> = !ticket.addOn
}
