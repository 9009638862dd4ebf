package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json

/**
 * Values: REGULAR,ADD_ON,ALL
 */
enum class DiscountType(val value: kotlin.String) {
@Json(name = "REGULAR") REGULAR("REGULAR"),
@Json(name = "ADD_ON") ADD_ON("ADD_ON"),
@Json(name = "ALL") ALL("ALL");

    /**
     * Returns [value] instead of the constant's name.
     */
    override fun toString(): kotlin.String = value

    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is DiscountType) "$data" else null

        /**
         * Returns a valid [DiscountType] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): DiscountType? = data?.let {
            // Matching ignores case and uses toString of the input, so "add_on" gives ADD_ON. Any
            // other text, including blank text, returns null rather than throwing.
            val normalizedData = "$it".lowercase()
            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
