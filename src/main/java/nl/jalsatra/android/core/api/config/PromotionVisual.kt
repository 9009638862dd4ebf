/*
 * Holds a promotion visual's id and optional variant id, and flattens both into a Parcel as two
 * strings in field order.
 */
package nl.jalsatra.android.core.api.config

import android.os.Parcel
import android.os.Parcelable

data class PromotionVisual(val id: String, val variantId: String? = null) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(variantId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PromotionVisual> {
        /**
         * The reads must follow the order in which writeToParcel wrote the values; the !! fails if
         * the first string is null.
         */
        override fun createFromParcel(source: Parcel) =
            PromotionVisual(source.readString()!!, source.readString())

        override fun newArray(size: Int) = arrayOfNulls<PromotionVisual>(size)
    }
}
