/*
 * Carries a draw and its retail ticket results, both optional, mapped from JSON names by Moshi and
 * passed between Android components as a Parcel. writeToParcel and CREATOR.createFromParcel must
 * keep the same order of values, or every later read lands in the wrong field.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class MyRetailDrawResultsResponse(
    @Json(name = "draw") val draw: Draw? = null,
    @Json(name = "retailTicketResults") val retailTicketResults: Array<RetailTicketResult>? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0/1 presence flag comes before each nullable field; for example, a null draw with two
        // results writes 0, 1, 2 and then both results.
        parcel.writeInt(if (draw != null) 1 else 0)
        draw?.writeToParcel(parcel, flags)

        parcel.writeInt(if (retailTicketResults != null) 1 else 0)
        if (retailTicketResults != null) {
            val size = retailTicketResults.size
            parcel.writeInt(size)
            for (i in 0 until size) {
                retailTicketResults[i].writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyRetailDrawResultsResponse> {
        override fun createFromParcel(parcel: Parcel): MyRetailDrawResultsResponse {
            val draw = when {
                parcel.readInt() != 0 -> Draw.CREATOR.createFromParcel(parcel)
                else -> null
            }

            val retailTicketResults = when {
                // Reads the presence flag, then the size, then that many elements in the order
                // they were written.
                parcel.readInt() != 0 -> Array(parcel.readInt()) { RetailTicketResult.CREATOR.createFromParcel(parcel) }

                else -> null
            }
            return MyRetailDrawResultsResponse(draw, retailTicketResults)
        }

        override fun newArray(size: Int): Array<MyRetailDrawResultsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
