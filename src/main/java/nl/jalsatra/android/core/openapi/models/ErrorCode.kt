/*
 * Maps the API's error code strings to ErrorCode constants and back, for Moshi through the @Json
 * names and by hand through decode and encode.
 */
package nl.jalsatra.android.core.openapi.models

import com.squareup.moshi.Json
import java.util.Locale

/**
 * error codes
 * Values: TECHNICAL,UNAUTHORIZED,FORBIDDEN,BAD_REQUEST,NOT_FOUND,TIMEOUT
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

    override fun toString(): String = value

    companion object {
        /**
         * Creates a new ErrorCode from a (string) value.
         */
        @Suppress("UNUSED_PARAMETER")
        fun decode(data: Any?): ErrorCode? {
            if (null == data) { return null }
            val stringValue = data.toString().lowercase(Locale.ROOT)
            // Matches either the enum instance itself or its string form ignoring case, so
            // "timeout" and "TIMEOUT" both give TIMEOUT, while an unknown string such as "gone"
            // falls through find to null.
            return ErrorCode.values().find { data == it || stringValue == it.toString().lowercase(Locale.ROOT) }
        }

        /**
         * Encodes the given enum value to its string form.
         */
        @Suppress("UNUSED_PARAMETER")
        fun encode(data: Any?): String? {
            // Only ErrorCode instances encode; anything else returns null.
            return if (data !is ErrorCode) null else data.toString()
        }
    }
}
