/*
 * Ticket result returned by the API, with two optional strings and an optional regularWinnings
 * held as a Long. writeToParcel and Creator share a positional layout: both strings come first,
 * then the winnings.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class RetailTicketResult(
    @Json(name = "retailTicketId")
    val retailTicketId: String? = null,
    @Json(name = "ticketNumber")
    val ticketNumber: String? = null,
    @Json(name = "regularWinnings")
    val regularWinnings: Long? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(retailTicketId)
        out.writeString(ticketNumber)
        // A Long cannot carry null, so a marker int comes first. A 0 means null and nothing more
        // is written; a 1 is followed by the 64-bit value, so 250 is written as 1 then 250L.
        if (regularWinnings == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(regularWinnings)
        }
    }

    class Creator : Parcelable.Creator<RetailTicketResult> {
        override fun createFromParcel(parcel: Parcel): RetailTicketResult {
            return RetailTicketResult(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<RetailTicketResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RetailTicketResult> = Creator()
    }
}
