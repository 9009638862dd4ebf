/*
 * Holds per-game draw limits and a nested sales close window that Moshi maps from JSON. It is
 * passed between Android components as a Parcelable. Every field is written as a 1/0 presence flag
 * followed by its value, and createFromParcel reads them back in the same order.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class GameInformation(
    @Json(name = "maximumAdvanceDrawsAllowed")
    val maximumAdvanceDrawsAllowed: kotlin.Int? = null,
    @Json(name = "maximumConsecutiveDrawsAllowed")
    val maximumConsecutiveDrawsAllowed: kotlin.Int? = null,
    @Json(name = "salesCloseWindow")
    val salesCloseWindow: nl.jalsatra.android.core.openapi.models.GameInformationSalesCloseWindow? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        maximumAdvanceDrawsAllowed?.let { out.writeInt(1); out.writeInt(it) } ?: out.writeInt(0)
        maximumConsecutiveDrawsAllowed?.let { out.writeInt(1); out.writeInt(it) } ?: out.writeInt(0)
        // The nested window writes its own flags and values inline, right after this flag. The
        // reader must therefore hand the parcel to GameInformationSalesCloseWindow.CREATOR at
        // exactly this point, or every later read will be misaligned.
        salesCloseWindow?.let { out.writeInt(1); it.writeToParcel(out, flags) } ?: out.writeInt(0)
    }

    class Creator : Parcelable.Creator<GameInformation> {
        override fun createFromParcel(parcel: Parcel): GameInformation = GameInformation(
            maximumAdvanceDrawsAllowed = if (parcel.readInt() == 0) null else parcel.readInt(),
            maximumConsecutiveDrawsAllowed = if (parcel.readInt() == 0) null else parcel.readInt(),
            salesCloseWindow = if (parcel.readInt() == 0) null else nl.jalsatra.android.core.openapi.models.GameInformationSalesCloseWindow.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<GameInformation?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameInformation> = Creator()
    }
}
