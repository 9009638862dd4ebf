/*
 * Describes one member's stake in a group, all fields optional: nickname, avatar id, product order
 * id and the selection patterns array. Moshi maps it by the named JSON keys. On the Parcelable
 * side, the four fields are written in a fixed order that createFromParcel reads back identically.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class MemberStake (

    @Json(name = "nickName")
    val nickName: kotlin.String? = null,

    @Json(name = "avatarId")
    val avatarId: kotlin.String? = null,

    @Json(name = "productOrderId")
    val productOrderId: kotlin.String? = null,

    @Json(name = "selectionPatterns")
    val selectionPatterns: kotlin.Array<kotlin.String>? = null

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(nickName)
        out.writeString(avatarId)
        out.writeString(productOrderId)
        // writeStringArray stores a length prefix or a null marker, so createStringArray restores
        // null as null and an empty array as empty.
        out.writeStringArray(selectionPatterns)
    }

    companion object CREATOR : Parcelable.Creator<MemberStake> {
        override fun createFromParcel(parcel: Parcel): MemberStake {
            return MemberStake(
                    nickName = parcel.readString(),
                    avatarId = parcel.readString(),
                    productOrderId = parcel.readString(),
                    selectionPatterns = parcel.createStringArray()
            )
        }

        override fun newArray(size: Int): Array<MemberStake?> {
            return arrayOfNulls(size)
        }
    }
}
