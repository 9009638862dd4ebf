/*
 * Carries a username and password as a JSON login body and as a Parcelable that is written and
 * read as two strings, username first.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PlayerAuthenticate(
    @Json(name = "username") val username: String,
    @Json(name = "password") val password: String
) : android.os.Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        out.writeString(username)
        out.writeString(password)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerAuthenticate> = object :
            Parcelable.Creator<PlayerAuthenticate> {
            // Both properties are non-null, so writeToParcel never writes a null here and the !!
            // assertions hold for its parcels.
            override fun createFromParcel(parcel: Parcel): PlayerAuthenticate =
                PlayerAuthenticate(
                    parcel.readString()!!,
                    parcel.readString()!!
                )

            override fun newArray(size: Int): Array<PlayerAuthenticate?> =
                arrayOfNulls(size)
        }
    }
}
