/*
 * Pairs a ticket number with its regular winnings as a Long, mapped to and from JSON and parceled
 * for Android.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class TicketResult (

    @Json(name = "regularWinnings")
    val regularWinnings: kotlin.Long? = null,

    @Json(name = "ticketNumber")
    val ticketNumber: kotlin.String? = null

) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null regularWinnings writes only 0. A value such as 2500 writes 1 and then 2500 as a
        // long, and the Creator reads the flag first to decide whether a long follows.
        if (this.regularWinnings == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(this.regularWinnings)
        }
        out.writeString(this.ticketNumber)
    }

    override fun describeContents(): Int = 0
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TicketResult> = TicketResult.Creator()
    }

    class Creator : Parcelable.Creator<TicketResult> {
        override fun createFromParcel(parcel: Parcel): TicketResult = TicketResult(
            if (parcel.readInt() == 0) null else parcel.readLong(),

            parcel.readString()
        )

        override fun newArray(size: Int): Array<TicketResult?> = arrayOfNulls(size)
    }

}
