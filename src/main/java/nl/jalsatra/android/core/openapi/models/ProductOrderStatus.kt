package nl.jalsatra.android.core.openapi.models

import com.squareup.moshi.Json

/**
 * Values: PLAYING,PLAYED,WINNING,PAID,NOT_WINNING,OTHER
 */

enum class ProductOrderStatus(val value: kotlin.String) {

    @Json(name = "PLAYING") PLAYING("PLAYING"),
    @Json(name = "PLAYED") PLAYED("PLAYED"),
    @Json(name = "WINNING") WINNING("WINNING"),
    @Json(name = "PAID") PAID("PAID"),
    @Json(name = "NOT_WINNING") NOT_WINNING("NOT_WINNING"),
    @Json(name = "OTHER") OTHER("OTHER");

    /**
     * Returns [value] instead of the enum variable name.
     */
    override fun toString(): kotlin.String = value

    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is ProductOrderStatus) "$data" else null

        /**
         * Returns a valid [ProductOrderStatus] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): ProductOrderStatus? = data?.let {
          // Matching ignores case and lowercases independently of locale, so "played" and "Played"
          // both give PLAYED.
          val normalizedData = "$it".lowercase()
          // An enum instance matches itself. Unknown text yields null, and so does null input.
          values().firstOrNull { value ->
            it == value || normalizedData == "$value".lowercase()
          }
        }
    }
}
