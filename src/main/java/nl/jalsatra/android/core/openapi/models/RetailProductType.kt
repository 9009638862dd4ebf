/*
 * Enumerates eight retail product types with the same names as ProductType, each with a JSON name,
 * value and toString equal to the constant name. The companion turns instances into that text with
 * encode and resolves text back with decode, which returns the first constant whose value matches
 * regardless of case.
 */
package nl.jalsatra.android.core.openapi.models

import com.squareup.moshi.Json

/**
 *
 * Values: FULL_TICKET,FRACTIONAL_TICKET,STREET_OF_FULL_TICKETS,STREET_OF_FRACTIONAL_TICKETS,BOULEVARD_OF_FULL_TICKETS,BOULEVARD_OF_FRACTIONAL_TICKETS,SHARED_BOULEVARD_OF_FULL_TICKETS,SHARED_BOULEVARD_OF_FRACTIONAL_TICKETS
 */

enum class RetailProductType(val value: kotlin.String) {

    @Json(name = "FULL_TICKET")
    FULL_TICKET("FULL_TICKET"),

    @Json(name = "FRACTIONAL_TICKET")
    FRACTIONAL_TICKET("FRACTIONAL_TICKET"),

    @Json(name = "STREET_OF_FULL_TICKETS")
    STREET_OF_FULL_TICKETS("STREET_OF_FULL_TICKETS"),

    @Json(name = "STREET_OF_FRACTIONAL_TICKETS")
    STREET_OF_FRACTIONAL_TICKETS("STREET_OF_FRACTIONAL_TICKETS"),

    @Json(name = "BOULEVARD_OF_FULL_TICKETS")
    BOULEVARD_OF_FULL_TICKETS("BOULEVARD_OF_FULL_TICKETS"),

    @Json(name = "BOULEVARD_OF_FRACTIONAL_TICKETS")
    BOULEVARD_OF_FRACTIONAL_TICKETS("BOULEVARD_OF_FRACTIONAL_TICKETS"),

    @Json(name = "SHARED_BOULEVARD_OF_FULL_TICKETS")
    SHARED_BOULEVARD_OF_FULL_TICKETS("SHARED_BOULEVARD_OF_FULL_TICKETS"),

    @Json(name = "SHARED_BOULEVARD_OF_FRACTIONAL_TICKETS")
    SHARED_BOULEVARD_OF_FRACTIONAL_TICKETS("SHARED_BOULEVARD_OF_FRACTIONAL_TICKETS");

    /**
     * Override [toString()] to use the API value instead of the enum constant name.
     */
    override fun toString(): kotlin.String = value

    companion object {
        /**
         * For example, BOULEVARD_OF_FULL_TICKETS encodes to "BOULEVARD_OF_FULL_TICKETS"; null and
         * non-instances give null.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is RetailProductType) "$data" else null

        /**
         * Converts the provided [data] to a [RetailProductType] on success, null otherwise.
         */
        fun decode(data: kotlin.Any?): RetailProductType? = data?.let {
            // A null input returns null through the safe call before any comparison.
            val normalizedData = "$it".lowercase()
            // Equality is checked first, so a RetailProductType constant matches itself before any
            // text comparison; because the values are distinct, at most one constant can match.
            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
