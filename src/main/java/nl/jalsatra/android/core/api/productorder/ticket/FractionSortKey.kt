/*
 * Sort key equal to 5 minus the divisor, so divisor 5 (key 0) sorts before divisor 1 (key 4).
 */
package nl.jalsatra.android.core.api.productorder.ticket

internal object FractionSortKey : (Ticket) -> Comparable<*> {
	override fun invoke(ticket: Ticket): Comparable<*> = 5 - ticket.fraction.divisor
}
