package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json

/**
 * Values: MONTHS
 */
enum class PlayingLimitType(val value: kotlin.String){

    @Json(name = "MONTHS") MONTHS("MONTHS");

    override fun toString(): String = value

    companion object {
        /**
         * Converts the provided data into a [PlayingLimitType], or null if no value matches
         * @param data The data to be converted
         * @return [PlayingLimitType]
         */
        fun decode(data: kotlin.Any?): PlayingLimitType? {
            if (data == null) {
                return null
            }
            val normalizedData = data.toString().lowercase()
            // Matching ignores case, so "months" and "MONTHS" both decode to MONTHS. Anything else
            // gives null.
            return values().firstOrNull { it == data || it.toString().lowercase() == normalizedData }
        }

        fun encode(data: kotlin.Any?): String? {
            // Only PlayingLimitType instances encode. Any other input, even the string "MONTHS",
            // gives null.
            return if (data is PlayingLimitType) {
                data.toString()
            } else {
                null
            }
        }
    }
}
