/*
 * Combines one draw, its retail ticket results, a MyDrawResults and the combined Winnings into a
 * single Moshi-mapped response that can be put in a Parcel. Single objects go through
 * writeTypedObject and readTypedObject, which add their own null flag, while the array uses a
 * hand-written flag and length. Both sides keep the order draw, ticket results, draw results,
 * winnings.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

/**
 * My combined retail draw results response
 */
public data class MyCombinedRetailDrawResultsResponse(

    @Json(name = "draw")
    public val draw: nl.jalsatra.android.core.openapi.models.Draw? = null,

    @Json(name = "retailTicketResults")
    public val retailTicketResults: kotlin.Array<nl.jalsatra.android.core.openapi.models.RetailTicketResult>? = null,

    @Json(name = "myDrawResults")
    public val myDrawResults: nl.jalsatra.android.core.openapi.models.MyDrawResults? = null,

    @Json(name = "combinedWinnings")
    public val combinedWinnings: nl.jalsatra.android.core.openapi.models.Winnings? = null

) : android.os.Parcelable {

    // The array is written as a presence flag, then its length, then its items
    constructor(parcel: android.os.Parcel) : this(
        parcel.readTypedObject(nl.jalsatra.android.core.openapi.models.Draw.CREATOR),
        if (parcel.readInt() == 0) null else kotlin.Array(parcel.readInt()) { nl.jalsatra.android.core.openapi.models.RetailTicketResult.CREATOR.createFromParcel(parcel) },
        parcel.readTypedObject(nl.jalsatra.android.core.openapi.models.MyDrawResults.CREATOR),
        parcel.readTypedObject(kotlinx.parcelize.parcelableCreator<nl.jalsatra.android.core.openapi.models.Winnings>())
    )
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null draw is written as a single 0, otherwise as 1 followed by the draw's own fields,
        // which is what readTypedObject expects.
        dest.writeTypedObject(draw, flags)
        if (retailTicketResults == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(retailTicketResults.size)
            for (item in retailTicketResults) {
                // An empty array still writes 1 then 0, so it reads back as an empty array rather
                // than null.
                item.writeToParcel(dest, flags)
            }
        }
        dest.writeTypedObject(myDrawResults, flags)
        // This is written last, so the reader must read Winnings last, using the creator that
        // kotlinx.parcelize's parcelableCreator finds for that class.
        dest.writeTypedObject(combinedWinnings, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyCombinedRetailDrawResultsResponse> = object : Parcelable.Creator<MyCombinedRetailDrawResultsResponse> {
            override fun createFromParcel(parcel: Parcel): MyCombinedRetailDrawResultsResponse {
                return MyCombinedRetailDrawResultsResponse(parcel)
            }

            override fun newArray(size: Int): Array<MyCombinedRetailDrawResultsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
