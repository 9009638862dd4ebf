/*
 * Carries two optional flags, participating and playerIsMember, decoded from JSON by Moshi and
 * sent across Android Parcels. Each Boolean? becomes one or two ints, and the writer and the
 * Creator must keep the same field order.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class MemberParticipating (

    @Json(name = "participating")
    val participating: kotlin.Boolean? = null,

    @Json(name = "playerIsMember")
    val playerIsMember: kotlin.Boolean? = null

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each field is encoded this way: null writes 0, true writes 1, 1, and false writes 1, 0. With
     * participating true and playerIsMember null, the parcel holds 1, 1, 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        participating.let {
            if (it == null) {
                out.writeInt(0)
            }
            else {
                out.writeInt(1)
                out.writeInt(if(it) 1 else 0)
            }
        }
        playerIsMember.let {
            if (it == null) {
                out.writeInt(0)
            }
            else {
                out.writeInt(1)
                out.writeInt(if(it) 1 else 0)
            }
        }
    }

    class Creator : Parcelable.Creator<MemberParticipating> {
        override fun createFromParcel(parcel: Parcel): MemberParticipating {
            var participating: kotlin.Boolean?
            if (parcel.readInt() == 0) {
                participating = null
            } else {
                // Any non-zero int reads as true, which matches the 1 written for true.
                participating = parcel.readInt() != 0
            }
            var playerIsMember: kotlin.Boolean?
            if (parcel.readInt() == 0) {
                playerIsMember = null
            } else {
                playerIsMember = parcel.readInt() != 0
            }
            return MemberParticipating(
                participating,playerIsMember
            )
        }

        override fun newArray(size: Int): Array<MemberParticipating?> {
            return kotlin.arrayOfNulls<MemberParticipating>(size)
        }
    }

    companion object {
        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<MemberParticipating> = MemberParticipating.Creator()
    }
}
