/*
 * Holds the outcome of an upsell order, with the same leading fields as ProductOrderCreated but
 * with an optional draw date-time instead of a loyalty transaction. Fields are parcelled in a
 * fixed order and read back in that order by UpsellProductOrderCreatedCreator. Tickets are written
 * as a count followed by each Product.
 */
package nl.jalsatra.android.core.api.productorder

import android.os.Parcel
import android.os.Parcelable
import nl.jalsatra.android.core.openapi.models.Product
import org.threeten.bp.ZonedDateTime

data class UpsellProductOrderCreated(
    val productOrderId: String?,
    val price: Int,
    val discount: Int,
    val numberOfDraws: Int,
    val receivedTickets: List<Product>,
    val drawDateTime: ZonedDateTime?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productOrderId)
        dest.writeInt(price)
        dest.writeInt(discount)
        dest.writeInt(numberOfDraws)
        dest.writeInt(receivedTickets.size)
        receivedTickets.forEach { it.writeToParcel(dest, flags) }

        // The date-time is stored with Java serialization rather than as primitives. A null value
        // round-trips as null, which the nullable cast on the reading side accepts.
        dest.writeSerializable(drawDateTime)
    }

    class UpsellProductOrderCreatedCreator : Parcelable.Creator<UpsellProductOrderCreated> {
        /**
         * The reads mirror writeToParcel field by field, and the serialized date-time comes last.
         */
        override fun createFromParcel(parcel: Parcel): UpsellProductOrderCreated =
            UpsellProductOrderCreated(
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                List(parcel.readInt()) { Product.CREATOR.createFromParcel(parcel) },
                parcel.readSerializable() as ZonedDateTime?
            )

        override fun newArray(size: Int): Array<out UpsellProductOrderCreated?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpsellProductOrderCreated> =
            UpsellProductOrderCreatedCreator()
    }
}
