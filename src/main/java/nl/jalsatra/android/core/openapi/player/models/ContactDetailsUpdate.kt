package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Contact section of an account details update; a null field is left unchanged.
 */
data class ContactDetailsUpdate(
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "phoneNumber")
    val phoneNumber: String? = null,
    @Json(name = "address")
    val address: AddressDetailsRequest? = null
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
        val CREATOR: Parcelable.Creator<ContactDetailsUpdate> = object : Parcelable.Creator<ContactDetailsUpdate> {
            override fun createFromParcel(parcel: Parcel): ContactDetailsUpdate = ContactDetailsUpdate(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) AddressDetailsRequest.CREATOR.createFromParcel(parcel) else null
            )

            override fun newArray(size: Int): Array<ContactDetailsUpdate?> = arrayOfNulls(size)
        }
    }
}
