package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json

/**
 * Values: REGULAR,DIRECT_PLAY
 */
enum class CollectionType(val value: kotlin.String) {
@Json(name = "REGULAR") REGULAR("REGULAR"),
@Json(name = "DIRECT_PLAY") DIRECT_PLAY("DIRECT_PLAY");

    /**
     * Returns [value] instead of the constant's name.
     */
    override fun toString(): kotlin.String = value

    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is CollectionType) "$data" else null

        /**
         * Returns a valid [CollectionType] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): CollectionType? = data?.let {
            // Input matches either the constant itself or any value whose text equals a constant's
            // value, ignoring case. For example, "direct_play" gives DIRECT_PLAY. Anything
            // unrecognised gives null.
            val normalizedData = "$it".lowercase()
            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
