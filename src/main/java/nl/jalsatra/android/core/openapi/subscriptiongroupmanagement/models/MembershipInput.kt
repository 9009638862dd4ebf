/*
 * Holds the nickname and avatar id for a membership request, with JSON keys mapped through Moshi
 * annotations. As a Parcelable it writes both strings and reads them back in the same order.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class MembershipInput (
    @Json(name = "nickName")
    val nickName: kotlin.String,
    @Json(name = "avatarId")
    val avatarId: kotlin.String
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(nickName)
            writeString(avatarId)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MembershipInput> = object : Parcelable.Creator<MembershipInput> {
            override fun createFromParcel(parcel: Parcel): MembershipInput {
                // Reads in the order writeToParcel wrote. Both fields are non-null, so a parcel
                // holding null here fails with a NullPointerException.
                return MembershipInput(
                    nickName = parcel.readString()!!,
                    avatarId = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<MembershipInput?> {
                return arrayOfNulls(size)
            }
        }
    }
}
