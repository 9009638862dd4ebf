/*
 * Describes a product configuration read from JSON: game type, product type, an add-on flag and a
 * product count. It can be moved through an Android Parcel. Each nullable field is written as a
 * presence flag, 0 for null and 1 otherwise, followed by its value. createFromParcel reads the
 * fields back in the same order.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Product configuration.
 */

data class DrawStakeConfiguration (

    @Json(name = "gameType")
    val gameType: GameType? = null,

    @Json(name = "productType")
    val productType: ProductType? = null,

    @Json(name = "addOn")
    val addOn: Boolean? = null,

    @Json(name = "numberOfProducts")
    val numberOfProducts: kotlin.Int? = null

) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) = with (out) { 
        val nonNullgameType = gameType
        if (nonNullgameType === null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The enum is stored by constant name and restored with valueOf, which throws if the
            // name is no longer a ProductType or GameType constant.
            writeString(nonNullgameType.name)
        }
        val nonNullproductType = productType
        if (nonNullproductType === null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(nonNullproductType.name)
        }
        val nonNulladdOn = addOn
        if (nonNulladdOn === null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The Boolean is stored as an int, so addOn=false writes flag 1 and then 0, and
            // addOn=null writes only 0.
            writeInt(if (nonNulladdOn) 1 else 0)
        }
        val nonNullnumberOfProducts = numberOfProducts
        if (nonNullnumberOfProducts === null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(nonNullnumberOfProducts)
        }
    }

    override fun describeContents(): Int { 
        return 0
    } 

    class Creator : Parcelable.Creator<DrawStakeConfiguration> {
        /**
         * Reads must match the write order exactly. For example, numberOfProducts=3 is read as
         * flag 1 and then 3, while a flag of 0 alone gives null; any mismatch shifts every later
         * field.
         */
        override fun createFromParcel(parcel: Parcel): DrawStakeConfiguration = DrawStakeConfiguration(
            gameType = if (parcel.readInt() == 0) {
                null
            } else {
                GameType.valueOf(parcel.readString()!!)
            },
            productType = if (parcel.readInt() == 0) {
                null
            } else {
                ProductType.valueOf(parcel.readString()!!)
            },
            addOn = if (parcel.readInt() == 0) {
                null
            } else {
                (parcel.readInt() != 0)
            },
            numberOfProducts = parcel.run { if (readInt() != 0) readInt() else null }
        )

        override fun newArray(size: Int): Array<DrawStakeConfiguration?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DrawStakeConfiguration> = Creator()
    }
}
