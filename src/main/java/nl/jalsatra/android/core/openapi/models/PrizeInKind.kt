/*
 * Holds a prize's id, description and optional value, mapped from JSON keys by Moshi, and copies
 * it across an Android Parcel. A Parcel carries no field names, so writeToParcel and
 * Creator.createFromParcel must visit the fields in the same order.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class PrizeInKind(

    @Json(name = "prizeId") val prizeId: String? = null,

    @Json(name = "description") val description: String? = null,

    @Json(name = "value") val value: Long? = null

) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out : Parcel, flags : Int) {
        out.writeString(prizeId)
        out.writeString(description)
        // A null Long is marked by an int 0 alone, while a value such as 5 becomes an int 1
        // followed by the long 5.
        value?.let { out.writeInt(1); out.writeLong(value) } ?: out.writeInt(0)
    }

    class Creator : Parcelable.Creator<PrizeInKind> {
        override fun createFromParcel(parcel : Parcel) : PrizeInKind{
            return PrizeInKind(prizeId = parcel.readString(), description = parcel.readString(), value = parcel.readInt().takeIf {
                it != 0 }?.let {
                parcel.readLong()
            })
        }
        override fun newArray(size : Int) : Array<PrizeInKind?>{
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR : Parcelable.Creator<PrizeInKind> = Creator()
    }
}
