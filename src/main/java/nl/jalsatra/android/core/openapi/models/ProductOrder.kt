/*
 * Describes an order request: a required array of product specs plus optional draw, voucher,
 * promotion, cart and cross-sell fields, mapped to JSON by Moshi. As a Parcelable, writeToParcel
 * lays out the fields in a fixed sequence and Creator.createFromParcel reads them back in that
 * same sequence, so any field that is added, removed or reordered must change in both places.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ProductOrder(
    @Json(name = "products") val products: kotlin.Array<ProductSpec>,
    @Json(name = "firstDrawId") val firstDrawId: String? = null,
    @Json(name = "voucherCode") val voucherCode: String? = null,
    @Json(name = "promotionCode") val promotionCode: String? = null,
    @Json(name = "shoppingCartId") val shoppingCartId: String? = null,
    /**
    * Values: EJP,LDY,LTT,STL
    */
    @Json(name = "crossSellBrand") val crossSellBrand: ProductOrder.CrossSellBrand? = null
) : Parcelable {

    /**
    * Values: EJP,LDY,LTT,STL
    */
    enum class CrossSellBrand(val value: kotlin.String) {
        /**
         * The parcel stores each constant's name, and createFromParcel resolves it with valueOf,
         * so the stored names must match the enum's constants.
         */
        @Json(name = "EJP") EJP("EJP"),@Json(name = "LDY") LDY("LDY"),@Json(name = "LTT") LTT("LTT"),@Json(name = "STL") STL("STL");
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Products are written as a length followed by each element, without per-element markers
        out.writeInt(this.products.size)
        for (product in this.products) product.writeToParcel(out, flags)
        out.writeString(this.firstDrawId)
        out.writeString(this.voucherCode)
        out.writeString(this.promotionCode)
        out.writeString(this.shoppingCartId)
        // A 0 marks a missing brand. Otherwise 1 comes before the name, so LTT is written as 1
        // followed by "LTT".
        if (this.crossSellBrand == null) { out.writeInt(0) } else { out.writeInt(1).run { out.writeString(this@ProductOrder.crossSellBrand.name) } }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ProductOrder> {
        override fun createFromParcel(parcel: Parcel): ProductOrder {
            // The leading count sets the array size, then each element is read in turn. An empty
            // product array is written as just a count of 0.
            return ProductOrder(
                Array(parcel.readInt()) { kotlinx.parcelize.parcelableCreator<ProductSpec>().createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ProductOrder.CrossSellBrand.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<ProductOrder?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductOrder> = Creator()
    }
}
