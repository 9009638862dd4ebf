/*
 * Describes a member's stake: a required nick name plus an optional avatar, selection patterns and
 * ticket numbers, mapped from JSON by Moshi and parceled for Android. The fields are written and
 * read in one fixed order. No extra null flags are needed because Parcel's string and string-array
 * calls encode null themselves.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class MemberStake (

    @Json(name = "nickName")
    val nickName: kotlin.String,

    @Json(name = "avatarId")
    val avatarId: kotlin.String? = null,

    @Json(name = "selectionPatterns")
    val selectionPatterns: kotlin.Array<kotlin.String>? = null,

    @Json(name = "ticketNumbers")
    val ticketNumbers: kotlin.Array<kotlin.String>? = null

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(nickName)
        out.writeString(avatarId)
        // writeStringArray encodes a null array as a length of -1, and createStringArray turns
        // that back into null, so an absent array stays null after the round trip.
        out.writeStringArray(selectionPatterns)
        out.writeStringArray(ticketNumbers)
    }

    class Creator : Parcelable.Creator<MemberStake> {
        override fun createFromParcel(parcel: Parcel): MemberStake {
            var nickName: kotlin.String = parcel.readString()!!
            var avatarId: kotlin.String? = parcel.readString()
            var selectionPatterns: kotlin.Array<kotlin.String>? = parcel.createStringArray()
            var ticketNumbers: kotlin.Array<kotlin.String>? = parcel.createStringArray()
            return MemberStake(
                nickName,avatarId,selectionPatterns,ticketNumbers
            )
        }

        override fun newArray(size: Int): Array<MemberStake?> {
            return kotlin.arrayOfNulls<MemberStake>(size)
        }
    }

    companion object {
        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<MemberStake> = MemberStake.Creator()
    }
}
