package nl.jalsatra.android.core.openapi.models

import com.squareup.moshi.Json

/**
 *
 * Values: FULL_TICKET,FRACTIONAL_TICKET,STREET_OF_FULL_TICKETS,STREET_OF_FRACTIONAL_TICKETS
 */

enum class ProductTypeForGroupPlay(val value: kotlin.String) {

    /**
     * This enum holds only the four single and street types, so decoding a BOULEVARD or SHARED
     * value returns null.
     */
    @Json(name = "FULL_TICKET")
    FULL_TICKET("FULL_TICKET"),

    @Json(name = "FRACTIONAL_TICKET")
    FRACTIONAL_TICKET("FRACTIONAL_TICKET"),

    @Json(name = "STREET_OF_FULL_TICKETS")
    STREET_OF_FULL_TICKETS("STREET_OF_FULL_TICKETS"),

    @Json(name = "STREET_OF_FRACTIONAL_TICKETS")
    STREET_OF_FRACTIONAL_TICKETS("STREET_OF_FRACTIONAL_TICKETS");

    /**
     * Override [toString()] to use the API value instead of the enum constant name.
     */
    override fun toString(): kotlin.String = value

    companion object {
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is ProductTypeForGroupPlay) "$data" else null

        /**
         * Converts the provided [data] to a [ProductTypeForGroupPlay] on success, null otherwise.
         */
        fun decode(data: kotlin.Any?): ProductTypeForGroupPlay? = data?.let {
            // Null input returns null before any string conversion, and an unmatched value also
            // gives null instead of throwing.
            val normalizedData = "$it".lowercase()
            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
