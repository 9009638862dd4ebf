/*
 * Parcelable description of a subscription ticket, built from a subscription API item by mapping
 * its product type onto a fraction and a ticket type. The factory takes the id, game type and
 * promotion from the item, and takes only the amount from an optional order ticket.
 */
package nl.jalsatra.android.core.api.productorder.ticket

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import nl.jalsatra.android.core.api.draw.GameDrawType
import nl.jalsatra.android.core.api.order.OrderTicket
import nl.jalsatra.android.core.openapi.subscription.models.GameType
import nl.jalsatra.android.core.openapi.subscription.models.ProductType
import nl.jalsatra.android.core.openapi.subscription.models.StaatsloterijSubscriptionItem
import app.ticket.Fraction
import app.ticket.TicketType

@Parcelize
data class SubscriptionTicketDescription(
    var id: UUID,
    var gameType: GameDrawType,
    var ticketType: TicketType,
    var fraction: Fraction,
    val amount: Int,
    val allowAddOn: Boolean,
    val promotionId: UUID? = null
) : Parcelable {
    companion object {
        fun fromSubscriptionItem(
            subscriptionItem: StaatsloterijSubscriptionItem,
            allowAddOn: Boolean,
            ticket: OrderTicket? = null
        ): SubscriptionTicketDescription {
            // Full-ticket product types, whether single or grouped, map to Whole. Fractional ones
            // map to Half for STAATSLOTERIJ_OJT and to OneFifth for every other game type, so a
            // fractional street of a non-OJT game gives OneFifth.
            val fraction = when (subscriptionItem.productType) {
                ProductType.FULL_TICKET, ProductType.STREET_OF_FULL_TICKETS, ProductType.BOULEVARD_OF_FULL_TICKETS -> {
                    Fraction.Whole
                }

                ProductType.FRACTIONAL_TICKET, ProductType.STREET_OF_FRACTIONAL_TICKETS, ProductType.BOULEVARD_OF_FRACTIONAL_TICKETS -> {
                    if (subscriptionItem.gameType == GameType.STAATSLOTERIJ_OJT) Fraction.Half else Fraction.OneFifth
                }
            }

            // The grouping comes from the same product type, independent of the fraction. For
            // example, BOULEVARD_OF_FRACTIONAL_TICKETS gives Boulevard here and a fractional share
            // above.
            val type = when (subscriptionItem.productType) {
                ProductType.FULL_TICKET, ProductType.FRACTIONAL_TICKET -> TicketType.SingleTicket
                ProductType.STREET_OF_FULL_TICKETS, ProductType.STREET_OF_FRACTIONAL_TICKETS -> TicketType.Street
                ProductType.BOULEVARD_OF_FULL_TICKETS, ProductType.BOULEVARD_OF_FRACTIONAL_TICKETS -> TicketType.Boulevard
            }

            // The amount falls back to 1 when no order ticket is passed. promotionId is null when
            // the item has no promotion items, and only the first promotion is kept.
            return SubscriptionTicketDescription(
                id = subscriptionItem.subscriptionItemId,
                gameType = GameDrawType.fromGameType(subscriptionItem.gameType),
                ticketType = type,
                fraction = fraction,
                amount = if (ticket != null) ticket.amount else 1,
                allowAddOn = allowAddOn,
                promotionId = subscriptionItem.promotionItems.firstOrNull()?.promotionId
            )
        }
    }
}
