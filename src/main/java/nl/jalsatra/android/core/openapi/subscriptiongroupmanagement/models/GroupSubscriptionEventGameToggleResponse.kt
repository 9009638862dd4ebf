/*
 * Response after toggling event games, bundling the group, the membership and the updated
 * subscription, all of them optional. Each nested object is written behind a 0/1 presence flag and
 * rebuilt from its own creator. GroupDetails goes through the parcelize-generated creator, and the
 * other two go through their CREATOR fields.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class GroupSubscriptionEventGameToggleResponse (

    @Json(name = "group")
    val group: GroupDetails? = null,

    @Json(name = "membership")
    val membership: MembershipDetails? = null,

    @Json(name = "subscription")
    val subscription: GroupSubscriptionCreateResponseSubscription? = null

) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GroupSubscriptionEventGameToggleResponse> = object : Parcelable.Creator<GroupSubscriptionEventGameToggleResponse> {
            override fun createFromParcel(parcel: Parcel): GroupSubscriptionEventGameToggleResponse {
                return GroupSubscriptionEventGameToggleResponse(parcel)
            }

            override fun newArray(size: Int): Array<GroupSubscriptionEventGameToggleResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each flag must be read right before its object, in the same group, membership, subscription
     * order that writeToParcel uses, or later reads start at the wrong offset.
     */
    protected constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<GroupDetails>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else MembershipDetails.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else GroupSubscriptionCreateResponseSubscription.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: with only subscription set, the parcel holds 0, 0, 1 followed by the subscription's
     * own fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (group == null) {
            out.writeInt(0)
        }
        else {
          out.writeInt(1)
          group.writeToParcel(out, flags)
        }
        if (membership == null) {
            out.writeInt(0)
        }
        else {
          out.writeInt(1)
          membership.writeToParcel(out, flags)
        }
        if (subscription == null) {
            out.writeInt(0)
        }
        else {
          out.writeInt(1)
          subscription.writeToParcel(out, flags)
        }
    }
}
