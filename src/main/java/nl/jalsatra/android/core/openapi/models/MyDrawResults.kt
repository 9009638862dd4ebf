/*
 * Carries the results for a draw: the draw itself, the product orders, each winning detail, the
 * same details grouped, and the total winnings, all mapped by Moshi from the JSON keys given. It
 * is Parcelable through a hand-written pair of methods. writeToParcel emits the fields in
 * declaration order, and the Parcel constructor reads them back in that same order because Kotlin
 * evaluates constructor arguments left to right. Adding or reordering a property means changing
 * both sides together, or every later field reads the wrong values.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

/**
 * My draw results
 *
 * @param productOrders List of product orders
 * @param winningDetails Winning details
 * @param groupedWinningDetails Grouped winning details
 */
public data class MyDrawResults(

    @Json(name = "draw")
    public val draw: nl.jalsatra.android.core.openapi.models.Draw? = null,

    @Json(name = "productOrders")
    public val productOrders: kotlin.Array<nl.jalsatra.android.core.openapi.models.ProductOrderDetails>? = null,

    @Json(name = "winningDetails")
    public val winningDetails: kotlin.Array<nl.jalsatra.android.core.openapi.models.WinningDetailsItem>? = null,

    @Json(name = "groupedWinningDetails")
    public val groupedWinningDetails: kotlin.Array<nl.jalsatra.android.core.openapi.models.WinningDetailsGroup>? = null,

    @Json(name = "totalWinnings")
    public val totalWinnings: nl.jalsatra.android.core.openapi.models.Winnings? = null

) : android.os.Parcelable {

    // Each array is written as a presence flag, then its length, then its items
    constructor(parcel: android.os.Parcel) : this(
        parcel.readTypedObject(nl.jalsatra.android.core.openapi.models.Draw.CREATOR),
        if (parcel.readInt() == 0) null else kotlin.Array(parcel.readInt()) { nl.jalsatra.android.core.openapi.models.ProductOrderDetails.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else kotlin.Array(parcel.readInt()) { nl.jalsatra.android.core.openapi.models.WinningDetailsItem.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else kotlin.Array(parcel.readInt()) { nl.jalsatra.android.core.openapi.models.WinningDetailsGroup.CREATOR.createFromParcel(parcel) },
        parcel.readTypedObject(kotlinx.parcelize.parcelableCreator<nl.jalsatra.android.core.openapi.models.Winnings>())
    )
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Objects use writeTypedObject, and arrays use the flag, length and items form. For a draw,
     * three product orders, null winningDetails, an empty group array and no total, the stream is
     * 1 and the draw, then 1, 3 and the orders, then 0, then 1, 0, and finally 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedObject(draw, flags)
        if (productOrders == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(productOrders.size)
            for (item in productOrders) {
                // Each item is written without its own null flag, so the reader builds exactly
                // size items with the item type's CREATOR.
                item.writeToParcel(dest, flags)
            }
        }
        if (winningDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(winningDetails.size)
            for (item in winningDetails) {
                item.writeToParcel(dest, flags)
            }
        }
        if (groupedWinningDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(groupedWinningDetails.size)
            for (item in groupedWinningDetails) {
                item.writeToParcel(dest, flags)
            }
        }
        dest.writeTypedObject(totalWinnings, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyDrawResults> = object : Parcelable.Creator<MyDrawResults> {
            override fun createFromParcel(parcel: Parcel): MyDrawResults {
                return MyDrawResults(parcel)
            }

            override fun newArray(size: Int): Array<MyDrawResults?> {
                return arrayOfNulls(size)
            }
        }
    }
}
