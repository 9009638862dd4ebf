/*
 * Response to a group subscription creation, carrying group, membership and subscription details,
 * any of which may be absent in the JSON, with Parcel support. Each part is written as a 0/1
 * presence flag followed, when the flag is 1, by that part's own parcel data. createFromParcel
 * reads the parts back in the same order: group, membership, subscription.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class GroupSubscriptionCreateResponse(
    @Json(name = "group")
    val group: GroupDetails? = null,
    @Json(name = "membership")
    val membership: MembershipDetails? = null,
    @Json(name = "subscription")
    val subscription: GroupSubscriptionCreateResponseSubscription? = null
) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GroupSubscriptionCreateResponse> = object : Parcelable.Creator<GroupSubscriptionCreateResponse> {

            // Group details are rebuilt through kotlinx.parcelize's parcelableCreator lookup
            // rather than a CREATOR field, while the other two parts use their CREATOR directly.
            // Each read must consume exactly what the matching writeToParcel wrote, or the parts
            // after it are misread.
            override fun createFromParcel(parcel: Parcel): GroupSubscriptionCreateResponse =
                GroupSubscriptionCreateResponse(
                    if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<GroupDetails>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else MembershipDetails.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else GroupSubscriptionCreateResponseSubscription.CREATOR.createFromParcel(
                        parcel
                    )
                )

            override fun newArray(size: Int): Array<GroupSubscriptionCreateResponse?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * A null part writes only its 0 flag, so a response with all three parts null takes just three
     * ints.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (group == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            group.writeToParcel(parcel, flags)
        }
        if (membership == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            membership.writeToParcel(parcel, flags)
        }
        if (subscription == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            subscription.writeToParcel(parcel, flags)
        }
    }
}
