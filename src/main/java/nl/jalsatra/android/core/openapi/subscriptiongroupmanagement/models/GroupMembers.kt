/*
 * Represents one page of group members, with the page number and page count, as a Moshi-mapped
 * JSON model that Android can parcel. writeToParcel puts a presence flag before each nullable
 * value so Creator can restore nulls. The members array is written as a length followed by each
 * GroupMember's own fields, which Creator rebuilds with GroupMember.CREATOR.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class GroupMembers(
        @Json(name = "members")
        val members: Array<GroupMember>? = null,

        @Json(name = "page")
        val page: Int? = null,

        @Json(name = "numberOfPages")
        val numberOfPages: Int? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // An empty array still writes flag 1 and length 0, so it reads back as an empty array
        // rather than null.
        out.writeInt(if (members == null) 0 else 1)
        if (members != null) {
            val length = members.count()
            out.writeInt(length)
            for (index in 0 until length) {
                members[index].writeToParcel(out, flags)
            }
        }
        // For example, page 3 with no numberOfPages writes 1, 3, 0. On read, any nonzero flag
        // counts as present.
        if (page === null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(page)
        }
        if (numberOfPages === null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(numberOfPages)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupMembers> = Creator()
    }

    class Creator : Parcelable.Creator<GroupMembers> {
        // Each value is preceded by a presence flag; the array also carries its length.
        override fun createFromParcel(parcel: Parcel): GroupMembers = GroupMembers(
                members = parcel.readInt().takeIf { it != 0 }?.let { Array(parcel.readInt()) { GroupMember.CREATOR.createFromParcel(parcel) } },
                page = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                numberOfPages = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
        )

        override fun newArray(size: Int): Array<GroupMembers?> {
            return arrayOfNulls(size)
        }
    }
}
