/*
 * Holds the two freeze scopes with their wire strings. encode returns a string only for an
 * instance of this enum.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json

enum class StaatsloterijFreezeScope(val value: kotlin.String) {

    @Json(name = "GROUP_PLAY") GROUP_PLAY("GROUP_PLAY"),
    @Json(name = "SOLO_PLAY") SOLO_PLAY("SOLO_PLAY");

    override fun toString(): String = value

    companion object {
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is StaatsloterijFreezeScope) "$data" else null

        /**
         * Matches an enum instance or any value whose text equals a constant's text, ignoring
         * case. For example, "solo_play" gives SOLO_PLAY, and no match gives null.
         */
        fun decode(data: kotlin.Any?): StaatsloterijFreezeScope? = data?.let {
            val normalizedData = "$it".lowercase()
            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
