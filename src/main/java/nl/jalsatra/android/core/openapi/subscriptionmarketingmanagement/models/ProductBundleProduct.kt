/*
 * Represents one entry of a product bundle: an optional Game, ProductType and multiplier, mapped
 * from JSON by Moshi and carried across Android components as a Parcelable. For each field in
 * declaration order, writeToParcel emits a 0/1 presence marker and then the value when present.
 * createFromParcel must consume them in that same order.
 */
package nl.jalsatra.android.core.openapi.subscriptionmarketingmanagement.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

 data class ProductBundleProduct(

    @Json(name = "game")
    val game: Game? = null,

    @Json(name = "product")
    val product: ProductType? = null,

    @Json(name = "multiplier")
    val multiplier: Int? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (game == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(game.name)
        }
        if (product == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(product.name)
        }
        if (multiplier == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(multiplier)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductBundleProduct> {
        override fun createFromParcel(parcel: Parcel): ProductBundleProduct {
            // For example, game = null, product = FULL_TICKET and multiplier = 2 are read back
            // from 0, then 1 and "FULL_TICKET", then 1 and 2.
            return ProductBundleProduct(
                game = if (parcel.readInt() == 0) null else Game.valueOf(parcel.readString()!!),
                product = if (parcel.readInt() == 0) null else ProductType.valueOf(parcel.readString()!!),
                multiplier = if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<ProductBundleProduct?> {
            return arrayOfNulls(size)
        }
    }
}
