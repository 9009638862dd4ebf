/*
 * Holds only the optional product-order identifier, under the same JSON name as the matching field
 * of WinningDetailsGroup. Parceling writes and reads that one string, so a null identifier comes
 * back as null.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class WinningDetailsGroupAllOf (

    /* Unique identifier for a productOrder */
    @Json(name = "productOrderId")
    val productOrderId: String? = null

) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productOrderId)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<WinningDetailsGroupAllOf> {
            override fun createFromParcel(parcel: Parcel) = WinningDetailsGroupAllOf(
                productOrderId = parcel.readString()
            )
            override fun newArray(size: Int) = arrayOfNulls<WinningDetailsGroupAllOf>(size)
        }

    }

}
