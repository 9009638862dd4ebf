/*
 * Builds the unlimited group cancel request from the base fields plus a required group UUID, with
 * a Moshi JSON key on each field. The parcel holds the subscription UUID, then the inline
 * SaleDetails, then the group UUID, and CREATOR reads them back in that same order.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class GroupSubscriptionCancelUnlimitedRequestBody(
    @Json(name = "subscriptionId")
    val subscriptionId: java.util.UUID,
    @Json(name = "saleDetails")
    val saleDetails: SaleDetails,
    @Json(name = "groupId")
    val groupId: java.util.UUID
) : Parcelable {
    override fun describeContents(): Int = 0


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(subscriptionId)
        saleDetails.writeToParcel(out, flags)
        // Unlike the other cancel request, groupId is required here, so it is always a non-null
        // Serializable.
        out.writeSerializable(groupId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupSubscriptionCancelUnlimitedRequestBody> = object : Parcelable.Creator<GroupSubscriptionCancelUnlimitedRequestBody> {
            override fun createFromParcel(parcel: Parcel) : GroupSubscriptionCancelUnlimitedRequestBody {
                // Both UUIDs are cast to non-null types, so these reads expect the non-null values
                // that writeToParcel always writes.
                return GroupSubscriptionCancelUnlimitedRequestBody(
                    parcel.readSerializable() as java.util.UUID,
                    SaleDetails.CREATOR.createFromParcel(parcel),
                    parcel.readSerializable() as java.util.UUID
                )
            }

            override fun newArray(size: Int): Array<GroupSubscriptionCancelUnlimitedRequestBody?> {
                return arrayOfNulls(size)
            }
        }
    }
}
