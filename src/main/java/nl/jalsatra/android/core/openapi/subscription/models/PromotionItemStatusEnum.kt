package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json

enum class PromotionItemStatusEnum(val value: kotlin.String) {
    @Json(name = "ACTIVE") ACTIVE("ACTIVE"),
    @Json(name = "EXPIRED") EXPIRED("EXPIRED"),
    @Json(name = "CANCELED") CANCELED("CANCELED");

    /**
     * Returns [value] instead of the enum constant name.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is PromotionItemStatusEnum) "$data" else null

        /**
         * Returns a valid [PromotionItemStatusEnum] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): PromotionItemStatusEnum? = data?.let {
          // Null input returns null. Any other value is matched through its string form ignoring
          // case, so "Expired" gives EXPIRED and unknown text gives null.
          val normalizedData = "$it".lowercase()
          values().firstOrNull { value ->
            it == value || normalizedData == "$value".lowercase()
          }
        }
    }
}
