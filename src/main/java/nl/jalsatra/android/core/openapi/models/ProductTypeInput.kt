/*
 * Enumerates the six product types accepted as input, without the two shared boulevard types; each
 * constant's JSON name, value and toString match its name. The companion's encode and decode map
 * instances to and from that text.
 */
package nl.jalsatra.android.core.openapi.models

import com.squareup.moshi.Json

/**
 *
 * Values: FULL_TICKET,FRACTIONAL_TICKET,STREET_OF_FULL_TICKETS,STREET_OF_FRACTIONAL_TICKETS,BOULEVARD_OF_FULL_TICKETS,BOULEVARD_OF_FRACTIONAL_TICKETS
 */

enum class ProductTypeInput(val value: kotlin.String) {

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
    BOULEVARD_OF_FRACTIONAL_TICKETS("BOULEVARD_OF_FRACTIONAL_TICKETS");

    /**
     * Override [toString()] to use the API value instead of the enum constant name.
     */
    override fun toString(): kotlin.String = value

    companion object {
        /**
         * Only ProductTypeInput instances encode; a ProductType passed here yields null even when
         * a constant of the same name exists.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is ProductTypeInput) "$data" else null

        /**
         * Converts the provided [data] to a [ProductTypeInput] on success, null otherwise.
         */
        fun decode(data: kotlin.Any?): ProductTypeInput? = data?.let {
            val normalizedData = "$it".lowercase()
            // Decoding "SHARED_BOULEVARD_OF_FULL_TICKETS" returns null because no constant here
            // carries that value.
            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
