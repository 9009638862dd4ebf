/*
 * Describes one promotional ticket offer, optionally with a nested free ticket, and moves it
 * between Android components through a Parcel. Two factory functions build instances from a
 * subscription item or a promotion bundle. Each maps a product type to a ticket type and fraction,
 * and any unmatched type falls back to a whole single ticket. writeToParcel and
 * Creator.createFromParcel must keep the same field order, with a presence flag before most
 * nullable fields; a nested free ticket goes through the same pair recursively.
 */
package nl.jalsatra.android.core.api.productorder.ticket

import android.os.Parcel
import android.os.Parcelable

import app.ticket.Fraction
import app.ticket.TicketType

import java.util.UUID

import nl.jalsatra.android.core.api.draw.GameDrawType
import nl.jalsatra.android.core.api.promotions.PromotionBundle
import nl.jalsatra.android.core.api.promotions.Ribbon
import nl.jalsatra.android.core.openapi.models.ProductType
import nl.jalsatra.android.core.openapi.subscription.models.StaatsloterijSubscriptionItem

/**
 * As a data class, equality covers every field, including the random id, so two descriptions built
 * from identical input are never equal.
 */
data class PromoTicketDescription(
    var id: UUID,
    var gameType: GameDrawType,
    var ticketType: TicketType,
    var fraction: Fraction,
    val isFree: Boolean,
    val amount: Int? = null,
    val allowAddOn: Boolean? = null,
    val promotionCode: String? = null,
    val freeTicket: PromoTicketDescription? = null,
    val ribbon: Ribbon? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromoTicketDescription> = Creator

        /**
         * Results are always free, with amount 1, add-ons disallowed, and no promotion code, free
         * ticket or ribbon; every call gets a fresh random id.
         */
        fun fromSubscriptionItem(subscriptionItem: StaatsloterijSubscriptionItem): PromoTicketDescription {
            val (ticketType, fraction) = when (subscriptionItem.productType) {
                // The subscription models have their own ProductType enum, separate from the
                // imported one, so each branch is fully qualified; for example,
                // STREET_OF_FRACTIONAL_TICKETS gives Street with OneFifth.
                nl.jalsatra.android.core.openapi.subscription.models.ProductType.FULL_TICKET ->
                    TicketType.SingleTicket to Fraction.Whole
                nl.jalsatra.android.core.openapi.subscription.models.ProductType.FRACTIONAL_TICKET ->
                    TicketType.SingleTicket to Fraction.OneFifth
                nl.jalsatra.android.core.openapi.subscription.models.ProductType.STREET_OF_FRACTIONAL_TICKETS ->
                    TicketType.Street to Fraction.OneFifth
                nl.jalsatra.android.core.openapi.subscription.models.ProductType.STREET_OF_FULL_TICKETS ->
                    TicketType.Street to Fraction.Whole
                else -> TicketType.SingleTicket to Fraction.Whole
            }

            return PromoTicketDescription(
                id = UUID.randomUUID(),
                gameType = GameDrawType.fromGameType(subscriptionItem.gameType),
                ticketType = ticketType,
                fraction = fraction,
                isFree = true,
                amount = 1,
                allowAddOn = false,
                ribbon = null
            )
        }

        /**
         * The outer description is the paid ticket and carries the bundle's amount, add-on flag,
         * promotion code and ribbon; the nested free ticket carries only its own type, fraction
         * and amount. Both get gameType Regulier whatever the bundle holds.
         */
        fun fromPromotionBundle(promotionBundle: PromotionBundle): PromoTicketDescription {
            val (ticketType, fraction) = when (promotionBundle.ticket.ticket) {
                ProductType.FULL_TICKET ->
                    TicketType.SingleTicket to Fraction.Whole
                ProductType.FRACTIONAL_TICKET ->
                    TicketType.SingleTicket to Fraction.OneFifth
                ProductType.STREET_OF_FRACTIONAL_TICKETS ->
                    TicketType.Street to Fraction.OneFifth
                ProductType.STREET_OF_FULL_TICKETS ->
                    TicketType.Street to Fraction.Whole
                else -> TicketType.SingleTicket to Fraction.Whole
            }

            // This mapping runs independently of the paid one, so a FULL_TICKET bundle with a
            // FRACTIONAL_TICKET free ticket yields a whole SingleTicket plus a OneFifth
            // SingleTicket.
            val (freeTicketType, freeTicketFraction) = when (promotionBundle.freeActionTicket.ticket) {
                ProductType.FULL_TICKET ->
                    TicketType.SingleTicket to Fraction.Whole
                ProductType.FRACTIONAL_TICKET ->
                    TicketType.SingleTicket to Fraction.OneFifth
                ProductType.STREET_OF_FRACTIONAL_TICKETS ->
                    TicketType.Street to Fraction.OneFifth
                ProductType.STREET_OF_FULL_TICKETS ->
                    TicketType.Street to Fraction.Whole
                else -> TicketType.SingleTicket to Fraction.Whole
            }

            return PromoTicketDescription(
                id = UUID.randomUUID(),
                gameType = GameDrawType.Regulier,
                ticketType = ticketType,
                fraction = fraction,
                isFree = false,
                amount = promotionBundle.ticket.amount,
                allowAddOn = promotionBundle.ticket.allowAddOn,
                promotionCode = promotionBundle.promotionCode,
                freeTicket = PromoTicketDescription(
                    id = UUID.randomUUID(),
                    gameType = GameDrawType.Regulier,
                    ticketType = freeTicketType,
                    fraction = freeTicketFraction,
                    isFree = true,
                    amount = promotionBundle.freeActionTicket.amount
                ),
                ribbon = promotionBundle.ribbon
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Enums are written by name, so reading uses valueOf, which throws if the name matches no
        // constant.
        out.writeSerializable(id)
        out.writeString(gameType.name)
        out.writeString(ticketType.name)
        out.writeString(fraction.name)
        out.writeInt(if (isFree) 1 else 0)
        // amount = 3 writes the ints 1, 3; null writes a single 0 and nothing else.
        if (amount == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(amount)
        }
        if (allowAddOn == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (allowAddOn) 1 else 0)
        }
        // writeString accepts null itself, so promotionCode needs no presence flag.
        out.writeString(promotionCode)
        if (freeTicket == null) out.writeInt(0) else {
            out.writeInt(1)
            // The nested ticket uses this same layout; from fromPromotionBundle it has no
            // freeTicket of its own, so recursion stops after one level.
            freeTicket.writeToParcel(out, flags)
        }
        if (ribbon == null) out.writeInt(0) else {
            out.writeInt(1)
            ribbon.writeToParcel(out, flags)
        }
    }

    object Creator : Parcelable.Creator<PromoTicketDescription> {
        /**
         * Kotlin evaluates named arguments in source order, so each flag is read before its value,
         * mirroring writeToParcel exactly.
         */
        override fun createFromParcel(`in`: Parcel): PromoTicketDescription {
            return PromoTicketDescription(
                id = `in`.readSerializable() as UUID,
                gameType = GameDrawType.valueOf(`in`.readString()!!),
                ticketType = TicketType.valueOf(`in`.readString()!!),
                fraction = Fraction.valueOf(`in`.readString()!!),
                isFree = `in`.readInt() != 0,
                amount = if (`in`.readInt() == 0) null else `in`.readInt(),
                allowAddOn = if (`in`.readInt() == 0) null else `in`.readInt() != 0,
                promotionCode = `in`.readString(),
                freeTicket = if (`in`.readInt() == 0) null else CREATOR.createFromParcel(`in`),
                ribbon = if (`in`.readInt() == 0) null else Ribbon.CREATOR.createFromParcel(`in`)
            )
        }

        override fun newArray(size: Int): Array<PromoTicketDescription?> {
            return arrayOfNulls(size)
        }
    }
}
