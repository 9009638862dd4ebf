/*
 * Pairs a draw id with an array of ticket entries, both mapped from JSON by Moshi. In a Parcel it
 * is laid out as the id, an element count, then each entry's own fields, and the creator reads
 * them back in that order.
 */
package nl.jalsatra.android.core.openapi.models

import com.squareup.moshi.Json

data class TicketResultRequest (

    @Json(name = "drawId")
    val drawId: kotlin.String,

    @Json(name = "tickets")
    val tickets: Array<TicketResultRequestTicketsInner>

) : android.os.Parcelable {
    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        out.writeString(drawId)
        // The count has to come first so that createFromParcel knows how many entries to read; an
        // empty array writes only 0.
        out.writeInt(tickets.size)
        tickets.forEach { it.writeToParcel(out, flags) }
    }
    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<TicketResultRequest> = object : android.os.Parcelable.Creator<TicketResultRequest> {
            override fun createFromParcel(parcel: android.os.Parcel): TicketResultRequest = TicketResultRequest(
                parcel.readString()!!,
                Array(parcel.readInt()) {
                     TicketResultRequestTicketsInner.CREATOR.createFromParcel(parcel)
                 }
            )
            override fun newArray(size: Int): Array<TicketResultRequest?> = arrayOfNulls(size)
        }
    }
}
