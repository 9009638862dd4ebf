/*
 * Carries an image id and alt text that can be passed through an Android Parcel. writeToParcel and
 * VisualCreator must keep the same field order.
 */
package nl.jalsatra.android.core.api.drawcontent

import android.os.Parcel
import android.os.Parcelable

data class Visual(
    val id: String?,
    val alt: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(alt)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android framework looks up when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Visual> = VisualCreator()
    }

    class VisualCreator : Parcelable.Creator<Visual> {
        override fun createFromParcel(parcel: Parcel): Visual {
            return Visual(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Visual?> {
            return arrayOfNulls(size)
        }
    }
}
