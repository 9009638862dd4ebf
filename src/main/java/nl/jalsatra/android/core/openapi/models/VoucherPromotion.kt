/*
 * Wraps one optional voucher code. Moshi maps it from JSON, and parceling writes and reads it as a
 * single string, with Parcel carrying a null code as null.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class VoucherPromotion (

    @Json(name = "voucherCode")
    val voucherCode: String? = null

) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(voucherCode)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<VoucherPromotion> {
            override fun createFromParcel(parcel: Parcel) = VoucherPromotion(
                voucherCode = parcel.readString()
            )
            override fun newArray(size: Int) = arrayOfNulls<VoucherPromotion>(size)
        }

    }

}
