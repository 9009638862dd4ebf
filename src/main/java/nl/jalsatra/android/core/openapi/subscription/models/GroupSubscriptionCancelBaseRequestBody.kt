/*
 * Holds the subscription UUID and sale details that the other group cancel request bodies also
 * carry, and maps each one to a JSON key with Moshi. The class can also travel in an Android
 * Parcel, where writeToParcel and CREATOR must use the same field order.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class GroupSubscriptionCancelBaseRequestBody(
    @Json(name = "subscriptionId")
    val subscriptionId: java.util.UUID,
    @Json(name = "saleDetails")
    val saleDetails: SaleDetails
) : Parcelable {
    override fun describeContents(): Int = 0


    override fun writeToParcel(out: Parcel, flags: Int) {
        // The UUID goes first as a Serializable, and SaleDetails then writes its own fields inline
        // into the same parcel instead of as a nested Parcelable.
        out.writeSerializable(subscriptionId)
        saleDetails.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupSubscriptionCancelBaseRequestBody> = object : Parcelable.Creator<GroupSubscriptionCancelBaseRequestBody> {
            override fun createFromParcel(parcel: Parcel) : GroupSubscriptionCancelBaseRequestBody {
                // Reads the values back in the order writeToParcel wrote them, and
                // SaleDetails.CREATOR takes its share of the parcel from wherever the read
                // position stands.
                return GroupSubscriptionCancelBaseRequestBody(
                    parcel.readSerializable() as java.util.UUID,
                    SaleDetails.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<GroupSubscriptionCancelBaseRequestBody?> {
                return arrayOfNulls(size)
            }
        }
    }
}
