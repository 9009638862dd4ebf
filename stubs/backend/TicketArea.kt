/*
 * Part of the backend stand-in (see Backend.kt): product orders, retail (paper) tickets, ticket results, promotions, subscriptions.
 */
package backend

object TicketArea : Area {
    override fun register(backend: Backend) {
    }
}
