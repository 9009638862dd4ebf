package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json

/**
 * Each constant's value equals its JSON name, so toString() and the serialized form always agree.
 */
enum class ProductType(val value: kotlin.String) {
    @Json(name = "FULL_TICKET") FULL_TICKET("FULL_TICKET"),
    @Json(name = "FRACTIONAL_TICKET") FRACTIONAL_TICKET("FRACTIONAL_TICKET"),
    @Json(name = "STREET_OF_FULL_TICKETS") STREET_OF_FULL_TICKETS("STREET_OF_FULL_TICKETS"),
    @Json(name = "STREET_OF_FRACTIONAL_TICKETS") STREET_OF_FRACTIONAL_TICKETS("STREET_OF_FRACTIONAL_TICKETS"),
    @Json(name = "BOULEVARD_OF_FULL_TICKETS") BOULEVARD_OF_FULL_TICKETS("BOULEVARD_OF_FULL_TICKETS"),
    @Json(name = "BOULEVARD_OF_FRACTIONAL_TICKETS") BOULEVARD_OF_FRACTIONAL_TICKETS("BOULEVARD_OF_FRACTIONAL_TICKETS");

    /**
     * Returns [value] instead of the enum constant name.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is ProductType) "$data" else null

        /**
         * Returns a valid [ProductType] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): ProductType? = data?.let {
          // lowercase() uses the invariant locale, so matching does not change with the device
          // language.
          val normalizedData = "$it".lowercase()
          // Matches either the constant itself or its value ignoring case, e.g. "full_ticket"
          // gives FULL_TICKET. Unknown input gives null instead of throwing.
          values().firstOrNull { value ->
            it == value || normalizedData == "$value".lowercase()
          }
        }
    }
}
