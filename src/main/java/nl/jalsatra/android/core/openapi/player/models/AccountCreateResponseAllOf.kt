/*
 * Carries only the jwt string, mapped from the JSON key of the same name, and parcels it as one
 * string so the writer and the Creator stay symmetric.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class AccountCreateResponseAllOf (

    @Json(name ="jwt")
    val jwt: kotlin.String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString accepts null, so a missing token needs no presence flag.
        out.writeString(jwt)
    }

    class Creator : Parcelable.Creator<AccountCreateResponseAllOf> {
        override fun createFromParcel(parcel: Parcel): AccountCreateResponseAllOf {
            return AccountCreateResponseAllOf(
                jwt = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AccountCreateResponseAllOf?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountCreateResponseAllOf> = Creator()
    }

}
