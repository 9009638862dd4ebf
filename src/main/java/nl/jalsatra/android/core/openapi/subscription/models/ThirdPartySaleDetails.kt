/*
 * Carries the sale attribution of a third-party subscription, read from JSON by Moshi and passed
 * between Android components as a hand-written Parcelable. Every field is a String, so the parcel
 * holds thirteen strings in declaration order. writeString records a null by itself, so no
 * separate presence int is needed.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Sale details of a subscription created for a third party; the fields of SaleDetails.
 */
data class ThirdPartySaleDetails(
    @Json(name = "salesChannelId")
    val salesChannelId: String,
    @Json(name = "responseChannelId")
    val responseChannelId: String? = null,
    @Json(name = "registrationPartnerId")
    val registrationPartnerId: String? = null,
    @Json(name = "subSalesChannelId")
    val subSalesChannelId: String? = null,
    @Json(name = "subSalesChannelSource")
    val subSalesChannelSource: String? = null,
    @Json(name = "leadTypeId")
    val leadTypeId: String? = null,
    @Json(name = "leadTypeSource")
    val leadTypeSource: String? = null,
    @Json(name = "leadPartnerId")
    val leadPartnerId: String? = null,
    @Json(name = "targetGroup")
    val targetGroup: String? = null,
    @Json(name = "legacyCampaignSource")
    val legacyCampaignSource: String? = null,
    @Json(name = "externalSubscriptionId")
    val externalSubscriptionId: String? = null,
    @Json(name = "agentReference")
    val agentReference: String? = null,
    @Json(name = "locationReference")
    val locationReference: String? = null
) : Parcelable {

    /**
     * No file descriptors are written, so the flags are 0.
     */
    override fun describeContents(): Int = 0

    /**
     * Written in declaration order; nullable non-string values carry a 0/1 presence int first,
     * enums go by constant name, dates and ids through Java serialization.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // salesChannelId is non-null, so the reader's !! on the first string holds for parcels
        // written by this method.
        out.writeString(salesChannelId)
        out.writeString(responseChannelId)
        out.writeString(registrationPartnerId)
        out.writeString(subSalesChannelId)
        out.writeString(subSalesChannelSource)
        out.writeString(leadTypeId)
        out.writeString(leadTypeSource)
        out.writeString(leadPartnerId)
        out.writeString(targetGroup)
        out.writeString(legacyCampaignSource)
        out.writeString(externalSubscriptionId)
        out.writeString(agentReference)
        // Adding a field means adding a write here and a read at the same position in
        // createFromParcel, or every later read shifts.
        out.writeString(locationReference)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThirdPartySaleDetails> = object : Parcelable.Creator<ThirdPartySaleDetails> {
            // Reads the strings by position into the constructor's parameters. Swapping two lines
            // would silently swap two values, since all of them have the same type.
            override fun createFromParcel(parcel: Parcel): ThirdPartySaleDetails = ThirdPartySaleDetails(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            // Used by Parcel for arrays of this type; the slots start as null.
            override fun newArray(size: Int): Array<ThirdPartySaleDetails?> = arrayOfNulls(size)
        }
    }
}
