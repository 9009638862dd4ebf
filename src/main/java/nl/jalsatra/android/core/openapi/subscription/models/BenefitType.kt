package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json

enum class BenefitType(val value: kotlin.String){

    @Json(name = "FREE_TICKET")
    FREE_TICKET("FREE_TICKET"),

    @Json(name = "DOUBLE_TICKET")
    DOUBLE_TICKET("DOUBLE_TICKET"),

    @Json(name = "PERCENTAGE_DISCOUNT")
    PERCENTAGE_DISCOUNT("PERCENTAGE_DISCOUNT"),

    @Json(name = "GIFT")
    GIFT("GIFT");

    /**
     * Returns the API value instead of the enum variable name.
     */
    override fun toString(): kotlin.String = value

    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is BenefitType) "$data" else null

        /**
         * Returns a valid [BenefitType] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): BenefitType? = data?.let {
            // Accepts a BenefitType itself or any value whose text matches an API value ignoring
            // case: "gift" decodes to GIFT. Anything else, or null, gives null.
            val normalizedEnumValue = "$it".lowercase()
            values().firstOrNull { value ->
                it == value || normalizedEnumValue == "$value".lowercase()
            }
        }
    }
}
