package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Marketing section sent when an account is created.
 */
data class MarketingDetailsCreate(
    @Json(name = "acquisitionChannel")
    val acquisitionChannel: String? = null,
    @Json(name = "targetGroup")
    val targetGroup: String? = null,
    @Json(name = "cmt")
    val cmt: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Written in declaration order; nullable non-string values carry a 0/1 presence int first,
     * enums go by constant name, dates and ids through Java serialization.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(acquisitionChannel)
        out.writeString(targetGroup)
        out.writeString(cmt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarketingDetailsCreate> = object : Parcelable.Creator<MarketingDetailsCreate> {
            override fun createFromParcel(parcel: Parcel): MarketingDetailsCreate = MarketingDetailsCreate(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<MarketingDetailsCreate?> = arrayOfNulls(size)
        }
    }
}
