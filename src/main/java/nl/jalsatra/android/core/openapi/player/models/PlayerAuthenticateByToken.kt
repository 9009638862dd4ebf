/*
 * Wraps one JWT string under the JSON key jwt for token authentication and parcels it as a single
 * string.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable

data class PlayerAuthenticateByToken(
    @com.squareup.moshi.Json(name = "jwt") val jwt: String
) : android.os.Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        out.writeString(jwt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerAuthenticateByToken> = object :
            Parcelable.Creator<PlayerAuthenticateByToken> {
            // Reads the one string writeToParcel wrote; !! would throw only on a null, which the
            // non-null jwt never produces.
            override fun createFromParcel(parcel: Parcel): PlayerAuthenticateByToken =
                PlayerAuthenticateByToken(
                    parcel.readString()!!
                )

            override fun newArray(size: Int): Array<PlayerAuthenticateByToken?> =
                arrayOfNulls(size)
        }
    }
}
