/*
 * Request body holding one required anonymousId, serialized by Moshi and passed through a Parcel
 * as a single string with no presence marker.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class RetailTicketAssociateRequest(
    @Json(name = "anonymousId")
    val anonymousId: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(anonymousId)
    }

    class Creator : Parcelable.Creator<RetailTicketAssociateRequest> {
        /**
         * anonymousId is non-null, so writeToParcel never stores a null string here. The !! throws
         * NullPointerException if a parcel holding null at this position is read.
         */
        override fun createFromParcel(parcel: Parcel): RetailTicketAssociateRequest {
            return RetailTicketAssociateRequest(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RetailTicketAssociateRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RetailTicketAssociateRequest> = Creator()
    }
}
