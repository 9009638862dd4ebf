/*
 * Wraps a single optional product order id, mapped from the JSON key productOrderId and parcelled
 * as one nullable string.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class ProductOrderId(
    @Json(name = "productOrderId")
    val productOrderId: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.productOrderId)
    }

    companion object CREATOR : Parcelable.Creator<ProductOrderId> {
        /**
         * Reads back the single string that writeToParcel wrote, keeping null if the id was null.
         */
        override fun createFromParcel(parcel: Parcel) = ProductOrderId(parcel.readString())

        override fun newArray(size: Int): Array<ProductOrderId?> {
            return arrayOfNulls(size)
        }
    }
}
