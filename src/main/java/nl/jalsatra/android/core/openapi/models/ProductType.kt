/*
 * Enumerates eight product types whose JSON name, stored value and toString all equal the constant
 * name, so Moshi output and string form agree. The companion's encode and decode convert between
 * instances and text outside Moshi, and decode relies on toString returning value.
 */
package nl.jalsatra.android.core.openapi.models

import com.squareup.moshi.Json

/**
 *
 * Values: FULL_TICKET,FRACTIONAL_TICKET,STREET_OF_FULL_TICKETS,STREET_OF_FRACTIONAL_TICKETS,BOULEVARD_OF_FULL_TICKETS,BOULEVARD_OF_FRACTIONAL_TICKETS,SHARED_BOULEVARD_OF_FULL_TICKETS,SHARED_BOULEVARD_OF_FRACTIONAL_TICKETS
 */

enum class ProductType(val value: kotlin.String) {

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
         * Returns null for anything that is not a ProductType, including a same-named constant of
         * ProductTypeInput or RetailProductType.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is ProductType) "$data" else null

        /**
         * Converts the provided [data] to a [ProductType] on success, null otherwise.
         */
        fun decode(data: kotlin.Any?): ProductType? = data?.let {
            // Any non-null input is turned into text, so a String, an enum constant or another
            // object are all compared by their string form.
            val normalizedData = "$it".lowercase()
            // Matching ignores case, so "full_ticket" resolves to FULL_TICKET, while unmatched
            // text such as "FULL" yields null.
            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
