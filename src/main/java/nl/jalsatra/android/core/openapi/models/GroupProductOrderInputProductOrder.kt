/*
 * Describes the product order inside a group order request: the game, draw, product type, count,
 * an optional add-on flag and optional selection patterns. The writer stores enums by their
 * constant names and marks the nullable Boolean with a presence int. CREATOR reads the values back
 * in the same order to rebuild the object.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class GroupProductOrderInputProductOrder(
    @Json(name = "gameType")
    val gameType: GameType,
    @Json(name = "drawId")
    val drawId: String,
    @Json(name = "productType")
    val productType: ProductType,
    @Json(name = "numberOfProducts")
    val numberOfProducts: Int,
    @Json(name = "addOn")
    val addOn: Boolean? = null,
    @Json(name = "selectionPatterns")
    val selectionPatterns: Array<String>? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Enums are stored as their constant names and restored with valueOf, so a name the
        // reading side's enum lacks throws IllegalArgumentException.
        out.writeString(gameType.name)
        out.writeString(drawId)
        out.writeString(productType.name)
        out.writeInt(numberOfProducts)
        // The nullable Boolean takes one or two ints: null writes only 0, false writes 1 then 0,
        // and true writes 1 then 1.
        if (addOn == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (addOn) 1 else 0)
        }
        out.writeStringArray(selectionPatterns)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GroupProductOrderInputProductOrder> =
            object : Parcelable.Creator<GroupProductOrderInputProductOrder> {
                override fun createFromParcel(parcel: Parcel) =
                    GroupProductOrderInputProductOrder(
                        GameType.valueOf(parcel.readString()!!),
                        parcel.readString()!!,
                        ProductType.valueOf(parcel.readString()!!),
                        parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        parcel.createStringArray()
                    )

                override fun newArray(size: Int) = kotlin.arrayOfNulls<GroupProductOrderInputProductOrder>(size)
            }
    }
}
