package nl.jalsatra.android.core.openapi.subscriptionmarketingmanagement.models

import com.squareup.moshi.Json

/**
 * Values: REGULAR,ADD_ON,ALL
 */

@Suppress("EnumEntryName")
enum class PromotionDiscountType(val value: kotlin.String) {
    @Json(name = "REGULAR") REGULAR("REGULAR"),
    @Json(name = "ADD_ON") ADD_ON("ADD_ON"),
    @Json(name = "ALL") ALL("ALL");

    /**
     * Returns the API value instead of the enum constant name.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is PromotionDiscountType) "$data" else null

        /**
         * Returns a valid [PromotionDiscountType] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): PromotionDiscountType? = data?.let {
          // "add_on" in any case decodes to ADD_ON. lowercase() uses the invariant locale, so
          // matching is the same in every device language.
          val normalizedData = "$it".lowercase()
          values().firstOrNull { value ->
            it == value || normalizedData == "$value".lowercase()
          }
        }
    }
}
