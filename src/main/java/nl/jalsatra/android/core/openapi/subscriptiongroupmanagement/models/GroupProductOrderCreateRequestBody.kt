/*
 * Request body for creating a group product order, pairing a nickname and an avatar id with the
 * order itself, for Moshi and for Parcelable. The two strings are written first, then a null flag
 * and, when present, the order's own fields. createFromParcel reads them back in that same order.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class GroupProductOrderCreateRequestBody(

    @Json(name = "nickName")
    val nickName: String? = null,

    @Json(name = "avatarId")
    val avatarId: String? = null,

    @Json(name = "productOrder")
    val productOrder: GroupProductOrder? = null

) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.nickName)
        out.writeString(this.avatarId)
        if (this.productOrder == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The order is written inline by its own writeToParcel, so GroupProductOrder.CREATOR
            // must read it at exactly this point in the Parcel.
            this.productOrder.writeToParcel(out, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<GroupProductOrderCreateRequestBody> {

            override fun createFromParcel(source: Parcel): GroupProductOrderCreateRequestBody {
                return GroupProductOrderCreateRequestBody(
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) {
                        null
                    } else {
                        GroupProductOrder.CREATOR.createFromParcel(source)
                    }
                )
            }

            override fun newArray(size: Int): Array<GroupProductOrderCreateRequestBody?> = arrayOfNulls(size)
        }
    }
}
