/*
 * Holds the JSON body for changing a member's settings in a group, with Moshi mapping each
 * property to its named key. Being Parcelable, the same value can pass between Android components.
 * writeToParcel and createFromParcel must handle groupId, avatarId and nickName in the same order,
 * because a Parcel is read back in sequence, without keys.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class GroupUpdateMembershipRequestBody (

    @Json(name = "groupId")
    val groupId: java.util.UUID,

    @Json(name = "avatarId")
    val avatarId: kotlin.String? = null,

    @Json(name = "nickName")
    val nickName: kotlin.String? = null

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // UUID is Serializable, so it is written as a serialized object and cast back to UUID on
        // read.
        out.writeSerializable(groupId)
        out.writeString(avatarId)
        out.writeString(nickName)
    }

    companion object CREATOR : Parcelable.Creator<GroupUpdateMembershipRequestBody> {
        override fun createFromParcel(parcel: Parcel): GroupUpdateMembershipRequestBody {
            return GroupUpdateMembershipRequestBody(
                    groupId = parcel.readSerializable() as java.util.UUID,
                    avatarId = parcel.readString(),
                    nickName = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GroupUpdateMembershipRequestBody?> {
            return arrayOfNulls(size)
        }
    }
}
