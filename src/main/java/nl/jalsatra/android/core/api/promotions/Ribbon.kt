/*
 * Makes a list of ribbon texts passable through an Android Parcel. It writes a count and then each
 * RibbonText in order, and rebuilds the list by reading that count and the same sequence back
 * through RibbonText.CREATOR.
 */
package nl.jalsatra.android.core.api.promotions

import android.os.Parcel
import android.os.Parcelable

data class Ribbon(val texts: List<@JvmSuppressWildcards RibbonText>) : Parcelable {
    override fun describeContents(): Int = 0

    // Written as a count followed by each text's own parcel data
    override fun writeToParcel(out: Parcel, flags: Int): Unit = with(out) {
        writeInt(texts.size)
        for (text in texts) {
            text.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Ribbon> = object : Parcelable.Creator<Ribbon> {
            override fun createFromParcel(parcel: Parcel): Ribbon {
                // The count written first decides how many texts follow. Zero yields an empty
                // list, and a negative count makes the ArrayList constructor throw.
                val size = parcel.readInt()
                val texts = ArrayList<RibbonText>(size)
                var index = 0
                while (index != size) {
                    texts.add(RibbonText.CREATOR.createFromParcel(parcel))
                    index++
                }
                return Ribbon(texts)
            }

            override fun newArray(size: Int): Array<Ribbon?> = arrayOfNulls(size)
        }
    }
}
