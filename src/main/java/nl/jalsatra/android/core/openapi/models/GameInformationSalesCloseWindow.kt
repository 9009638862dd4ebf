/*
 * Holds two second counts measured relative to a draw, as sent in JSON. It parcels them with the
 * same flag-then-value layout as the other models, which lets GameInformation nest it inside its
 * own parcel.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class GameInformationSalesCloseWindow(
    @Json(name = "secondsBeforeDraw")
    val secondsBeforeDraw: kotlin.Int? = null,
    @Json(name = "secondsAfterDraw")
    val secondsAfterDraw: kotlin.Int? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null field takes one int and a present field takes two. For example, (30, null) writes
        // 1, 30, 0, and createFromParcel must read them in this same order.
        secondsBeforeDraw?.let { out.writeInt(1); out.writeInt(it) } ?: out.writeInt(0)
        secondsAfterDraw?.let { out.writeInt(1); out.writeInt(it) } ?: out.writeInt(0)
    }

    class Creator : Parcelable.Creator<GameInformationSalesCloseWindow> {
        override fun createFromParcel(parcel: Parcel): GameInformationSalesCloseWindow = GameInformationSalesCloseWindow(
            secondsBeforeDraw = if (parcel.readInt() == 0) null else parcel.readInt(),
            secondsAfterDraw = if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<GameInformationSalesCloseWindow?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameInformationSalesCloseWindow> = Creator()
    }
}
