/*
 * Wraps one optional terms-accept version string, read by Moshi from the JSON key
 * termsAcceptVersion, and parcels it as a single string, so null is written and read back as null.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class TermsAcceptVersion (

    @Json(name = "termsAcceptVersion")
    val termsAcceptVersion: String? = null
): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(termsAcceptVersion)
    }

    override fun describeContents(): Int = 0

    class Creator: Parcelable.Creator<TermsAcceptVersion> {
        override fun createFromParcel(parcel: Parcel) = TermsAcceptVersion(parcel.readString())
        override fun newArray(size: Int): Array<TermsAcceptVersion?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TermsAcceptVersion> = Creator()
    }
}
