/*
 * Describes the request for placing a product order for a group: the group's identity and display
 * details, plus an optional nested product order. Moshi maps the fields to JSON keys. The
 * Parcelable methods flatten the object into a Parcel and rebuild it, handing the nested order to
 * its own writer and CREATOR so that both sides consume the same sequence of values.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID

data class GroupProductOrderInput(
    @Json(name = "groupId")
    val groupId: UUID? = null,
    @Json(name = "groupName")
    val groupName: String? = null,
    @Json(name = "nickName")
    val nickName: String? = null,
    @Json(name = "avatarId")
    val avatarId: String? = null,
    @Json(name = "productOrder")
    val productOrder: GroupProductOrderInputProductOrder? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(groupId)
        out.writeString(groupName)
        out.writeString(nickName)
        out.writeString(avatarId)
        // A leading int marks whether the nested order follows: 0 means null and nothing more is
        // written, and 1 means its fields come next, so the reader calls the nested CREATOR only
        // when there is data.
        if (productOrder == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            productOrder.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GroupProductOrderInput> =
            object : Parcelable.Creator<GroupProductOrderInput> {
                // Reads must follow the exact write order: the UUID, the three strings, then the
                // presence flag. Reordering either side shifts every later value.
                override fun createFromParcel(parcel: Parcel) =
                    GroupProductOrderInput(
                        parcel.readSerializable() as UUID?,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else GroupProductOrderInputProductOrder.CREATOR.createFromParcel(parcel)
                    )

                override fun newArray(size: Int) = kotlin.arrayOfNulls<GroupProductOrderInput>(size)
            }
    }
}
