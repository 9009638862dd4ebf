package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import com.squareup.moshi.Json

/**
 * Values: FULL_TICKET,FRACTIONAL_TICKET,STREET_OF_FULL_TICKETS,STREET_OF_FRACTIONAL_TICKETS
 */

enum class ProductType (val value: kotlin.String) {

    @Json(name = "FULL_TICKET") FULL_TICKET(value = "FULL_TICKET"),
    @Json(name = "FRACTIONAL_TICKET") FRACTIONAL_TICKET(value = "FRACTIONAL_TICKET"),
    @Json(name = "STREET_OF_FULL_TICKETS") STREET_OF_FULL_TICKETS(value = "STREET_OF_FULL_TICKETS"),
    @Json(name = "STREET_OF_FRACTIONAL_TICKETS") STREET_OF_FRACTIONAL_TICKETS(value = "STREET_OF_FRACTIONAL_TICKETS");

    /**
    * Returns the value instead of the enum variable name.
    */
    override fun toString(): kotlin.String = value

    companion object {
        /**
        * Converts the provided [data] to a [String] on success, null otherwise.
        */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is ProductType) "$data" else null

        /**
        * Returns a valid [ProductType] for [data], null otherwise.
        */
        fun decode(data: kotlin.Any?): ProductType? = data?.let {
            // A match is either the enum instance itself or its value compared case-insensitively.
            // For example, "full_ticket" and "Full_Ticket" both decode to FULL_TICKET, and
            // anything else gives null.
            val normalizedData = "$it".lowercase()
            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
