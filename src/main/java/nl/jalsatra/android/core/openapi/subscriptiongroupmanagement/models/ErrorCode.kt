package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models

import com.squareup.moshi.Json

enum class ErrorCode(val value: kotlin.String) {

    @Json(name = "TECHNICAL")
    TECHNICAL("TECHNICAL"),

    @Json(name = "UNAUTHORIZED")
    UNAUTHORIZED("UNAUTHORIZED"),

    @Json(name = "FORBIDDEN")
    FORBIDDEN("FORBIDDEN"),

    @Json(name = "BAD_REQUEST")
    BAD_REQUEST("BAD_REQUEST"),

    @Json(name = "NOT_FOUND")
    NOT_FOUND("NOT_FOUND"),

    @Json(name = "TIMEOUT")
    TIMEOUT("TIMEOUT");

    /**
     * Returns the API value instead of the enum constant name.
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
          // Matching ignores case, so "not_found" and "NOT_FOUND" both give NOT_FOUND; null or
          // unknown input gives null.
          val normalizedData = "$it".lowercase()
          values().firstOrNull { value ->
            it == value || normalizedData == "$value".lowercase()
          }
        }
    }
}
