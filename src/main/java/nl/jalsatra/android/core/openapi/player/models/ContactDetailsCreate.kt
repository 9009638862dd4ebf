package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Contact section sent when an account is created.
 */
data class ContactDetailsCreate(
    @Json(name = "email")
    val email: String,
    @Json(name = "address")
    val address: AddressDetailsRequest,
    @Json(name = "phoneNumber")
    val phoneNumber: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Written in declaration order; nullable non-string values carry a 0/1 presence int first,
     * enums go by constant name, dates and ids through Java serialization.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(email)
        address.writeToParcel(out, flags)
        out.writeString(phoneNumber)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactDetailsCreate> = object : Parcelable.Creator<ContactDetailsCreate> {
            override fun createFromParcel(parcel: Parcel): ContactDetailsCreate = ContactDetailsCreate(
                parcel.readString()!!,
                AddressDetailsRequest.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<ContactDetailsCreate?> = arrayOfNulls(size)
        }
    }
}
