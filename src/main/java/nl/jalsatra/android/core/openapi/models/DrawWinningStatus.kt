/*
 * Maps the API's draw winning status strings to enum constants and back, for Moshi through the
 * @Json names and by hand through decode and encode.
 */
package nl.jalsatra.android.core.openapi.models

import com.squareup.moshi.Json
import java.util.Locale

enum class DrawWinningStatus(val value: String) {

    @Json(name = "PENDING")
    PENDING("PENDING"),

    @Json(name = "WINNING")
    WINNING("WINNING"),

    @Json(name = "NOT_WINNING")
    NOT_WINNING("NOT_WINNING"),

    @Json(name = "PAID")
    PAID("PAID"),

    @Json(name = "OTHER")
    OTHER("OTHER");

    override fun toString(): String = value

    companion object {
        /**
         * Creates a new DrawWinningStatus from a (string) value.
         */
        @Suppress("UNUSED_PARAMETER")
        fun decode(data: Any?): DrawWinningStatus? {
            if (null == data) { return null }
            // Lowercasing both sides with Locale.ROOT makes the match ignore case on any device
            // locale, so "paid" or "Paid" decode to PAID.
            val stringValue = data.toString().lowercase(Locale.ROOT)
            return DrawWinningStatus.values().find { data == it || stringValue == it.toString().lowercase(Locale.ROOT) }
        }

        /**
         * Encodes the given enum value to its string form.
         */
        @Suppress("UNUSED_PARAMETER")
        fun encode(data: Any?): String? {
            // Any input that is not a DrawWinningStatus, including null or a raw string, gives
            // null.
            return if (data !is DrawWinningStatus) null else data.toString()
        }
    }
}
