/*
 * Describes one product order: identifiers, draw dates, draw counts, channel, cost, discount,
 * status and the products it contains, all optional and mapped by Moshi from JSON keys of the same
 * names. writeToParcel writes every field to a Parcel in declaration order, and CREATOR reads them
 * back in that same order, so the two must change together. Strings are written directly, dates as
 * Serializable values, enums by name, and boxed numbers and the products array behind a 0/1
 * presence flag.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import org.threeten.bp.LocalDate

data class ProductOrderDetails(
    @Json(name = "productOrderId")
    val productOrderId: String? = null,
    @Json(name = "barcode")
    val barcode: String? = null,
    @Json(name = "firstDrawDate")
    val firstDrawDate: LocalDate? = null,
    @Json(name = "lastDrawDate")
    val lastDrawDate: LocalDate? = null,
    @Json(name = "numberOfDraws")
    val numberOfDraws: Int? = null,
    @Json(name = "drawsRemaining")
    val drawsRemaining: Int? = null,
    @Json(name = "channel")
    val channel: ChannelType? = null,
    @Json(name = "cost")
    val cost: Long? = null,
    @Json(name = "discount")
    val discount: Long? = null,
    @Json(name = "subscriptionId")
    val subscriptionId: String? = null,
    @Json(name = "retailerId")
    val retailerId: String? = null,
    @Json(name = "productOrderStatus")
    val productOrderStatus: ProductOrderStatus? = null,
    @Json(name = "products")
    val products: Array<Product>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel.writeString accepts null, so plain string fields need no presence flag.
        out.writeString(this.productOrderId)
        out.writeString(this.barcode)
        // LocalDate goes through Java serialization; a null date is written and read back as null.
        out.writeSerializable(this.firstDrawDate)
        out.writeSerializable(this.lastDrawDate)
        val numberOfDraws = this.numberOfDraws
        // Nullable numbers use a presence flag: numberOfDraws = 5 writes 1 then 5, while null
        // writes only 0.
        if (numberOfDraws == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(numberOfDraws)
        }
        val drawsRemaining = this.drawsRemaining
        if (drawsRemaining == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(drawsRemaining)
        }
        val channel = this.channel
        if (channel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Enums are stored by constant name, so reading back needs a constant with that same
            // name, or valueOf throws IllegalArgumentException.
            out.writeString(channel.name)
        }
        val cost = this.cost
        if (cost == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // cost and discount are Longs, so their values take writeLong rather than writeInt
            // after the flag.
            out.writeLong(cost)
        }
        val discount = this.discount
        if (discount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(discount)
        }
        out.writeString(this.subscriptionId)
        out.writeString(this.retailerId)
        val productOrderStatus = this.productOrderStatus
        if (productOrderStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(productOrderStatus.name)
        }
        val products = this.products
        // The products array follows the flag, then size, then elements layout, each Product
        // writing itself.
        if (products == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(products.size)
            for (item in products) {
                item.writeToParcel(out, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductOrderDetails> {
        override fun createFromParcel(parcel: Parcel): ProductOrderDetails {
            // Kotlin evaluates named arguments in the order they appear at the call site, so this
            // list has to keep the writer's field order for each read to consume the right bytes.
            return ProductOrderDetails(
                productOrderId = parcel.readString(),
                barcode = parcel.readString(),
                firstDrawDate = parcel.readSerializable() as LocalDate?,
                lastDrawDate = parcel.readSerializable() as LocalDate?,
                numberOfDraws = if (parcel.readInt() == 0) null else parcel.readInt(),
                drawsRemaining = if (parcel.readInt() == 0) null else parcel.readInt(),
                channel = if (parcel.readInt() == 0) null else ChannelType.valueOf(parcel.readString()!!),
                cost = if (parcel.readInt() == 0) null else parcel.readLong(),
                discount = if (parcel.readInt() == 0) null else parcel.readLong(),
                subscriptionId = parcel.readString(),
                retailerId = parcel.readString(),
                productOrderStatus = if (parcel.readInt() == 0) null else ProductOrderStatus.valueOf(parcel.readString()!!),
                products = if (parcel.readInt() == 0) null else Array(parcel.readInt()) {
                    // Each Product is read inline from the same parcel, consuming exactly what its
                    // writeToParcel produced.
                    Product.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<ProductOrderDetails?> {
            return arrayOfNulls(size)
        }
    }
}
