/*
 * Carries an optional array of reservation ids under the reservationIds JSON key, and can be
 * parcelled.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class FixedTicketReservationsRequestBody (

    @Json(name = "reservationIds")
    val reservationIds: Array<Long>? = null
) : Parcelable {

}
