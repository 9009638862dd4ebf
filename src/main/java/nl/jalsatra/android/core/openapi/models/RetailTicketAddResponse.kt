/*
 * Response model that Moshi fills from the JSON keys "draw" and "retailTicketsResult", made
 * Parcelable by hand. writeToParcel and Creator.createFromParcel must agree on one fixed layout.
 * Each nullable field gets an int marker, 0 for null and 1 for present, followed by the nested
 * object's own parcel data.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class RetailTicketAddResponse(
    @Json(name = "draw")
    val draw: Draw? = null,
    @Json(name = "retailTicketsResult")
    val retailTicketsResult: RetailTicketResult? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The marker comes before the nested data so the reader knows whether to call that type's
        // CREATOR. Creator must read in this same order: draw first, then retailTicketsResult.
        if (draw == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            draw.writeToParcel(out, flags)
        }
        if (retailTicketsResult == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            retailTicketsResult.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<RetailTicketAddResponse> {
        override fun createFromParcel(parcel: Parcel): RetailTicketAddResponse {
            return RetailTicketAddResponse(
                if (parcel.readInt() == 0) null else Draw.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else RetailTicketResult.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RetailTicketAddResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RetailTicketAddResponse> = Creator()
    }
}
