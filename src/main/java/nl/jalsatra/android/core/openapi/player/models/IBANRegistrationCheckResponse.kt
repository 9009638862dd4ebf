/*
 * Holds the result of an IBAN registration check, filled from JSON by Moshi through the @Json
 * names and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order: ibanExists, onlinePlayer,
 * then maskedEmail.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class IBANRegistrationCheckResponse(

    @Json(name = "ibanExists")
    val ibanExists: Boolean? = null,

    @Json(name = "onlinePlayer")
    val onlinePlayer: Boolean? = null,

    @Json(name = "maskedEmail")
    val maskedEmail: String? = null

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IBANRegistrationCheckResponse> = Creator()
    }

    class Creator : Parcelable.Creator<IBANRegistrationCheckResponse> {
        /**
         * Each nullable Boolean takes two ints, a presence flag and then 1 or 0, so a flag of 0
         * gives null without reading a second int; for example, false is written as 1, 0.
         */
        override fun createFromParcel(parcel: Parcel) = IBANRegistrationCheckResponse(
            if (parcel.readInt() == 0) { null } else { parcel.readInt() != 0 },
            if (parcel.readInt() == 0) { null } else { parcel.readInt() != 0 },
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<IBANRegistrationCheckResponse?>(size)

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (ibanExists == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (ibanExists) 1 else 0)
        }
        if (onlinePlayer == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (onlinePlayer) 1 else 0)
        }
        out.writeString(maskedEmail)
    }

}
