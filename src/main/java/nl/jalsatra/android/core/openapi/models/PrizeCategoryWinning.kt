/*
 * Holds one prize category's winnings, with JSON keys mapped by Moshi, and makes it Parcelable.
 * The four strings are written directly, because writeString accepts null. The two Long amounts
 * each go behind a 0/1 presence flag. Creator reads everything back in the same order, so the
 * field order in writeToParcel and createFromParcel must match.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class PrizeCategoryWinning(
    @Json(name = "winPattern") val winPattern: String? = null,
    @Json(name = "prizeSchemeCategory") val prizeSchemeCategory: String? = null,
    @Json(name = "prizeSchemeCategoryDescription") val prizeSchemeCategoryDescription: String? = null,
    @Json(name = "prizeSchemeCategoryMarketingVersion") val prizeSchemeCategoryMarketingVersion: String? = null,
    @Json(name = "winningsPerTicket") val winningsPerTicket: Long? = null,
    @Json(name = "winningsPerTicketFraction") val winningsPerTicketFraction: Long? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(winPattern)
        dest.writeString(prizeSchemeCategory)
        dest.writeString(prizeSchemeCategoryDescription)
        dest.writeString(prizeSchemeCategoryMarketingVersion)
        // For example, winningsPerTicket = 250 writes int 1 then long 250, while null writes only
        // int 0.
        if (this.winningsPerTicket == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(this.winningsPerTicket)
        }
        if (this.winningsPerTicketFraction == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(this.winningsPerTicketFraction)
        }
    }

    class Creator : Parcelable.Creator<PrizeCategoryWinning> {
        override fun createFromParcel(parcel: Parcel) =
            PrizeCategoryWinning(
                winPattern = parcel.readString(),
                prizeSchemeCategory = parcel.readString(),
                prizeSchemeCategoryDescription = parcel.readString(),
                prizeSchemeCategoryMarketingVersion = parcel.readString(),
                winningsPerTicket =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readLong()
                    },
                winningsPerTicketFraction =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readLong()
                    },
            )

        /**
         * The slots start as null and are filled in later by the caller.
         */
        override fun newArray(size: Int) = arrayOfNulls<PrizeCategoryWinning?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrizeCategoryWinning> = Creator()
    }
}
