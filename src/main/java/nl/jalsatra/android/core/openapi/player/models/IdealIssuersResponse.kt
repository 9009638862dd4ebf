/*
 * Wraps an array of IdealIssuer entries from JSON and flattens it into a Parcel by handing each
 * element to IdealIssuer's own writing and reading.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class IdealIssuersResponse(

    @Json(name = "issuers")
    val issuers: Array<IdealIssuer>? = null

) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading 0 marks a null array; otherwise 1 and the size come first, so an empty array
        // writes 1, 0 and reads back as empty, not null.
        if (issuers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(issuers.size)
            issuers.forEach { it.writeToParcel(out, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IdealIssuersResponse> = Creator()
    }

    class Creator : Parcelable.Creator<IdealIssuersResponse> {
        override fun createFromParcel(parcel: Parcel) = IdealIssuersResponse(
            if (parcel.readInt() == 0) null else Array(parcel.readInt()) {
                IdealIssuer.CREATOR.createFromParcel(parcel)
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<IdealIssuersResponse?>(size)

    }

}
