/*
 * Enumerates the error categories that the API reports, and Moshi writes each one and toString
 * prints it as its own upper-case name.
 */
package nl.jalsatra.android.core.openapi.subscriptionmarketingmanagement.models

import com.squareup.moshi.Json

@Suppress("UNCHECKED_CAST")
enum class ErrorCode(val value: kotlin.String) {
    @Json(name = "TECHNICAL") TECHNICAL("TECHNICAL"),
    @Json(name = "UNAUTHORIZED") UNAUTHORIZED("UNAUTHORIZED"),
    @Json(name = "FORBIDDEN") FORBIDDEN("FORBIDDEN"),
    @Json(name = "BAD_REQUEST") BAD_REQUEST("BAD_REQUEST"),
    @Json(name = "NOT_FOUND") NOT_FOUND("NOT_FOUND"),
    @Json(name = "TIMEOUT") TIMEOUT("TIMEOUT");

    override fun toString(): String = value

    companion object {
        fun encode(value: kotlin.Any?): kotlin.String? = if (value is ErrorCode) "$value" else null

        /**
         * Compares the input's toString without regard to case, so "timeout" decodes to TIMEOUT,
         * while null or an unknown string returns null rather than throwing.
         */
        fun decode(value: kotlin.Any?): ErrorCode? = when(value) {
            null -> null
            else -> values().firstOrNull { value == it || value.toString().lowercase() == "$it".lowercase() }
        }
    }
}
