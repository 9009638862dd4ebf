/*
 * Links a subscription item id to the reason its reservation extension failed, if any.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

@Parcelize
public data class FailedItemForFixedTicket(
    @Json(name = "subscriptionItemId") public val subscriptionItemId: java.util.UUID,
    @Json(name = "errorMessage") public val errorMessage: ExtendTicketReservationError? = null
) : Parcelable
