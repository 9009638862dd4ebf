/*
 * Holds one ticket's number and its optional won amount, mapped from JSON by Moshi and parceled so
 * it can be nested in MemberDrawResult's ticket array. writeToParcel writes no leading null
 * marker, so the parent reads each entry by calling CREATOR.createFromParcel directly, and entries
 * are never null.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class MemberDrawResultWinningsPerTicketInner (

    @Json(name = "ticketNumber")
    val ticketNumber: kotlin.String,

    @Json(name = "amountWon")
    val amountWon: kotlin.Long? = null

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ticketNumber)
        // A flag int comes before the amount: 0 alone means null, and 1 followed by the long means
        // present, so 75 is written as 1, 75.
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

    class Creator : Parcelable.Creator<MemberDrawResultWinningsPerTicketInner> {
        override fun createFromParcel(parcel: Parcel): MemberDrawResultWinningsPerTicketInner {
            var ticketNumber: kotlin.String = parcel.readString()!!
            var amountWon: kotlin.Long?
            if (parcel.readInt() == 0) {
                amountWon = null
            } else {
                amountWon = parcel.readLong()
            }
            return MemberDrawResultWinningsPerTicketInner(
                ticketNumber,amountWon
            )
        }

        override fun newArray(size: Int): Array<MemberDrawResultWinningsPerTicketInner?> {
            return kotlin.arrayOfNulls<MemberDrawResultWinningsPerTicketInner>(size)
        }
    }

    companion object {
        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<MemberDrawResultWinningsPerTicketInner> = MemberDrawResultWinningsPerTicketInner.Creator()
    }
}
