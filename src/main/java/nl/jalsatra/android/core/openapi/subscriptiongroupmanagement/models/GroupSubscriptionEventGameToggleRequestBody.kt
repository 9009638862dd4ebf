/*
 * Request body for enabling and disabling event games on a group, serialized to JSON by Moshi and
 * parcelable for Android. saleDetails and groupId are required and are written without a null
 * flag. saleDetails is nested by delegating to its own writeToParcel and CREATOR. Each of the two
 * GameType arrays is written as a 0/1 flag, then a count, then each game's enum name. The
 * constructor reads them back in that same order.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import java.util.UUID

data class GroupSubscriptionEventGameToggleRequestBody (

    @Json(name = "saleDetails")
    val saleDetails: SaleDetails,

    @Json(name = "groupId")
    val groupId: UUID,

    @Json(name = "eventGamesToEnable")
    val eventGamesToEnable: Array<GameType>? = null,

    @Json(name = "eventGamesToDisable")
    val eventGamesToDisable: Array<GameType>? = null

) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GroupSubscriptionEventGameToggleRequestBody> = object : Parcelable.Creator<GroupSubscriptionEventGameToggleRequestBody> {
            override fun createFromParcel(parcel: Parcel): GroupSubscriptionEventGameToggleRequestBody {
                return GroupSubscriptionEventGameToggleRequestBody(parcel)
            }

            override fun newArray(size: Int): Array<GroupSubscriptionEventGameToggleRequestBody?> {
                return arrayOfNulls(size)
            }
        }
    }

    protected constructor(parcel: Parcel) : this(
        SaleDetails.CREATOR.createFromParcel(parcel),
        parcel.readSerializable() as UUID,
        if (parcel.readInt() == 0) null else Array(parcel.readInt()) { GameType.valueOf(parcel.readString()!!) },
        if (parcel.readInt() == 0) null else Array(parcel.readInt()) { GameType.valueOf(parcel.readString()!!) }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        saleDetails.writeToParcel(out, flags)
        out.writeSerializable(groupId)
        // For example, two games to enable write 1, 2 and two names. An empty array writes 1, 0
        // and reads back as an empty array rather than null.
        if (eventGamesToEnable == null) {
            out.writeInt(0)
        }
        else {
          out.writeInt(1)
          out.writeInt(eventGamesToEnable.size)
          eventGamesToEnable.forEach { out.writeString(it.name) }
        }
        if (eventGamesToDisable == null) {
            out.writeInt(0)
        }
        else {
          out.writeInt(1)
          out.writeInt(eventGamesToDisable.size)
          eventGamesToDisable.forEach { out.writeString(it.name) }
        }
    }
}
