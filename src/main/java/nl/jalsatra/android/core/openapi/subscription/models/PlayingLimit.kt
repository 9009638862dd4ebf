/*
 * A limit made of a PlayingLimitType and an Int, read from the JSON keys type and value. Both
 * fields are required. In a Parcel the enum's name is written first and then the int, and the
 * private constructor reads them back in that order.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PlayingLimit (
    @Json(name = "type")
    val type: PlayingLimitType,
    @Json(name = "value")
    val value: Int
) : Parcelable {

    private constructor(parcel: Parcel) : this(
            type = PlayingLimitType.valueOf(parcel.readString()!!),
            value = parcel.readInt()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type.name)
        out.writeInt(value)
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is PlayingLimit) return false

        if (type != other.type) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        // The int is added unchanged, so the hash is 31 times the type's hash plus value; e.g.
        // value 3 adds 3.
        result = 31 * result + value
        return result
    }

    override fun toString() = """PlayingLimit(type=$type, value=$value)"""

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlayingLimit> {
            override fun createFromParcel(parcel: Parcel) = PlayingLimit(parcel)
            override fun newArray(size: Int) = arrayOfNulls<PlayingLimit>(size)
        }
    }
}
