/*
 * Holds one member's result for a draw, mapped from JSON by Moshi through the @Json key names, and
 * flattens itself into an Android Parcel. writeToParcel and Creator.createFromParcel must handle
 * the fields in the same order: nick name, then the ticket count and each ticket's fields, then
 * the avatar id, then the optional amount.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class MemberDrawResult (

    @Json(name = "nickName")
    val nickName: kotlin.String,

    @Json(name = "winningsPerTicket")
    val winningsPerTicket: kotlin.Array<MemberDrawResultWinningsPerTicketInner>,

    @Json(name = "avatarId")
    val avatarId: kotlin.String? = null,

    @Json(name = "amountWon")
    val amountWon: kotlin.Long? = null

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable amountWon is written after a presence flag, so 250 becomes 1 then 250, and null
     * becomes 0 alone.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(nickName)
        // The count goes first so the reader knows how many nested tickets follow; each ticket is
        // written with no null marker of its own.
        out.writeInt(winningsPerTicket.size)
        winningsPerTicket.forEach { it.writeToParcel(out, flags) }
        out.writeString(avatarId)
        amountWon.let {
            if (it == null) {
                out.writeInt(0)
            }
            else {
                out.writeInt(1)
                out.writeLong(it)
            }
        }
    }

    class Creator : Parcelable.Creator<MemberDrawResult> {
        override fun createFromParcel(parcel: Parcel): MemberDrawResult {
            // The non-null assertion throws a NullPointerException if the parcel yields null at
            // this position.
            var nickName: kotlin.String = parcel.readString()!!
            // Reads the count, then builds that many tickets by calling the nested CREATOR once
            // per index, each call reading its own fields from the same parcel.
            var winningsPerTicket: kotlin.Array<MemberDrawResultWinningsPerTicketInner> = kotlin.Array<MemberDrawResultWinningsPerTicketInner>(parcel.readInt()){ MemberDrawResultWinningsPerTicketInner.CREATOR.createFromParcel(parcel) }
            var avatarId: kotlin.String? = parcel.readString()
            var amountWon: kotlin.Long?
            if (parcel.readInt() == 0) {
                amountWon = null
            } else {
                amountWon = parcel.readLong()
            }
            return MemberDrawResult(
                nickName,winningsPerTicket,avatarId,amountWon
            )
        }

        override fun newArray(size: Int): Array<MemberDrawResult?> {
            return kotlin.arrayOfNulls<MemberDrawResult>(size)
        }
    }

    companion object {
        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<MemberDrawResult> = MemberDrawResult.Creator()
    }
}
