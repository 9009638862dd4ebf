/*
 * Holds an optional ticket number that Moshi maps from the "ticketNumber" JSON key and that
 * crosses an Android Parcel as a single string.
 */
package nl.jalsatra.android.core.openapi.models

import com.squareup.moshi.Json

data class TicketResultAllOf (

    @Json(name = "ticketNumber")
    val ticketNumber: kotlin.String? = null

) : android.os.Parcelable {
    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        // Parcel accepts a null string here, and readString in the creator returns it as null.
        out.writeString(ticketNumber)
    }
    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<TicketResultAllOf> = object : android.os.Parcelable.Creator<TicketResultAllOf> {
            override fun createFromParcel(parcel: android.os.Parcel): TicketResultAllOf = TicketResultAllOf(parcel.readString())
            override fun newArray(size: Int): Array<TicketResultAllOf?> = arrayOfNulls(size)
        }
    }
}
