/*
 * Holds the optional draw id, stake configuration, participation flag and count of
 * non-participating members that Moshi reads from the JSON keys of the same names, and flattens
 * them into an Android Parcel. writeToParcel writes drawId with writeString and puts an int
 * presence marker (0 absent, 1 present) before each other field, and CREATOR.createFromParcel
 * reads the same sequence back in the same order.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class GroupMembersNotParticipatingAllOf(

    @Json(name = "drawId") val drawId: String? = null,

    @Json(name = "drawStakeConfiguration") val drawStakeConfiguration: DrawStakeConfiguration? = null,

    @Json(name = "playerParticipating") val playerParticipating: Boolean? = null,

    @Json(name = "numberOfNonParticipatingMembers") val numberOfNonParticipatingMembers: Int? = null

    ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(drawId)
        if (drawStakeConfiguration == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            drawStakeConfiguration.writeToParcel(out, flags)
        }
        if (playerParticipating == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A present Boolean takes two ints: the marker 1, then 1 for true or 0 for false. On
            // reading, any nonzero value counts as true.
            out.writeInt(if (playerParticipating) 1 else 0)
        }
        if (numberOfNonParticipatingMembers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(numberOfNonParticipatingMembers)
        }
    }

    companion object CREATOR : Parcelable.Creator<GroupMembersNotParticipatingAllOf> {
        override fun createFromParcel(parcel: Parcel): GroupMembersNotParticipatingAllOf {
            // Arguments are evaluated left to right, so each marker is read just before its value.
            // Reordering fields here or in writeToParcel would misalign every later read.
            return GroupMembersNotParticipatingAllOf(parcel.readString(), if (parcel.readInt() == 0) null else DrawStakeConfiguration.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null else parcel.readInt() != 0, if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<GroupMembersNotParticipatingAllOf?> {
            return arrayOfNulls(size)
        }
    }
}
