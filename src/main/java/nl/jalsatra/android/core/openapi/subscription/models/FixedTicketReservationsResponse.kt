/*
 * Wraps an optional array of Reservation objects read from the reservations JSON key, and can be
 * parcelled.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class FixedTicketReservationsResponse (

    @Json(name = "reservations")
    val reservations: Array<Reservation>? = null
) : Parcelable {

}
