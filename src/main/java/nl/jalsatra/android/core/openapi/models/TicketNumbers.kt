/*
 * Wraps a nullable array of ticket number strings so it can be mapped to and from JSON and
 * parceled.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class TicketNumbers (

    @Json(name = "ticketNumbers")
    val ticketNumbers: kotlin.Array<kotlin.String>? = null

) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeStringArray stores a length prefix, with -1 for a null array, and createStringArray
        // turns that back into null. An empty array is written as length 0 and read back as an
        // empty array.
        out.writeStringArray(this.ticketNumbers)
    }

    override fun describeContents(): Int = 0
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TicketNumbers> = TicketNumbers.Creator()
    }

    class Creator : Parcelable.Creator<TicketNumbers> {
        override fun createFromParcel(parcel: Parcel): TicketNumbers = TicketNumbers(
            parcel.createStringArray()
        )

        override fun newArray(size: Int): Array<TicketNumbers?> = arrayOfNulls(size)
    }

}
