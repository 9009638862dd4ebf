package nl.jalsatra.android.core.openapi.models

import com.squareup.moshi.Json

/**
 *
 * Values: SUBSCRIPTION,ONE_TIME_PLAY
 */
enum class GroupType(val value: kotlin.String) {

    @Json(name = "SUBSCRIPTION") SUBSCRIPTION("SUBSCRIPTION"),
    @Json(name = "ONE_TIME_PLAY") ONE_TIME_PLAY("ONE_TIME_PLAY");

    /**
     * Returns the API value instead of the enum constant name.
     */
    override fun toString(): kotlin.String = value

    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is GroupType) "$data" else null

        /**
         * Returns a valid [GroupType] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): GroupType? = data?.let {
            // Matching ignores case, so "subscription" gives SUBSCRIPTION; input matching no
            // constant gives null.
            val normalizedEnumValue = "$it".lowercase()
            // The identity check lets an existing GroupType pass through unchanged; "$value"
            // compares against the API value returned by toString.
            values().firstOrNull { value ->
                it == value || normalizedEnumValue == "$value".lowercase()
            }
        }
    }
}
