package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json

/**
 * Values: TECHNICAL,UNAUTHORIZED,FORBIDDEN,BAD_REQUEST,NOT_FOUND,TIMEOUT
 */
enum class ErrorCode(val value: kotlin.String) {
@Json(name = "TECHNICAL") TECHNICAL("TECHNICAL"),
@Json(name = "UNAUTHORIZED") UNAUTHORIZED("UNAUTHORIZED"),
@Json(name = "FORBIDDEN") FORBIDDEN("FORBIDDEN"),
@Json(name = "BAD_REQUEST") BAD_REQUEST("BAD_REQUEST"),
@Json(name = "NOT_FOUND") NOT_FOUND("NOT_FOUND"),
@Json(name = "TIMEOUT") TIMEOUT("TIMEOUT");

    /**
     * Returns [value] instead of the constant's name.
     */
    override fun toString(): kotlin.String = value

    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is ErrorCode) "$data" else null

        /**
         * Returns a valid [ErrorCode] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): ErrorCode? = data?.let {
            // Lowercasing both sides makes decoding case-insensitive. For example, "not_found"
            // yields NOT_FOUND. A null input short-circuits through ?.let, and unknown text
            // returns null, so callers must handle a missing code.
            val normalizedData = "$it".lowercase()
            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
