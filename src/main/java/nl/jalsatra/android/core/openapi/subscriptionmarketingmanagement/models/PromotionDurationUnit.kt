package nl.jalsatra.android.core.openapi.subscriptionmarketingmanagement.models

import com.squareup.moshi.Json

/**
 * Values: MONTHS,DRAWS,WEEKS
 */

@Suppress("EnumEntryName")
enum class PromotionDurationUnit(val value: kotlin.String) {
    /**
     * ProductBundlePlayingLimit writes these constant names into a Parcel, so renaming one makes
     * existing parcels fail to read.
     */
    @Json(name = "MONTHS") MONTHS("MONTHS"),
    @Json(name = "DRAWS") DRAWS("DRAWS"),
    @Json(name = "WEEKS") WEEKS("WEEKS");

    /**
     * Returns the API value instead of the enum constant name.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is PromotionDurationUnit) "$data" else null

        /**
         * Returns a valid [PromotionDurationUnit] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): PromotionDurationUnit? = data?.let {
          // "weeks" decodes to WEEKS, and unknown text yields null.
          val normalizedData = "$it".lowercase()
          values().firstOrNull { value ->
            it == value || normalizedData == "$value".lowercase()
          }
        }
    }
}
