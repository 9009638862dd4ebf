package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json

/**
 * Values: MONTHS,DRAWS,WEEKS
 */
enum class DurationUnit(val value: kotlin.String) {
@Json(name = "MONTHS") MONTHS("MONTHS"),
@Json(name = "DRAWS") DRAWS("DRAWS"),
@Json(name = "WEEKS") WEEKS("WEEKS");

    /**
     * Returns [value] instead of the constant's name.
     */
    override fun toString(): kotlin.String = value

    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is DurationUnit) "$data" else null

        /**
         * Returns a valid [DurationUnit] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): DurationUnit? = data?.let {
            // The comparison is case-insensitive on the string form of the input. For example,
            // "weeks" or "Weeks" gives WEEKS, and an unmatched value gives null.
            val normalizedData = "$it".lowercase()
            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
