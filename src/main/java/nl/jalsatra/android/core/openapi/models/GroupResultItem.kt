/*
 * Holds one group result: the amount the group won and the amount of a share, plus an optional
 * order id, group id and member count, with Moshi mapping the fields from JSON. The Parcelable
 * methods write the fields in declaration order, and CREATOR reads them back in that same order.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class GroupResultItem(
    @Json(name = "amountWonGroup")
    val amountWonGroup: Long,
    @Json(name = "amountWonShare")
    val amountWonShare: Long,
    @Json(name = "productOrderId")
    val productOrderId: String? = null,
    @Json(name = "groupId")
    val groupId: String? = null,
    @Json(name = "numberOfParticipatingMembers")
    val numberOfParticipatingMembers: Int? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The two amounts are non-null Longs, so they are written directly with no presence
        // marker.
        out.writeLong(amountWonGroup)
        out.writeLong(amountWonShare)
        out.writeString(productOrderId)
        out.writeString(groupId)
        // A flag comes before the optional count: null writes a single 0, while a count of 5
        // writes 1 then 5, so the reader knows whether a second int exists.
        if (numberOfParticipatingMembers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(numberOfParticipatingMembers)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GroupResultItem> =
            object : Parcelable.Creator<GroupResultItem> {
                override fun createFromParcel(parcel: Parcel) =
                    GroupResultItem(
                        parcel.readLong(),
                        parcel.readLong(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt()
                    )

                override fun newArray(size: Int) = kotlin.arrayOfNulls<GroupResultItem>(size)
            }
    }
}
