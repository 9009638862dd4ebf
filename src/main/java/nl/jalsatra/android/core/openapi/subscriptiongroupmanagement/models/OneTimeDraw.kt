/*
 * Wraps an optional draw id from JSON and makes it Parcelable by writing the single string, so the
 * reader needs no presence flag.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class OneTimeDraw (
    @Json(name = "drawId")
    val drawId: kotlin.String? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // writeString accepts null and readString returns it, so an absent id survives the
            // round trip unchanged.
            writeString(drawId)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OneTimeDraw> = object : Parcelable.Creator<OneTimeDraw> {
            override fun createFromParcel(parcel: Parcel): OneTimeDraw {
                return OneTimeDraw(
                    drawId = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<OneTimeDraw?> {
                return arrayOfNulls(size)
            }
        }
    }
}
