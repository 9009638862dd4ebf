/*
 * Like TicketPassthroughMapper, emits the given ticket as a one-item Observable.
 */
package repository

import io.reactivex.Observable
import nl.jalsatra.android.core.api.productorder.ticket.MSTicket

val TicketPassthroughMapper2 = { ticket: MSTicket -> Observable.just(ticket) }
