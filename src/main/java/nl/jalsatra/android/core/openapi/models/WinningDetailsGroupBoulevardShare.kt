/*
 * Holds one ticket's group of boulevard share winnings, with fields mapped from JSON by Moshi
 * through the @Json names, and flattens it into an Android Parcel. The Parcel constructor reads
 * two strings and then the optional array in the order writeToParcel writes them, so both sides
 * must change together. CREATOR hands that constructor to the platform.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class WinningDetailsGroupBoulevardShare(
    @Json(name = "productIndex")
    val productIndex: String? = null,
    @Json(name = "ticketNumber")
    val ticketNumber: String? = null,
    @Json(name = "categoryWinnings")
    val categoryWinnings: Array<CategoryWinningsBoulevardShare>? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        productIndex = parcel.readString(),
        ticketNumber = parcel.readString(),
        categoryWinnings = if (parcel.readInt() == 0) {
            null
        } else {
            Array(parcel.readInt()) { CategoryWinningsBoulevardShare.CREATOR.createFromParcel(parcel) }
        }
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(productIndex)
        out.writeString(ticketNumber)
        // Presence flag, then the length and each element
        val categoryWinnings = this.categoryWinnings
        if (categoryWinnings == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(categoryWinnings.size)
            for (share in categoryWinnings) {
                share.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WinningDetailsGroupBoulevardShare> = object : Parcelable.Creator<WinningDetailsGroupBoulevardShare> {
            override fun createFromParcel(parcel: Parcel) = WinningDetailsGroupBoulevardShare(parcel)

            override fun newArray(size: Int) = arrayOfNulls<WinningDetailsGroupBoulevardShare>(size)
        }
    }
}
