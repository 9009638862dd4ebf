package nl.jalsatra.android.core.openapi.subscriptionmarketingmanagement.models

import com.squareup.moshi.Json

/**
 * Values: FULL_TICKET,FRACTIONAL_TICKET,STREET_OF_FULL_TICKETS,STREET_OF_FRACTIONAL_TICKETS,BOULEVARD_OF_FULL_TICKETS,BOULEVARD_OF_FRACTIONAL_TICKETS
 */

@Suppress("EnumEntryName")
enum class ProductType(val value: kotlin.String) {
    /**
     * The Json name, the constant value and the constant name are identical. So parcel data
     * written by name and API values agree.
     */
    @Json(name = "FULL_TICKET") FULL_TICKET("FULL_TICKET"),
    @Json(name = "FRACTIONAL_TICKET") FRACTIONAL_TICKET("FRACTIONAL_TICKET"),
    @Json(name = "STREET_OF_FULL_TICKETS") STREET_OF_FULL_TICKETS("STREET_OF_FULL_TICKETS"),
    @Json(name = "STREET_OF_FRACTIONAL_TICKETS") STREET_OF_FRACTIONAL_TICKETS("STREET_OF_FRACTIONAL_TICKETS"),
    @Json(name = "BOULEVARD_OF_FULL_TICKETS") BOULEVARD_OF_FULL_TICKETS("BOULEVARD_OF_FULL_TICKETS"),
    @Json(name = "BOULEVARD_OF_FRACTIONAL_TICKETS") BOULEVARD_OF_FRACTIONAL_TICKETS("BOULEVARD_OF_FRACTIONAL_TICKETS");

    /**
     * Returns the API value instead of the enum constant name.
     */
    override fun toString(): String = value

    /**
     * encode returns the API value through toString, and null for any other type.
     */
    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is ProductType) "$data" else null

        /**
         * Returns a valid [ProductType] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): ProductType? = data?.let {
          // Matching is case-insensitive against toString, which is the API value. For example,
          // "full_ticket" gives FULL_TICKET, and an unmatched string gives null. lowercase() uses
          // the invariant locale, so the result does not depend on device language.
          val normalizedData = "$it".lowercase()
          values().firstOrNull { value ->
            it == value || normalizedData == "$value".lowercase()
          }
        }
    }
}
