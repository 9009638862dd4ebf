/*
 * Carries the reply to creating a product order: identifiers, amounts, draw details, the resulting
 * tickets and promotion details, mapped from JSON by Moshi. As a Parcelable, writeToParcel and
 * Creator.createFromParcel share one field order. Nullable numbers and nested objects are preceded
 * by a presence flag, which tells the reader whether a value follows. Both sides must change
 * together whenever a field is added or moved.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.LocalDate

data class ProductOrderCreateResponse(
    @Json(name = "productOrderId") val productOrderId: String? = null,
    @Json(name = "barcode") val barcode: String? = null,
    @Json(name = "price") val price: Long? = null,
    @Json(name = "discount") val discount: Long? = null,
    @Json(name = "numberOfDraws") val numberOfDraws: Int? = null,
    @Json(name = "firstDrawDate") val firstDrawDate: LocalDate? = null,
    @Json(name = "tickets") val tickets: kotlin.Array<Product>? = null,
    @Json(name = "promotionDetails") val promotionDetails: ProductOrderCreateResponsePromotionDetails? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable values are preceded by a 0/1 presence flag
        out.writeString(this.productOrderId)
        out.writeString(this.barcode)
        // With a price of 250 the parcel gets 1 followed by the long 250. With a null price it
        // gets only 0, and the reader consumes no long.
        if (this.price == null) { out.writeInt(0) } else { out.writeInt(1).run { out.writeLong(this@ProductOrderCreateResponse.price!!) } }
        if (this.discount == null) { out.writeInt(0) } else { out.writeInt(1).run { out.writeLong(this@ProductOrderCreateResponse.discount!!) } }
        if (this.numberOfDraws == null) { out.writeInt(0) } else { out.writeInt(1).run { out.writeInt(this@ProductOrderCreateResponse.numberOfDraws!!) } }
        // The date goes through Java serialization, which also carries null, so it needs no
        // presence flag.
        out.writeSerializable(this.firstDrawDate)
        // Present tickets need two ints: the flag 1 and then the count. Two tickets are written as
        // 1, 2, then each Product in order.
        if (this.tickets == null) { out.writeInt(0) } else {
            out.writeInt(1)
            out.writeInt(this.tickets.size)
            for (ticket in this.tickets) ticket.writeToParcel(out, flags)
        }
        if (this.promotionDetails == null) { out.writeInt(0) } else { out.writeInt(1).run { this@ProductOrderCreateResponse.promotionDetails.writeToParcel(out, flags) } }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ProductOrderCreateResponse> {
        override fun createFromParcel(parcel: Parcel): ProductOrderCreateResponse {
            // Kotlin evaluates the arguments left to right, which matches the write order. Each
            // flag read with readInt decides whether the next value is read at all.
            return ProductOrderCreateResponse(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readSerializable() as LocalDate?,
                if (parcel.readInt() == 0) null else Array(parcel.readInt()) { Product.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else ProductOrderCreateResponsePromotionDetails.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ProductOrderCreateResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductOrderCreateResponse> = Creator()
    }
}
