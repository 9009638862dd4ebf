/*
 * Holds the subscription item UUID and reservation number sent as JSON under the keys given by
 * Moshi, and implements Parcelable by hand so the request can be passed between Android
 * components. writeToParcel and the CREATOR must handle the fields in the same order.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID

data class ProductSubscriptionReactivateReservationRequest (

    @Json(name = "subscriptionItemId")
    val subscriptionItemId: UUID,

    @Json(name = "reservationId")
    val reservationId: Long

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductSubscriptionReactivateReservationRequest> {
            override fun createFromParcel(source: Parcel): ProductSubscriptionReactivateReservationRequest {
                // Fields are read back in write order: first the UUID via Java serialization, cast
                // back to UUID, then the long.
                return ProductSubscriptionReactivateReservationRequest (
                    subscriptionItemId = source.readSerializable() as UUID,
                    reservationId = source.readLong()
                )
            }

            override fun newArray(size: Int): Array<ProductSubscriptionReactivateReservationRequest?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(subscriptionItemId)
        dest.writeLong(reservationId)
    }
}
