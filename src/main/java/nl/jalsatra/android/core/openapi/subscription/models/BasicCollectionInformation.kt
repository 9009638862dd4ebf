/*
 * Carries a payment status with an optional collection date and SEPA error, read from JSON by
 * Moshi and made Parcelable. The parcel layout is the status enum name, then the date as a
 * Serializable, then a presence int that is followed by the SepaError's own parcel data only when
 * it is 1. createFromParcel reads these back in exactly that order.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.LocalDate

data class BasicCollectionInformation (
    @Json(name = "paymentStatus")
    val paymentStatus: PaymentStatus,

    @Json(name = "collectionDate")
    val collectionDate: LocalDate? = null,

    @Json(name = "sepaError")
    val sepaError: SepaError? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The status is stored by constant name so that valueOf can restore it, and the non-null
        // assertion on read throws if the parcel held null there instead.
        out.writeString(paymentStatus.name)
        out.writeSerializable(collectionDate)
        if (sepaError == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            sepaError.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasicCollectionInformation> = object : Parcelable.Creator<BasicCollectionInformation> {
            override fun createFromParcel(parcel: Parcel) = BasicCollectionInformation(
                paymentStatus = PaymentStatus.valueOf(parcel.readString()!!),
                collectionDate = parcel.readSerializable() as LocalDate?,
                sepaError = if (parcel.readInt() == 0) null else SepaError.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<BasicCollectionInformation?> = arrayOfNulls(size)
        }
    }
}
