/*
 * Has the same fields as PrizeInKind plus a per-ticket-fraction value, mapped from JSON by Moshi
 * and passed through a Parcel field by field. PrizeRule embeds it by calling this writeToParcel
 * and CREATOR directly, so changing the field order here also changes PrizeRule's parcel layout.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class PrizeInKindWithFraction(

    @Json(name = "prizeId") val prizeId: String? = null,

    @Json(name = "description") val description: String? = null,

    @Json(name = "value") val value: Long? = null,

    @Json(name = "valuePerTicketFraction") val valuePerTicketFraction: Long? = null

) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out : Parcel, flags : Int) {
        out.writeString(prizeId)
        out.writeString(description)
        value?.let { out.writeInt(1); out.writeLong(value) } ?: out.writeInt(0)
        valuePerTicketFraction?.let { out.writeInt(1); out.writeLong(valuePerTicketFraction) } ?: out.writeInt(0)
    }

    class Creator : Parcelable.Creator<PrizeInKindWithFraction> {
        override fun createFromParcel(parcel : Parcel) : PrizeInKindWithFraction{
            return PrizeInKindWithFraction(prizeId = parcel.readString(), description = parcel.readString(), value = parcel.readInt().takeIf {
                it != 0 }?.let {
                parcel.readLong()
            }, valuePerTicketFraction = parcel.readInt().takeIf {
                it != 0 }?.let {
                parcel.readLong()
            })
        }
        override fun newArray(size : Int) : Array<PrizeInKindWithFraction?>{
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR : Parcelable.Creator<PrizeInKindWithFraction> = Creator()
    }
}
