/*
 * Carries the optional array of failed items from a response to an extend-reserved-ticket-numbers
 * call. Moshi maps it from JSON, and the Parcel methods pass it between Android components.
 * writeToParcel and CREATOR.createFromParcel must handle the same sequence: a presence int, then
 * the count, then each item's own parcel data.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class StaatsloterijExtendReservedTicketNumbersResponseAllOf (

    @Json(name = "failedItems")
    val failedItems: Array<FailedItemForFixedTicket>? = null

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
            // Presence flag, then the length, then each item
            failedItems?.let {
                out.writeInt(1)
                out.writeInt(it.size)
                for (item in it) {
                    item.writeToParcel(out, flags)
                }
            } ?: out.writeInt(0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<StaatsloterijExtendReservedTicketNumbersResponseAllOf> = object : Parcelable.Creator<StaatsloterijExtendReservedTicketNumbersResponseAllOf> {
            // A leading 0 gives null. Otherwise the next int sets the array size, and that many
            // items are read in order. For example, the ints 1, 2 are followed by two items. An
            // empty array is written as 1, 0 and comes back as an empty array, not null.
            override fun createFromParcel(parcel: Parcel): StaatsloterijExtendReservedTicketNumbersResponseAllOf = StaatsloterijExtendReservedTicketNumbersResponseAllOf(
                    failedItems = if (parcel.readInt() == 0) null else Array(parcel.readInt()) { kotlinx.parcelize.parcelableCreator<FailedItemForFixedTicket>().createFromParcel(parcel) }
            )

            // Gives the framework an array of nulls of the requested size to fill.
            override fun newArray(size: Int): Array<StaatsloterijExtendReservedTicketNumbersResponseAllOf?> = arrayOfNulls(size)
        }
    }
}
