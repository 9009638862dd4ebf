/*
 * Pairs a draw id with a product order id. Moshi reads it from JSON, and Android can pass it in a
 * Parcel.
 */
package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class OneTimePlayParticipation ( 

    @Json(name = "drawId")
    val drawId: String? = null,

    @Json(name = "productOrderId")
    val productOrderId: String? = null

) : Parcelable {
    /**
     * Both strings are read in the order they were written. Since readString and writeString carry
     * null themselves, no presence marker is needed here.
     */
    private constructor(parcel: Parcel) : this(
        drawId = parcel.readString(),
        productOrderId = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(drawId)
            writeString(productOrderId)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OneTimePlayParticipation> {
            override fun createFromParcel(parcel: Parcel): OneTimePlayParticipation =
                OneTimePlayParticipation(parcel)

            override fun newArray(size: Int): Array<OneTimePlayParticipation?> =
                arrayOfNulls(size)
        }
    }
}
