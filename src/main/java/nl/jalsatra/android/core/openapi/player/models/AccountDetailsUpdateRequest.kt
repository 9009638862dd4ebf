/*
 * Holds an optional account update in three parts (personal, payment and contact), named for JSON
 * by Moshi and passed between Android components as a Parcelable. writeToParcel writes each part
 * as an int flag, 0 for null and 1 for present. When the flag is 1, the part's own parcel data
 * follows it. createFromParcel reads the parts back in the same order: personal, payment, contact.
 * Changing the order or the flags in one method without the other breaks reading.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class AccountDetailsUpdateRequest (

    @Json(name = "personalDetails")
    val personalDetails: PersonalDetailsUpdate? = null,

    @Json(name = "paymentDetails")
    val paymentDetails: PaymentDetailsUpdate? = null,

    @Json(name = "contactDetails")
    val contactDetails: ContactDetailsUpdate? = null

): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountDetailsUpdateRequest> = object : Parcelable.Creator<AccountDetailsUpdateRequest> {
            override fun createFromParcel(source: Parcel): AccountDetailsUpdateRequest {

                val personalDetails : PersonalDetailsUpdate?
                personalDetails = if (source.readInt() == 0) null else PersonalDetailsUpdate.CREATOR.createFromParcel(source)

                val paymentDetails : PaymentDetailsUpdate?
                paymentDetails = if (source.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<PaymentDetailsUpdate>().createFromParcel(source)

                val contactDetails : ContactDetailsUpdate?
                contactDetails = if (source.readInt() == 0) null else ContactDetailsUpdate.CREATOR.createFromParcel(source)

                return AccountDetailsUpdateRequest(
                    personalDetails,
                    paymentDetails,
                    contactDetails
                )
            }

            override fun newArray(size: Int): Array<AccountDetailsUpdateRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {

        if (personalDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            personalDetails.writeToParcel(dest, flags)
        }

        if (paymentDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            paymentDetails.writeToParcel(dest, flags)
        }

        if (contactDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            contactDetails.writeToParcel(dest, flags)
        }
    }

}
