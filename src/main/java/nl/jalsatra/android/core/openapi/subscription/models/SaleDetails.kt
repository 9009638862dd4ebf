/*
 * Carries a subscription's sale-attribution fields as an immutable value. Moshi maps it to and
 * from JSON using the keys in its @Json annotations, and Android can pass it between components as
 * a Parcelable. writeToParcel writes all thirteen strings in declaration order, and
 * Creator.createFromParcel reads them back in that same order, so the two lists must change
 * together. Only salesChannelId is required; every other field defaults to null.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class SaleDetails(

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
	class Creator : Parcelable.Creator<SaleDetails> {
		/**
		 * Fields are read by position. The !! throws if the first string is null, which cannot
		 * happen while salesChannelId stays non-null.
		 */
		override fun createFromParcel(parcel: Parcel) = SaleDetails(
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

		override fun newArray(size: Int): Array<SaleDetails?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * A null field is written as a null string and reads back as null.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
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
		out.writeString(locationReference)
	}

	companion object {

		@JvmField
		val CREATOR = Creator()
	}
}
