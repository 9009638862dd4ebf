/*
 * Holds the optional fields of a one-time play stake creation request, with Moshi mapping each
 * property to its JSON key through @Json, and lets the object travel between Android components as
 * a Parcelable. writeToParcel and CREATOR.createFromParcel must stay in lockstep: both handle
 * groupName, groupId, the nested stake configuration, drawId, nickName and avatarId in that order,
 * so changing the order on one side shifts every later value into the wrong field.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class OneTimePlayStakeCreateRequestBody (
    @Json(name = "groupName")
    val groupName: kotlin.String? = null,
    @Json(name = "groupId")
    val groupId: java.util.UUID? = null,
    @Json(name = "drawStakeConfiguration")
    val drawStakeConfiguration: DrawStakeConfiguration? = null,
    @Json(name = "drawId")
    val drawId: kotlin.String? = null,
    @Json(name = "nickName")
    val nickName: kotlin.String? = null,
    @Json(name = "avatarId")
    val avatarId: kotlin.String? = null
    ): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.groupName)
        // The UUID goes through Java serialization, so the reader casts the result of
        // readSerializable back to UUID? and a null stays null.
        out.writeSerializable(this.groupId)
        // A 0 or 1 marker comes before the nested configuration because its own writeToParcel
        // cannot run on null; a null configuration writes only 0, which the reader turns back into
        // null without calling DrawStakeConfiguration.CREATOR.
        if (this.drawStakeConfiguration == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.drawStakeConfiguration.writeToParcel(out, flags)
        }
        out.writeString(this.drawId)
        out.writeString(this.nickName)
        out.writeString(this.avatarId)
    }
    companion object {
        @Suppress("unused")
        @JvmField val CREATOR: Parcelable.Creator<OneTimePlayStakeCreateRequestBody> = object :
            Parcelable.Creator<OneTimePlayStakeCreateRequestBody> {
            override fun createFromParcel(parcel: Parcel): OneTimePlayStakeCreateRequestBody {
                return OneTimePlayStakeCreateRequestBody(
                    groupName = parcel.readString(),
                    groupId = parcel.readSerializable() as java.util.UUID?,
                    drawStakeConfiguration = if (parcel.readInt() == 0) null else DrawStakeConfiguration.CREATOR.createFromParcel(parcel),
                    drawId = parcel.readString(),
                    nickName = parcel.readString(),
                    avatarId = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<OneTimePlayStakeCreateRequestBody?> {
                return arrayOfNulls(size)
            }
        }
    }
}
