/*
 * Carries an order request between Android components as a Parcel. writeToParcel writes the fields
 * in a fixed sequence, and ProductOrderCreator reads them back in exactly that sequence. Android
 * finds the creator through the static CREATOR field. Changing the order on only one side would
 * misalign every later read.
 */
package nl.jalsatra.android.core.api.productorder

import android.os.Parcel
import android.os.Parcelable
import nl.jalsatra.android.core.api.draw.MsDraw

data class ProductOrder(
    val numberOfDraws: Int,
    val draws: List<MsDraw>,
    val ticketQty: Int,
    val ticketPrice: Long,
    var voucherCode: String? = null,
    val promotionCode: String? = null,
    val promotionName: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(numberOfDraws)

        // The list size goes first so the creator knows how many MsDraw records to read. For
        // example, two draws are written as the number 2 followed by two draw payloads.
        dest.writeInt(draws.size)
        draws.forEach { it.writeToParcel(dest, flags) }

        dest.writeInt(ticketQty)
        dest.writeLong(ticketPrice)

        // These three strings may be null, and readString gives the null back on the reading side.
        dest.writeString(voucherCode)
        dest.writeString(promotionCode)
        dest.writeString(promotionName)
    }

    class ProductOrderCreator : Parcelable.Creator<ProductOrder> {
        override fun createFromParcel(parcel: Parcel): ProductOrder {
            // Kotlin evaluates arguments in the order they are written at the call site, so these
            // reads follow the write order even though they use named arguments.
            return ProductOrder(
                numberOfDraws = parcel.readInt(),
                draws = List(parcel.readInt()) { MsDraw.CREATOR.createFromParcel(parcel) },
                ticketQty = parcel.readInt(),
                ticketPrice = parcel.readLong(),
                voucherCode = parcel.readString(),
                promotionCode = parcel.readString(),
                promotionName = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<out ProductOrder?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductOrder> = ProductOrderCreator()
    }
}
