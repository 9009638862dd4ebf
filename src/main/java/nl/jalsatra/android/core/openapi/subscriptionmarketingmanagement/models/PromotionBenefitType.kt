package nl.jalsatra.android.core.openapi.subscriptionmarketingmanagement.models

import com.squareup.moshi.Json

/**
 * Values: FREE_TICKET,DOUBLE_TICKET,PERCENTAGE_DISCOUNT,GIFT
 */

@Suppress("EnumEntryName")
enum class PromotionBenefitType(val value: kotlin.String) {
    @Json(name = "FREE_TICKET") FREE_TICKET("FREE_TICKET"),
    @Json(name = "DOUBLE_TICKET") DOUBLE_TICKET("DOUBLE_TICKET"),
    @Json(name = "PERCENTAGE_DISCOUNT") PERCENTAGE_DISCOUNT("PERCENTAGE_DISCOUNT"),
    @Json(name = "GIFT") GIFT("GIFT");

    /**
     * Returns the API value instead of the enum constant name.
     */
    override fun toString(): String = value

    /**
     * encode accepts only this enum, so passing another enum's constant yields null.
     */
    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is PromotionBenefitType) "$data" else null

        /**
         * Returns a valid [PromotionBenefitType] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): PromotionBenefitType? = data?.let {
          // Any input is turned into text first, so "gift" or "Gift" decodes to GIFT. A
          // non-matching value or null returns null rather than throwing.
          val normalizedData = "$it".lowercase()
          values().firstOrNull { value ->
            it == value || normalizedData == "$value".lowercase()
          }
        }
    }
}
