/*
 * Wraps one required ticket number for Moshi JSON mapping and Parcel transfer. It is written as a
 * single string and serves as the element type of TicketResultRequest's tickets array.
 */
package nl.jalsatra.android.core.openapi.models

import com.squareup.moshi.Json

data class TicketResultRequestTicketsInner (

    @Json(name = "ticketNumber")
    val ticketNumber: kotlin.String

) : android.os.Parcelable {
    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        out.writeString(ticketNumber)
    }
    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<TicketResultRequestTicketsInner> = object : android.os.Parcelable.Creator<TicketResultRequestTicketsInner> {
            // readString()!! throws a NullPointerException if the parcel holds a null string at
            // this position.
            override fun createFromParcel(parcel: android.os.Parcel): TicketResultRequestTicketsInner = TicketResultRequestTicketsInner(
                parcel.readString()!!
            )
            override fun newArray(size: Int): Array<TicketResultRequestTicketsInner?> = arrayOfNulls(size)
        }
    }
}
