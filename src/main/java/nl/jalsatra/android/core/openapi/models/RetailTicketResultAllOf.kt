/*
 * Holds a retail ticket's identifiers, which Moshi maps to and from JSON through the @Json names,
 * and makes them a Parcelable so Android can pass them between components. writeToParcel and
 * Creator.createFromParcel must handle the four fields in the same order, because the parcel
 * stores bare values without field names.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class RetailTicketResultAllOf (

    @Json(name = "retailTicketId")
    val retailTicketId: kotlin.String? = null,

    @Json(name = "boulevardGameId")
    val boulevardGameId: kotlin.Int? = null,

    @Json(name = "boulevardShareId")
    val boulevardShareId: kotlin.Int? = null,

    @Json(name = "retailerId")
    val retailerId: kotlin.String? = null

) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.retailTicketId)
        // Each nullable Int is written as a 0/1 presence flag followed by the value. For example,
        // boulevardGameId 7 with a null boulevardShareId writes 1, 7, 0.
        if (this.boulevardGameId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.boulevardGameId)
        }
        if (this.boulevardShareId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.boulevardShareId)
        }
        out.writeString(this.retailerId)
    }

    override fun describeContents(): Int = 0
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RetailTicketResultAllOf> = RetailTicketResultAllOf.Creator()
    }

    class Creator : Parcelable.Creator<RetailTicketResultAllOf> {
        override fun createFromParcel(parcel: Parcel): RetailTicketResultAllOf = RetailTicketResultAllOf(
            parcel.readString(),

            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),

            parcel.readString()
        )

        override fun newArray(size: Int): Array<RetailTicketResultAllOf?> = arrayOfNulls(size)
    }

}
