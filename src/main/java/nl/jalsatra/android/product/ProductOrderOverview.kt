/*
 * Carries a draw with all its tickets, order flags, a draw count, and optional winnings and
 * loyalty transaction between Android components as a hand-written Parcelable. writeToParcel and
 * ProductOrderOverviewCreator must stay in step: each field is written and read in the same order,
 * booleans as 1 or 0 ints, and each nullable object preceded by a 0/1 presence marker. Adding or
 * reordering a field means changing both sides together.
 */
package nl.jalsatra.android.product

import android.os.Parcel
import android.os.Parcelable
import nl.jalsatra.android.core.api.draw.MsDraw
import nl.jalsatra.android.core.api.loyalty.LoyaltyTransaction
import nl.jalsatra.android.core.api.productorder.ticket.Ticket
import nl.jalsatra.android.core.openapi.models.Winnings

data class ProductOrderOverview(
    val draw: MsDraw,
    val allTickets: List<Ticket>,
    val isFreeOrder: Boolean,
    val scanResult: Boolean,
    val drawCount: Int,
    val winnings: Winnings?,
    val loyaltyTransaction: LoyaltyTransaction?,
    val readBarcode: Boolean
) : Parcelable {
    class ProductOrderOverviewCreator : Parcelable.Creator<ProductOrderOverview> {
        override fun createFromParcel(parcel: Parcel): ProductOrderOverview {
            // Each readInt takes the next value writeToParcel wrote, so argument order is the wire
            // order: with a ticket count of 2, two tickets are read before the isFreeOrder flag.
            return ProductOrderOverview(
                MsDraw.CREATOR.createFromParcel(parcel),
                ArrayList<Ticket>().apply {
                    repeat(parcel.readInt()) { this.add(Ticket.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<Winnings>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else LoyaltyTransaction.CREATOR.createFromParcel(
                    parcel
                ),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ProductOrderOverview?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        draw.writeToParcel(out, flags)
        out.writeInt(allTickets.size)
        allTickets.forEach { it.writeToParcel(out, flags) }
        out.writeInt(if (isFreeOrder) 1 else 0)
        out.writeInt(if (scanResult) 1 else 0)
        out.writeInt(drawCount)
        // A lone 0 marker stands for null, and the creator then reads no Winnings and goes
        // straight to the loyalty marker.
        if (winnings == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            winnings.writeToParcel(out, flags)
        }
        if (loyaltyTransaction == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            loyaltyTransaction.writeToParcel(out, flags)
        }
        out.writeInt(if (readBarcode) 1 else 0)
    }

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<ProductOrderOverview> = ProductOrderOverviewCreator()
    }


}
