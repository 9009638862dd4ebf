/*
 * Defines the three stop scopes with wire strings equal to their names, and companion helpers that
 * encode an entry as text and decode text back to an entry.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json

@Suppress("EnumEntryName", "UNUSED_PARAMETER")
enum class StopScope(val value: String) {
    @Json(name = "ALL") ALL("ALL"),
    @Json(name = "LIMITED") LIMITED("LIMITED"),
    @Json(name = "UNLIMITED") UNLIMITED("UNLIMITED");

    override fun toString(): kotlin.String = value

    companion object {
        fun encode(value: kotlin.Any?): kotlin.String? = if (value is StopScope) "$value" else null

        /**
         * For example, "Unlimited" lowercases to "unlimited" and returns UNLIMITED.
         */
        fun decode(value: kotlin.Any?): nl.jalsatra.android.core.openapi.subscription.models.StopScope? = StopScope.values().firstOrNull { value == it || value.toString().lowercase() == "${it.value}".lowercase() }
    }
}
