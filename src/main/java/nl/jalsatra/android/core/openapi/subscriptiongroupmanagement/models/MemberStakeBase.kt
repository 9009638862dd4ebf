/*
 * Holds the same three optional member fields that MemberStake carries (nickname, avatar id and
 * product order id), mapped to JSON keys by Moshi. Both the Parcelable write and the CREATOR read
 * walk the fields as nickName, avatarId, productOrderId. Reordering one side alone would swap
 * values.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class MemberStakeBase (

    @Json(name = "nickName")
    val nickName: kotlin.String? = null,

    @Json(name = "avatarId")
    val avatarId: kotlin.String? = null,

    @Json(name = "productOrderId")
    val productOrderId: kotlin.String? = null

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString accepts null and readString returns it, so absent values survive the round
        // trip.
        out.writeString(nickName)
        out.writeString(avatarId)
        out.writeString(productOrderId)
    }

    companion object CREATOR : Parcelable.Creator<MemberStakeBase> {
        override fun createFromParcel(parcel: Parcel): MemberStakeBase {
            return MemberStakeBase(
                    nickName = parcel.readString(),
                    avatarId = parcel.readString(),
                    productOrderId = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MemberStakeBase?> {
            return arrayOfNulls(size)
        }
    }
}
