/*
 * Holds one ticket's group of category winnings for a draw, with fields mapped from JSON by Moshi
 * through the @Json names, and flattens it into an Android Parcel. The Parcel constructor reads
 * three strings and then the optional array in exactly the order writeToParcel writes them, so a
 * change to one side must be mirrored in the other. CREATOR hands that constructor to the
 * platform.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class WinningDetailsGroupBase(
    @Json(name = "productIndex")
    val productIndex: String? = null,
    @Json(name = "drawId")
    val drawId: String? = null,
    @Json(name = "ticketNumber")
    val ticketNumber: String? = null,
    @Json(name = "categoryWinnings")
    val categoryWinnings: Array<CategoryWinnings>? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        productIndex = parcel.readString(),
        drawId = parcel.readString(),
        ticketNumber = parcel.readString(),
        categoryWinnings = if (parcel.readInt() == 0) {
            null
        } else {
            Array(parcel.readInt()) { CategoryWinnings.CREATOR.createFromParcel(parcel) }
        }
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(productIndex)
        out.writeString(drawId)
        out.writeString(ticketNumber)
        // Presence flag, then the length and each element
        val categoryWinnings = this.categoryWinnings
        if (categoryWinnings == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(categoryWinnings.size)
            for (winnings in categoryWinnings) {
                // Each element is written inline with no class name, which is why the reader
                // rebuilds it through CategoryWinnings.CREATOR directly.
                winnings.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WinningDetailsGroupBase> = object : Parcelable.Creator<WinningDetailsGroupBase> {
            override fun createFromParcel(parcel: Parcel) = WinningDetailsGroupBase(parcel)

            override fun newArray(size: Int) = arrayOfNulls<WinningDetailsGroupBase>(size)
        }
    }
}
