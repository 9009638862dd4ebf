package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Marketing section of the account details (the fields of LeadMarketingDetails that an account keeps).
 */
data class MarketingDetails(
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
        val CREATOR: Parcelable.Creator<MarketingDetails> = object : Parcelable.Creator<MarketingDetails> {
            override fun createFromParcel(parcel: Parcel): MarketingDetails = MarketingDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<MarketingDetails?> = arrayOfNulls(size)
        }
    }
}
