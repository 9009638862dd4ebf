/*
 * Holds one ribbon text and its color as an Int, and parcels the two fields as a string followed
 * by an int.
 */
package nl.jalsatra.android.core.api.promotions

import android.os.Parcel
import android.os.Parcelable

data class RibbonText(
    val text: String,
    val color: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int): Unit = with(out) {
        writeString(text)
        writeInt(color)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RibbonText> = object : Parcelable.Creator<RibbonText> {
            override fun createFromParcel(parcel: Parcel): RibbonText = with(parcel) {
                // Fields are read back in the order writeToParcel wrote them. Text is a non-null
                // String, so parcels from writeToParcel never carry a null there and the non-null
                // assertion holds.
                RibbonText(
                    text = readString()!!,
                    color = readInt()
                )
            }

            override fun newArray(size: Int): Array<RibbonText?> = arrayOfNulls(size)
        }
    }
}
