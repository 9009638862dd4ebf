/*
 * Holds a changed value's type and its old and new values as nullable strings, mapped to JSON by
 * Moshi and passable in an Android Parcel. writeToParcel writes the three strings in order, and
 * Creator.createFromParcel reads them back in that same order. Parcel.writeString accepts null, so
 * absent values come back as null without a presence flag.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

/**
 * A value that has changed. The value type and the old value and new value.
 *
 * Values: valueType,oldValue,newValue
 */
data class ChangedValue(
    @Json(name ="valueType")
    val valueType: kotlin.String? = null,
    @Json(name ="oldValue")
    val oldValue: kotlin.String? = null,
    @Json(name ="newValue")
    val newValue: kotlin.String? = null
) : Parcelable {
    class Creator : Parcelable.Creator<ChangedValue> {
        /**
         * The order must match writeToParcel: valueType, oldValue, newValue. All three fields are
         * strings, so reordering these lines would silently swap the values.
         */
        override fun createFromParcel(parcel: Parcel) = ChangedValue(
            valueType = parcel.readString(),
            oldValue = parcel.readString(),
            newValue = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<ChangedValue?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(valueType)
        dest.writeString(oldValue)
        dest.writeString(newValue)
    }

    companion object {
        @JvmField
        @Suppress("UNUSED")
        val CREATOR = Creator()
    }
}
