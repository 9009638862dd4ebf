/*
 * Defines the stop reasons as enum entries whose value is the wire string, with companion helpers
 * that convert values to and from these entries.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json

@Suppress("EnumEntryName", "UNUSED_PARAMETER")
enum class StopReason(val value: String) {
    @Json(name = "PLAYERS_REQUEST") PLAYERS_REQUEST("PLAYERS_REQUEST"),
    @Json(name = "NLO_REQUEST") NLO_REQUEST("NLO_REQUEST"),
    @Json(name = "DECEASED") DECEASED("DECEASED");

    override fun toString(): kotlin.String = value

    companion object {
        /**
         * Since toString returns value, "$value" yields the wire string such as "DECEASED";
         * anything not a StopReason gives null.
         */
        fun encode(value: kotlin.Any?): kotlin.String? = if (value is StopReason) "$value" else null

        /**
         * Null input becomes "null", which matches no entry, so the result is null.
         */
        fun decode(value: kotlin.Any?): nl.jalsatra.android.core.openapi.subscription.models.StopReason? = StopReason.values().firstOrNull { value == it || value.toString().lowercase() == "${it.value}".lowercase() }
    }
}
