/*
 * Carries a postal address in which every field is optional, and moves it through an Android
 * Parcel. The nullable Int and Boolean fields are written as a presence int followed by the value.
 * The five strings go through writeString, which records null itself. createFromParcel must read
 * in exactly the order writeToParcel writes: house number, extension, street, postal code, city,
 * country, invalid flag.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class AddressDetails (

    @Json(name = "houseNumber")
    val houseNumber: kotlin.Int? = null,

    @Json(name = "houseNumberExtension")
    val houseNumberExtension: kotlin.String? = null,

    @Json(name = "street")
    val street: kotlin.String? = null,

    @Json(name = "postalCode")
    val postalCode: kotlin.String? = null,

    @Json(name = "city")
    val city: kotlin.String? = null,

    @Json(name = "country")
    val country: kotlin.String? = null,

    @Json(name = "invalidAddress")
    val invalidAddress: kotlin.Boolean? = null

): Parcelable
{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressDetails> = object : Parcelable.Creator<AddressDetails> {
            override fun createFromParcel(source: Parcel): AddressDetails {

                val houseNumber: kotlin.Int?
                val houseNumberExtension: kotlin.String?
                val street: kotlin.String?
                val postalCode: kotlin.String?
                val city: kotlin.String?
                val country: kotlin.String?
                val invalidAddress: kotlin.Boolean?

                houseNumber = if (source.readInt() == 0) null else source.readInt()
                houseNumberExtension = source.readString()
                street = source.readString()
                postalCode = source.readString()
                city = source.readString()
                country = source.readString()
                // The Boolean is stored as two ints: a presence flag, then 1 for true or 0 for
                // false. For example, false arrives as 1 then 0, and any nonzero second int reads
                // as true.
                invalidAddress = if (source.readInt() == 0) null else source.readInt() != 0

                return AddressDetails(
                    houseNumber,
                    houseNumberExtension,
                    street,
                    postalCode,
                    city,
                    country,
                    invalidAddress
                )
            }

            override fun newArray(size: Int): Array<AddressDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // The house number needs a presence flag because writeInt takes a plain Int. Null is
        // written as a single 0, and 42 is written as 1 then 42.
        if (houseNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(houseNumber)
        }

        dest.writeString(houseNumberExtension)

        dest.writeString(street)

        dest.writeString(postalCode)

        dest.writeString(city)

        dest.writeString(country)

        if (invalidAddress == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (invalidAddress) 1 else 0)
        }
    }

}
