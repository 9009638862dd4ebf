/*
 * Wraps the subscription UUID sent to unblock a subscription, with the JSON key set by Moshi and a
 * hand-written Parcelable implementation.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID

data class ProductSubscriptionUnblockRequestBody (

    @Json(name = "subscriptionId")
    val subscriptionId: UUID

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductSubscriptionUnblockRequestBody> {
            override fun createFromParcel(source: Parcel): ProductSubscriptionUnblockRequestBody {
                return ProductSubscriptionUnblockRequestBody (
                    subscriptionId = source.readSerializable() as UUID
                )
            }

            override fun newArray(size: Int): Array<ProductSubscriptionUnblockRequestBody?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The single UUID is written with Java serialization, which createFromParcel reads back and
     * casts to UUID. describeContents returns 0 because the parcel carries no file descriptors.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(subscriptionId)
    }
}
