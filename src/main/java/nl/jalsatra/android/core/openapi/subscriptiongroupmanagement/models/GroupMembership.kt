/*
 * Bundles a group, the membership details, a sample of current group members and the subscription,
 * as parsed by Moshi, and moves them across an Android Parcel. writeToParcel puts an int presence
 * marker (0 absent, 1 present) before each nullable field, and each nested object writes itself
 * with its own writeToParcel. createFromParcel reads the fields back in the same order, passing
 * the parcel to each type's creator.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class GroupMembership(

    @Json(name = "group") val group: GroupDetails? = null,

    @Json(name = "membership") val membership: MembershipDetails? = null,

    @Json(name = "someCurrentGroupMembers") val someCurrentGroupMembers: Array<GroupMember>? = null,

    @Json(name = "subscription") val subscription: GroupMembershipSubscription? = null

    ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (group == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            group.writeToParcel(out, flags)
        }
        if (membership == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            membership.writeToParcel(out, flags)
        }
        if (someCurrentGroupMembers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The array is encoded as the marker, then the element count, then each member in
            // order. For example, two members give 1, 2, member0, member1, and an empty array
            // gives 1, 0.
            out.writeInt(someCurrentGroupMembers.size)
            someCurrentGroupMembers.forEach {
                it.writeToParcel(out, flags)
            }
        }
        if (subscription == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            subscription.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<GroupMembership> {
        override fun createFromParcel(parcel: Parcel): GroupMembership {
            // The Array constructor runs its lambda once per index in ascending order, so exactly
            // the written count of members is read, in their original order. Each creator call
            // must consume exactly what the matching writeToParcel wrote, or every later field is
            // misread.
            return GroupMembership(if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<GroupDetails>().createFromParcel(parcel), if (parcel.readInt() == 0) null else MembershipDetails.createFromParcel(parcel), if (parcel.readInt() == 0) null else Array(parcel.readInt()){ GroupMember.CREATOR.createFromParcel(parcel) }, if (parcel.readInt() == 0) null else GroupMembershipSubscription.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<GroupMembership?> {
            return arrayOfNulls(size)
        }
    }
}
