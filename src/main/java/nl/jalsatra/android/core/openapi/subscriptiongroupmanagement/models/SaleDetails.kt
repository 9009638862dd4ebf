/*
 * Carries sales attribution data for a subscription: one required sales channel id plus twelve
 * optional string references, mapped to JSON keys by Moshi through @Json. The same object can be
 * parceled: writeToParcel writes all thirteen values as strings in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order, so adding, removing or reordering a
 * property means changing both methods together.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

/**
 * Only salesChannelId has no default, so every caller and every decoded payload must supply it;
 * the other properties become null when absent.
 */
data class SaleDetails (
    @Json(name = "salesChannelId")
    val salesChannelId: kotlin.String,
    @Json(name = "responseChannelId")
    val responseChannelId: kotlin.String? = null,
    @Json(name = "registrationPartnerId")
    val registrationPartnerId: kotlin.String? = null,
    @Json(name = "subSalesChannelId")
    val subSalesChannelId: kotlin.String? = null,
    @Json(name = "subSalesChannelSource")
    val subSalesChannelSource: kotlin.String? = null,
    @Json(name = "leadTypeId")
    val leadTypeId: kotlin.String? = null,
    @Json(name = "leadTypeSource")
    val leadTypeSource: kotlin.String? = null,
    @Json(name = "leadPartnerId")
    val leadPartnerId: kotlin.String? = null,
    @Json(name = "targetGroup")
    val targetGroup: kotlin.String? = null,
    @Json(name = "legacyCampaignSource")
    val legacyCampaignSource: kotlin.String? = null,
    @Json(name = "externalSubscriptionId")
    val externalSubscriptionId: kotlin.String? = null,
    @Json(name = "agentReference")
    val agentReference: kotlin.String? = null,
    @Json(name = "locationReference")
    val locationReference: kotlin.String? = null
    ): Parcelable {
    /**
     * Returns 0 because only strings are written, so no file descriptors need flagging.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel.writeString accepts null, so the optional fields need no presence marker here,
        // unlike nested objects.
        out.writeString(this.salesChannelId)
        out.writeString(this.responseChannelId)
        out.writeString(this.registrationPartnerId)
        out.writeString(this.subSalesChannelId)
        out.writeString(this.subSalesChannelSource)
        out.writeString(this.leadTypeId)
        out.writeString(this.leadTypeSource)
        out.writeString(this.leadPartnerId)
        out.writeString(this.targetGroup)
        out.writeString(this.legacyCampaignSource)
        out.writeString(this.externalSubscriptionId)
        out.writeString(this.agentReference)
        out.writeString(this.locationReference)
    }
    companion object {
        @Suppress("unused")
        @JvmField val CREATOR: Parcelable.Creator<SaleDetails> = object :
            Parcelable.Creator<SaleDetails> {
            override fun createFromParcel(parcel: Parcel): SaleDetails {
                // The !! relies on writeToParcel having written a non-null salesChannelId first; a
                // parcel holding null in that slot makes construction fail with a
                // NullPointerException.
                return SaleDetails(
                    salesChannelId = parcel.readString()!!,
                    responseChannelId = parcel.readString(),
                    registrationPartnerId = parcel.readString(),
                    subSalesChannelId = parcel.readString(),
                    subSalesChannelSource = parcel.readString(),
                    leadTypeId = parcel.readString(),
                    leadTypeSource = parcel.readString(),
                    leadPartnerId = parcel.readString(),
                    targetGroup = parcel.readString(),
                    legacyCampaignSource = parcel.readString(),
                    externalSubscriptionId = parcel.readString(),
                    agentReference = parcel.readString(),
                    locationReference = parcel.readString()
                )
            }

            // Supplies a null-filled array of the requested length, as the Parcelable.Creator
            // contract requires when arrays are unparceled.
            override fun newArray(size: Int): Array<SaleDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
