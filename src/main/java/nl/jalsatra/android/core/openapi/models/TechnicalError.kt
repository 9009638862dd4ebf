/*
 * Holds an error code and message decoded from JSON and makes them parcelable. Both fields are
 * nullable strings, which Parcel writes and reads directly, so no presence flags are needed. Only
 * the write and read order has to match.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class TechnicalError (

    @Json(name = "code")
    val code: kotlin.String? = null,

    @Json(name = "message")
    val message: kotlin.String? = null

) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.code)
        out.writeString(this.message)
    }

    override fun describeContents(): Int = 0
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TechnicalError> = TechnicalError.Creator()
    }

    class Creator : Parcelable.Creator<TechnicalError> {
        override fun createFromParcel(parcel: Parcel): TechnicalError = TechnicalError(
            parcel.readString(),

            parcel.readString()
        )

        override fun newArray(size: Int): Array<TechnicalError?> = arrayOfNulls(size)
    }

}
