/*
 * Combines sale details with the reservations to extend; Moshi writes both under the JSON keys
 * shown.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

/**
 * extendReservations is an Array, so data-class equality compares it by reference rather than
 * element by element.
 */
@Parcelize
public data class ExtendReservedTicketNumbersRequestBody(
    @Json(name = "saleDetails") public val saleDetails: SaleDetails,
    @Json(name = "extendReservations") public val extendReservations: kotlin.Array<ExtendReservation>
) : Parcelable
