package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Payment section of the account details: the registered bank account (IBAN).
 */
data class PaymentDetails(
    @Json(name = "bankAccountNumber")
    val bankAccountNumber: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Written in declaration order; nullable non-string values carry a 0/1 presence int first,
     * enums go by constant name, dates and ids through Java serialization.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(bankAccountNumber)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentDetails> = object : Parcelable.Creator<PaymentDetails> {
            override fun createFromParcel(parcel: Parcel): PaymentDetails = PaymentDetails(
                parcel.readString()
            )

            override fun newArray(size: Int): Array<PaymentDetails?> = arrayOfNulls(size)
        }
    }
}
