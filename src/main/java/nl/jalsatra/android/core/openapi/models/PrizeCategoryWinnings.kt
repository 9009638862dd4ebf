/*
 * Holds one prize category's result, filled from JSON by Moshi through the @Json keys and carried
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle the seven fields in the same order. Each nullable Long is preceded by an int flag, 0 for
 * null and 1 for a value.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

/**
 * Because attrs is an Array, the generated equals and hashCode compare it by reference rather than
 * by contents.
 */
public data class PrizeCategoryWinnings(
    @Json(name = "prizeSchemeCategory")
    public val prizeSchemeCategory: String? = null,
    @Json(name = "prizeSchemeCategoryDescription")
    public val prizeSchemeCategoryDescription: String? = null,
    @Json(name = "prizeSchemeCategoryMarketingVersion")
    public val prizeSchemeCategoryMarketingVersion: String? = null,
    @Json(name = "winPattern")
    public val winPattern: String? = null,
    @Json(name = "winningsPerTicket")
    public val winningsPerTicket: Long? = null,
    @Json(name = "attrs")
    public val attrs: Array<String>? = null,
    @Json(name = "winners")
    public val winners: Long? = null,
) : Parcelable {
    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<PrizeCategoryWinnings> = object : Parcelable.Creator<PrizeCategoryWinnings> {
            override fun createFromParcel(source: Parcel): PrizeCategoryWinnings  {
                return PrizeCategoryWinnings(
                    prizeSchemeCategory = source.readString(),
                    prizeSchemeCategoryDescription = source.readString(),
                    prizeSchemeCategoryMarketingVersion = source.readString(),
                    winPattern = source.readString(),
                    winningsPerTicket = if (source.readInt() == 0) null else source.readLong(),
                    attrs = source.createStringArray(),
                    winners = if (source.readInt() == 0) null else source.readLong()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<PrizeCategoryWinnings>(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(prizeSchemeCategory)
        dest.writeString(prizeSchemeCategoryDescription)
        dest.writeString(prizeSchemeCategoryMarketingVersion)
        dest.writeString(winPattern)
        if (winningsPerTicket == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(winningsPerTicket)
        }
        dest.writeStringArray(attrs)
        if (winners == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(winners)
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0
}
