/*
 * Holds one winnings line of a ticket, with the net amount as an optional Long, mapped from JSON
 * by Moshi and flattened into an Android Parcel. The Parcel constructor reads the fields in the
 * same order writeToParcel writes them, so adding or moving a field means editing both. CREATOR
 * hands that constructor to the platform.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class WinningDetailsItem(
    @Json(name = "productIndex")
    val productIndex: String? = null,
    @Json(name = "drawId")
    val drawId: String? = null,
    @Json(name = "ticketNumber")
    val ticketNumber: String? = null,
    @Json(name = "categoryId")
    val categoryId: String? = null,
    @Json(name = "amountNet")
    val amountNet: Long? = null,
    @Json(name = "productOrderId")
    val productOrderId: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        productIndex = parcel.readString(),
        drawId = parcel.readString(),
        ticketNumber = parcel.readString(),
        categoryId = parcel.readString(),
        amountNet = if (parcel.readInt() == 0) null else parcel.readLong(),
        productOrderId = parcel.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(productIndex)
        out.writeString(drawId)
        out.writeString(ticketNumber)
        out.writeString(categoryId)
        // Presence flag before the nullable amount
        val amountNet = this.amountNet
        if (amountNet == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(amountNet)
        }
        // This string is written after the amount, so the reader must consume the flag and any
        // Long before it reaches productOrderId.
        out.writeString(productOrderId)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WinningDetailsItem> = object : Parcelable.Creator<WinningDetailsItem> {
            override fun createFromParcel(parcel: Parcel) = WinningDetailsItem(parcel)

            override fun newArray(size: Int) = arrayOfNulls<WinningDetailsItem>(size)
        }
    }
}
