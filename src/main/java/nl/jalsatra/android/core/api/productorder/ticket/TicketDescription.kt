/*
 * Parcelable description of a ticket choice that pairs a game draw type with a selectable option's
 * ticket type and fraction, plus an exact-match flag and an optional group.
 */
package nl.jalsatra.android.core.api.productorder.ticket

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import nl.jalsatra.android.core.api.draw.GameDrawType
import nl.jalsatra.android.core.api.ticket.SelectableTicketOption
import app.ticket.Fraction
import app.ticket.TicketType

@Parcelize
data class TicketDescription(
    var gameType: GameDrawType,
    var ticketType: TicketType,
    var fraction: Fraction,
    var exactMatch: Boolean? = true,
    var groupId: UUID? = null
) : Parcelable {
    companion object {
        /**
         * Always sets exactMatch to true and takes the group from the caller, not from the option.
         */
        fun fromTicket(ticketOption: SelectableTicketOption, gameDrawType: GameDrawType, groupId: UUID?): TicketDescription {
            return TicketDescription(
                gameType = gameDrawType,
                ticketType = ticketOption.type,
                fraction = ticketOption.fraction,
                exactMatch = true,
                groupId = groupId
            )
        }

        /**
         * Unlike fromTicket, this takes the group id from the option itself, and exactMatch is
         * supplied by the caller with a default of true.
         */
        fun fromPair(pair: Pair<SelectableTicketOption, GameDrawType>, exactMatch: Boolean? = true): TicketDescription {
            return TicketDescription(
                gameType = pair.second,
                ticketType = pair.first.type,
                fraction = pair.first.fraction,
                groupId = pair.first.groupId,
                exactMatch = exactMatch
            )
        }
    }
}
