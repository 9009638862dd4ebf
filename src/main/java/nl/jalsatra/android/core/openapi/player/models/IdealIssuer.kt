/*
 * Describes one issuer entry with a value and a description, parsed from JSON and passed through
 * Parcels as two strings.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class IdealIssuer(

    @Json(name = "value")
    val value: String? = null,

    @Json(name = "description")
    val description: String? = null

) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(value)
        out.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IdealIssuer> = Creator()
    }

    class Creator : Parcelable.Creator<IdealIssuer> {
        /**
         * Reads value before description, the same order writeToParcel uses, and swapping either
         * side would exchange the two fields.
         */
        override fun createFromParcel(parcel: Parcel) = IdealIssuer(parcel.readString(), parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<IdealIssuer?>(size)

    }

}
