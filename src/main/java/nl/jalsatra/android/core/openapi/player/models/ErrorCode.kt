package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json
import java.util.Locale

/**
 * Possible error codes.
 */

enum class ErrorCode(val value: String) {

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
     * Override [toString()] to avoid using the enum variable name as the value, and instead use
     * the actual value defined in the API spec file.
     *
     * This solves a problem when the variable name and its value are different, and ensures that
     * the client sends the correct enum values to the server always.
     */
    override fun toString(): String =
        value
    

    companion object {

        fun decode(data: Any?): ErrorCode? {
            if (data == null) return null

            // Locale.ROOT keeps the lowercasing independent of the device locale, so "timeout" and
            // "TIMEOUT" both decode to TIMEOUT.
            val formatted = data.toString().lowercase(Locale.ROOT)
            // Accepts either an ErrorCode itself or its value text in any case; no match gives
            // null.
            return values().firstOrNull {
                data == it || formatted == it.toString().lowercase(Locale.ROOT)
            }
        }

        fun encode(data: Any?): String? {
            if (data == null) return null

            // Only ErrorCode instances encode; any other input, including a matching string, gives
            // null.
            return if (data is ErrorCode) {
                data.toString()
            } else {
                null
            }
        }
    }
}
