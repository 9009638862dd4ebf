/*
 * Emits the given ticket unchanged as a one-item Observable.
 */
package repository

import io.reactivex.Observable
import nl.jalsatra.android.core.api.productorder.ticket.MSTicket

val TicketPassthroughMapper = { ticket: MSTicket -> Observable.just(ticket) }
