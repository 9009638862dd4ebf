package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json

enum class FreezeReason(val value: String) {

    @Json(name = "NLO_REQUEST")
    NLO_REQUEST("NLO_REQUEST"),

    @Json(name = "PLAYERS_REQUEST")
    PLAYERS_REQUEST("PLAYERS_REQUEST");

    /**
     * Returns the API value instead of the enum constant name.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is FreezeReason) "$data" else null

        /**
         * Returns a valid [FreezeReason] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): FreezeReason? = data?.let {
            // lowercase() ignores the device locale, so "players_request" and "PLAYERS_REQUEST"
            // both decode to PLAYERS_REQUEST; any other text gives null.
            val normalizedData = "$it".lowercase()
            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
