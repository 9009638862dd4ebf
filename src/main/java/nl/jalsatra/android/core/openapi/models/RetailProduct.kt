package nl.jalsatra.android.core.openapi.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 *
 * @param ticketNumber Ticket number of a retail ticket.
 * @param addOn Does the product have an addOn.
 */

@Parcelize
data class RetailProduct(
    @Json(name = "productType")
    val productType: RetailProductType,

    @Json(name = "ticketNumber")
    val ticketNumber: kotlin.String? = null,

    @Json(name = "addOn")
    val addOn: kotlin.Boolean? = false
) : Parcelable
