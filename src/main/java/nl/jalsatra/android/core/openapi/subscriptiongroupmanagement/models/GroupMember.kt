/*
 * Carries a group member's avatar id and nickname, read from JSON by Moshi and passed between
 * Android components as a Parcelable.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class GroupMember (
        @Json(name = "avatarId")
        val avatarId: String? = null,
        @Json(name = "nickName")
        val nickName: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }
    /**
     * Writes avatarId, then nickName, and Creator reads them in that order. GroupMembers embeds
     * members inline and depends on this same layout.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(avatarId)
        out.writeString(nickName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupMember> = Creator()
    }
    class Creator : Parcelable.Creator<GroupMember> {
        override fun createFromParcel(parcel: Parcel): GroupMember = GroupMember(avatarId = parcel.readString(), nickName = parcel.readString())
        override fun newArray(size: Int): Array<GroupMember?> {
            return arrayOfNulls(size)
        }
    }
}
