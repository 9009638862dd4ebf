/*
 * Pairs a required primary draw with an optional secondary draw and parcels both through MsDraw's
 * own parcel code. The primary draw is written first with no flag. An int flag of 0 or 1 then
 * tells the reader whether a secondary draw follows.
 */
package nl.jalsatra.android.core.data.local

import android.os.Parcel
import android.os.Parcelable
import nl.jalsatra.android.core.api.draw.MsDraw

data class DrawNavigationData(
    val primaryDraw: MsDraw,
    val secondaryDraw: MsDraw?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        primaryDraw.writeToParcel(out, flags)
        // presence flag for the optional secondary draw
        if (secondaryDraw == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            secondaryDraw.writeToParcel(out, flags)
        }
    }

    class ParcelCreator : android.os.Parcelable.Creator<DrawNavigationData> {
        /**
         * Argument order matters: the primary draw is read before the flag, matching the order in
         * writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) =
            DrawNavigationData(
                MsDraw.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MsDraw.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int) = arrayOfNulls<DrawNavigationData>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DrawNavigationData> = ParcelCreator()
    }
}
