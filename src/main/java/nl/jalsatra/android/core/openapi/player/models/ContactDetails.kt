package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Contact section of the account details; the profile screen reads email, phone and address.
 */
data class ContactDetails(
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "phoneNumber")
    val phoneNumber: String? = null,
    @Json(name = "address")
    val address: AddressDetails? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Written in declaration order; nullable non-string values carry a 0/1 presence int first,
     * enums go by constant name, dates and ids through Java serialization.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(email)
        out.writeString(phoneNumber)
        address?.let { out.writeInt(1); it.writeToParcel(out, flags) } ?: out.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactDetails> = object : Parcelable.Creator<ContactDetails> {
            override fun createFromParcel(parcel: Parcel): ContactDetails = ContactDetails(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) AddressDetails.CREATOR.createFromParcel(parcel) else null
            )

            override fun newArray(size: Int): Array<ContactDetails?> = arrayOfNulls(size)
        }
    }
}
