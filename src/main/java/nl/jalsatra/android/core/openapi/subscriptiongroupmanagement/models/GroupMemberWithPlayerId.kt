/*
 * Describes a group member together with a player id, mapped from JSON by Moshi and passed between
 * Android components as a Parcelable. It repeats GroupMember's two fields plus playerId rather
 * than wrapping a GroupMember, so the three strings are written and read flat.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class GroupMemberWithPlayerId(
        @Json(name = "avatarId")
        val avatarId: String? = null,
        @Json(name = "nickName")
        val nickName: String? = null,
        @Json(name = "playerId")
        val playerId: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is avatarId, nickName, playerId. Changing it here without changing the Creator
     * would swap values on read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(avatarId)
        out.writeString(nickName)
        out.writeString(playerId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupMemberWithPlayerId> = Creator()
    }

    class Creator : Parcelable.Creator<GroupMemberWithPlayerId> {
        override fun createFromParcel(parcel: Parcel): GroupMemberWithPlayerId = GroupMemberWithPlayerId(
                avatarId = parcel.readString(),
                nickName = parcel.readString(),
                playerId = parcel.readString()
        )

        override fun newArray(size: Int): Array<GroupMemberWithPlayerId?> {
            return arrayOfNulls(size)
        }
    }
}
