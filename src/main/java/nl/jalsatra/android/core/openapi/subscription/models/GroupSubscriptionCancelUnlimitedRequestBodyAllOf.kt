/*
 * Carries only the required group UUID that the unlimited cancel request adds to the base body,
 * with the same JSON key. It parcels that single UUID as a Serializable and restores it from the
 * same spot.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class GroupSubscriptionCancelUnlimitedRequestBodyAllOf(
    @Json(name = "groupId")
    val groupId: java.util.UUID
) : Parcelable {
    override fun describeContents(): Int = 0


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(groupId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupSubscriptionCancelUnlimitedRequestBodyAllOf> = object : Parcelable.Creator<GroupSubscriptionCancelUnlimitedRequestBodyAllOf> {
            override fun createFromParcel(parcel: Parcel) : GroupSubscriptionCancelUnlimitedRequestBodyAllOf {
                // Casts to a non-null UUID, since writeToParcel always writes the required
                // groupId.
                return GroupSubscriptionCancelUnlimitedRequestBodyAllOf(
                    parcel.readSerializable() as java.util.UUID
                )
            }

            override fun newArray(size: Int): Array<GroupSubscriptionCancelUnlimitedRequestBodyAllOf?> {
                return arrayOfNulls(size)
            }
        }
    }
}
