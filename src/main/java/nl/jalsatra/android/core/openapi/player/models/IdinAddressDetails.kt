/*
 * Holds an address from an iDIN check and makes it a Parcelable. Of the six fields only
 * houseNumber is not a string, so it alone carries a presence int. writeToParcel and CREATOR must
 * keep the same field order.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Address as returned by an iDIN identity check.
 */
data class IdinAddressDetails(
    @Json(name = "street")
    val street: String? = null,
    @Json(name = "houseNumber")
    val houseNumber: Int? = null,
    @Json(name = "houseNumberExtension")
    val houseNumberExtension: String? = null,
    @Json(name = "postalCode")
    val postalCode: String? = null,
    @Json(name = "city")
    val city: String? = null,
    @Json(name = "country")
    val country: String? = null
) : Parcelable {

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Written in declaration order; nullable non-string values carry a 0/1 presence int first,
     * enums go by constant name, dates and ids through Java serialization.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(street)
        // Example: 12 writes 1 then 12, while null writes only 0, so a missing number is never
        // read back as 0.
        houseNumber?.let { out.writeInt(1); out.writeInt(it) } ?: out.writeInt(0)
        // Strings need no flag, because writeString records null itself.
        out.writeString(houseNumberExtension)
        out.writeString(postalCode)
        out.writeString(city)
        out.writeString(country)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IdinAddressDetails> = object : Parcelable.Creator<IdinAddressDetails> {
            // Reads the fields in writeToParcel's order and consumes the house number only when
            // its flag is non-zero.
            override fun createFromParcel(parcel: Parcel): IdinAddressDetails = IdinAddressDetails(
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<IdinAddressDetails?> = arrayOfNulls(size)
        }
    }
}
