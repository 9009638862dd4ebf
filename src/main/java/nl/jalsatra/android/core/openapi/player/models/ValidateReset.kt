/*
 * Holds one required encryptedUsername string from JSON and parcels it as a single string.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ValidateReset (

    @Json(name = "encryptedUsername")
    val encryptedUsername: kotlin.String

) : Parcelable {
    companion object {
        @JvmField val CREATOR : Parcelable.Creator<ValidateReset> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(encryptedUsername)
    }

    class Creator : Parcelable.Creator<ValidateReset> {
        override fun createFromParcel(parcel: Parcel) =
            ValidateReset(
                    encryptedUsername = parcel.readString()!!
            )

        override fun newArray(size: Int) = arrayOfNulls<ValidateReset>(size)
    }
}
