/*
 * Carries a group's id, name and type, a member array with page numbers, draw details, the
 * player's participation flag and a count of members not participating. Moshi maps it from JSON by
 * the @Json names, and it can be sent through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel walk the fields in one fixed order. Most nullable fields get a 0/1
 * presence int before their value. groupId, groupName and drawId use no flag and rely on the
 * Parcel's own handling of null serializables and strings. Any change to the order or encoding
 * must be made on both sides.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class GroupMembersNotParticipating(

    @Json(name = "groupId")
    val groupId: java.util.UUID? = null,

    @Json(name = "groupName")
    val groupName: String? = null,

    @Json(name = "groupType")
    val groupType: GroupType? = null,

    @Json(name = "members")
    val members: Array<GroupMember>? = null,

    @Json(name = "page")
    val page: Int? = null,

    @Json(name = "numberOfPages")
    val numberOfPages: Int? = null,

    @Json(name = "drawId")
    val drawId: String? = null,

    @Json(name = "drawStakeConfiguration")
    val drawStakeConfiguration: DrawStakeConfiguration? = null,

    @Json(name = "playerParticipating")
    val playerParticipating: Boolean? = null,

    @Json(name = "numberOfNonParticipatingMembers")
    val numberOfNonParticipatingMembers: Int? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The UUID is written as a Java Serializable, so a null is stored by the Parcel itself
        // with no flag int.
        out.writeSerializable(groupId)
        out.writeString(groupName)
        if (groupType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The enum is stored by its constant name. If a GroupType constant is renamed, valueOf
            // throws when reading a parcel that holds the old name.
            out.writeString(groupType.name)
        }
        if (members == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(members.size)
            for (_item in members) {
                _item.writeToParcel(out, flags)
            }
        }
        if (page == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(page)
        }
        if (numberOfPages == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(numberOfPages)
        }
        out.writeString(drawId)
        if (drawStakeConfiguration == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested object writes its own fields right after the flag. The reader hands the
            // parcel to DrawStakeConfiguration.CREATOR at the same position.
            drawStakeConfiguration.writeToParcel(out, flags)
        }
        if (playerParticipating == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The Boolean is stored as an int, so a present false becomes ints 1 then 0.
            out.writeInt(if (playerParticipating) 1 else 0)
        }
        if (numberOfNonParticipatingMembers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(numberOfNonParticipatingMembers)
        }
    }

    companion object CREATOR : Parcelable.Creator<GroupMembersNotParticipating> {

        override fun createFromParcel(parcel: Parcel): GroupMembersNotParticipating {
            return GroupMembersNotParticipating(
                groupId = parcel.readSerializable() as java.util.UUID?,
                groupName = parcel.readString(),
                groupType = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The non-null assertion holds because writeToParcel follows a flag of 1 with
                    // the non-null constant name.
                    GroupType.valueOf(parcel.readString()!!)
                },
                members = if (parcel.readInt() == 0) {
                    null
                } else {
                    Array(parcel.readInt()) { GroupMember.CREATOR.createFromParcel(parcel) }
                },
                page = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                numberOfPages = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                drawId = parcel.readString(),
                drawStakeConfiguration = if (parcel.readInt() == 0) {
                    null
                } else {
                    DrawStakeConfiguration.CREATOR.createFromParcel(parcel)
                },
                playerParticipating = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Any non-zero int reads as true, which matches the 1 written for true.
                    parcel.readInt() != 0
                },
                numberOfNonParticipatingMembers = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<GroupMembersNotParticipating?> {
            return arrayOfNulls(size)
        }
    }
}
