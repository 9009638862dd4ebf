/*
 * Carries only an optional valuePerTicketFraction, mapped from JSON by Moshi and parcelled as an
 * int presence flag followed by the long when one is present.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class PrizeInKindWithFractionAllOf(

    @Json(name = "valuePerTicketFraction") val valuePerTicketFraction: Long? = null

) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out : Parcel, flags : Int) {
        valuePerTicketFraction?.let { out.writeInt(1); out.writeLong(valuePerTicketFraction) } ?: out.writeInt(0)
    }

    class Creator : Parcelable.Creator<PrizeInKindWithFractionAllOf> {
        override fun createFromParcel(parcel : Parcel) : PrizeInKindWithFractionAllOf{
            return PrizeInKindWithFractionAllOf(valuePerTicketFraction = parcel.readInt().takeIf {
                // A zero flag means the writer stored no long, so readLong is skipped and the
                // field stays null. Reading it anyway would consume bytes that belong to whatever
                // follows in the Parcel.
                it != 0 }?.let {
                parcel.readLong()
            })
        }
        override fun newArray(size : Int) : Array<PrizeInKindWithFractionAllOf?>{
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR : Parcelable.Creator<PrizeInKindWithFractionAllOf> = Creator()
    }
}
