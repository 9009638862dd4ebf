/*
 * Describes one product of an order with its draw, ticket and per-category winnings, mapped from
 * JSON by Moshi and passed between components as a Parcelable. The four identifier strings are
 * written as plain strings. The winnings array follows as a presence flag, a count and each
 * element's own parcel form. CREATOR reads everything back in that same order.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

/**
 * @param productOrderId Unique identifier for a productOrder
 * @param productIndex Index of the product in the order
 */

data class WinningDetailsGroup (

    /* Unique identifier for a productOrder */
    @Json(name = "productOrderId")
    val productOrderId: String? = null,

    /* Index of the product in the order */
    @Json(name = "productIndex")
    val productIndex: String? = null,

    @Json(name = "drawId")
    val drawId: String? = null,

    @Json(name = "ticketNumber")
    val ticketNumber: String? = null,

    @Json(name = "categoryWinnings")
    val categoryWinnings: Array<CategoryWinnings>? = null

) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productOrderId)
        dest.writeString(productIndex)
        dest.writeString(drawId)
        dest.writeString(ticketNumber)
        if (categoryWinnings == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The count lets the reader size the array before reading elements, so an empty array
            // writes flag 1 and size 0 and comes back empty, not null.
            dest.writeInt(categoryWinnings.size)
            // Each element writes itself into the same parcel, so CategoryWinnings must read back
            // exactly what it writes, or any data after this object is misread.
            categoryWinnings.forEach { it.writeToParcel(dest, flags) }
        }
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<WinningDetailsGroup> {
            override fun createFromParcel(parcel: Parcel) = WinningDetailsGroup(
                productOrderId = parcel.readString(),
                productIndex = parcel.readString(),
                drawId = parcel.readString(),
                ticketNumber = parcel.readString(),
                categoryWinnings = if (parcel.readInt() == 0) null else Array<CategoryWinnings>(parcel.readInt()) { CategoryWinnings.CREATOR.createFromParcel(parcel) }
            )
            override fun newArray(size: Int) = arrayOfNulls<WinningDetailsGroup>(size)
        }

    }

}
