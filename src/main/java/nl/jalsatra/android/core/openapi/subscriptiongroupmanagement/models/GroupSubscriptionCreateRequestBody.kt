/*
 * Request payload for creating a group subscription, combining group input, subscription input and
 * optional membership input, mapped to JSON and passable through a Parcel. Parceling hands each
 * part to its own writeToParcel and CREATOR, in the order group, subscription, membership.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class GroupSubscriptionCreateRequestBody(
    @Json(name = "group")
    val group: GroupInput,
    @Json(name = "subscription")
    val subscription: SubscriptionInput,
    @Json(name = "membership")
    val membership: MembershipInput? = null
) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GroupSubscriptionCreateRequestBody> = object : Parcelable.Creator<GroupSubscriptionCreateRequestBody> {

            // Reading is positional. Group and subscription are required, so they carry no
            // presence flag and are read straight away, while membership is preceded by a 0/1
            // flag. Changing the write order without changing this order makes every later part
            // read the wrong bytes.
            override fun createFromParcel(parcel: Parcel): GroupSubscriptionCreateRequestBody =
                GroupSubscriptionCreateRequestBody(
                    GroupInput.CREATOR.createFromParcel(parcel),
                    SubscriptionInput.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else MembershipInput.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int): Array<GroupSubscriptionCreateRequestBody?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        group.writeToParcel(parcel, flags)
        subscription.writeToParcel(parcel, flags)
        if (membership == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            membership.writeToParcel(parcel, flags)
        }
    }
}
