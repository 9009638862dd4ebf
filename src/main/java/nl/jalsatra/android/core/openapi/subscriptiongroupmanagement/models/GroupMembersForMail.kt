/*
 * Holds an array of GroupMemberWithPlayerId along with page and numberOfPages numbers. Moshi maps
 * it from JSON by the @Json names, and it can be sent through an Android Parcel. writeToParcel
 * puts a 0/1 presence int before each nullable field. CREATOR.createFromParcel reads the fields
 * back in the same order, so the two must change together.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class GroupMembersForMail(

    @Json(name = "members")
    val members: Array<GroupMemberWithPlayerId>? = null,

    @Json(name = "page")
    val page: Int? = null,

    @Json(name = "numberOfPages")
    val numberOfPages: Int? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (members == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count is written before the elements so that createFromParcel can size the
            // Array. For example, three members give ints 1 and 3, then three member records.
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
    }

    companion object CREATOR : Parcelable.Creator<GroupMembersForMail> {

        override fun createFromParcel(parcel: Parcel): GroupMembersForMail {
            return GroupMembersForMail(
                members = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The Array constructor calls the creator once per index, in order. Each call
                    // must read exactly what GroupMemberWithPlayerId.writeToParcel wrote, or every
                    // later field shifts.
                    Array(parcel.readInt()) { GroupMemberWithPlayerId.CREATOR.createFromParcel(parcel) }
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
                }
            )
        }

        override fun newArray(size: Int): Array<GroupMembersForMail?> {
            return arrayOfNulls(size)
        }
    }
}
