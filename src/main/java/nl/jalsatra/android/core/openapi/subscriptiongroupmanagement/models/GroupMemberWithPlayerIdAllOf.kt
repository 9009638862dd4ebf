/*
 * Holds only the playerId field, as a Moshi-mapped JSON model that can also be parcelled between
 * Android components.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class GroupMemberWithPlayerIdAllOf(
        @Json(name = "playerId")
        val playerId: String? = null
) : Parcelable {

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A single nullable string is the whole parcel payload, so Creator reads exactly one string
     * back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(playerId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupMemberWithPlayerIdAllOf> = Creator()
    }

    class Creator : Parcelable.Creator<GroupMemberWithPlayerIdAllOf> {
        override fun createFromParcel(parcel: Parcel): GroupMemberWithPlayerIdAllOf = GroupMemberWithPlayerIdAllOf(
                playerId = parcel.readString()
        )

        override fun newArray(size: Int): Array<GroupMemberWithPlayerIdAllOf?> {
            return arrayOfNulls(size)
        }
    }
}
