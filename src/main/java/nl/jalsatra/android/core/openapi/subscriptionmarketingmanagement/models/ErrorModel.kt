/*
 * Pairs an ErrorCode with an optional message as an API error body and passes it through a Parcel
 * by writing the code's name and then the message.
 */
package nl.jalsatra.android.core.openapi.subscriptionmarketingmanagement.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class ErrorModel(

    @Json(name = "code")
    val code: ErrorCode, 

    @Json(name = "message")
    val message: kotlin.String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code.name)
        parcel.writeString(message)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ErrorModel> {
            override fun createFromParcel(parcel: Parcel): ErrorModel = ErrorModel(
                ErrorCode.valueOf(parcel.readString()!!),
                parcel.readString()
            )

            override fun newArray(size: kotlin.Int): Array<ErrorModel?> = arrayOfNulls(size)
        }
    }
}
