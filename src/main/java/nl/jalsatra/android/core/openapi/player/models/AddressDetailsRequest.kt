/*
 * Carries the house number, postal code and optional extension used to request address details,
 * for JSON through Moshi and for transport in a Parcel. writeToParcel writes the int and both
 * strings in that order. createFromParcel reads them back the same way with no presence flags,
 * because houseNumber is non-null.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class AddressDetailsRequest (

    @Json(name = "houseNumber")
    val houseNumber: kotlin.Int,

    @Json(name = "postalCode")
    val postalCode: kotlin.String,

    @Json(name = "houseNumberExtension")
    val houseNumberExtension: kotlin.String? = null

): Parcelable
{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressDetailsRequest> = object : Parcelable.Creator<AddressDetailsRequest> {
            override fun createFromParcel(source: Parcel): AddressDetailsRequest
            {

                val houseNumber: kotlin.Int
                val postalCode: kotlin.String
                val houseNumberExtension: kotlin.String?
                houseNumber = source.readInt()
                // postalCode is non-null, so a null string read here throws a NullPointerException
                // instead of building the object. writeToParcel always writes a non-null value for
                // this field.
                postalCode = source.readString()!!
                houseNumberExtension = source.readString()

                return AddressDetailsRequest(
                    houseNumber,
                    postalCode,
                    houseNumberExtension
                )
            }

            override fun newArray(size: Int): Array<AddressDetailsRequest?>
            {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeInt(houseNumber)

        dest.writeString(postalCode)

        dest.writeString(houseNumberExtension)
    }

}
