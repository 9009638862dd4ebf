/*
 * Holds the outcome of creating a product order and carries it across Android components as a
 * Parcel. writeToParcel and ProductOrderCreatedCreator must handle the same sequence of fields.
 * The ticket list is written as a count followed by each Product. The optional loyalty transaction
 * is written as a 0/1 marker, followed by its payload only when the marker is 1.
 */
package nl.jalsatra.android.core.api.productorder

import android.os.Parcel
import android.os.Parcelable
import nl.jalsatra.android.core.api.loyalty.LoyaltyTransaction
import nl.jalsatra.android.core.openapi.models.Product

data class ProductOrderCreated(
    val productOrderId: String?,
    val price: Int,
    val discount: Int,
    val numberOfDraws: Int,
    val receivedTickets: List<Product>,
    val loyaltyTransaction: LoyaltyTransaction?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productOrderId)
        dest.writeInt(price)
        dest.writeInt(discount)
        dest.writeInt(numberOfDraws)
        dest.writeInt(receivedTickets.size)
        receivedTickets.forEach { it.writeToParcel(dest, flags) }
        // Marker 0 stands for no transaction, and nothing follows it. Marker 1 means the
        // transaction's own parcel data comes next.
        if (loyaltyTransaction == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            loyaltyTransaction.writeToParcel(dest, flags)
        }
    }

    class ProductOrderCreatedCreator : Parcelable.Creator<ProductOrderCreated> {
        /**
         * Positional arguments are read in constructor order: id, price, discount, draws, ticket
         * count and tickets, then the loyalty marker. This must match the write order.
         */
        override fun createFromParcel(parcel: Parcel): ProductOrderCreated =
            ProductOrderCreated(
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                List(parcel.readInt()) { Product.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) {
                    // With marker 0 nothing more is read, which mirrors the write side.
                    null
                } else {
                    LoyaltyTransaction.CREATOR.createFromParcel(parcel)
                }
            )

        override fun newArray(size: Int): Array<out ProductOrderCreated?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductOrderCreated> =
            ProductOrderCreatedCreator()
    }
}
