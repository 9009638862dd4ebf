/*
 * Lists the brands that the API exchanges as strings, and each constant's JSON name, value and
 * toString are the same text.
 */
package nl.jalsatra.android.core.openapi.subscriptionmarketingmanagement.models

import com.squareup.moshi.Json

@Suppress("UNCHECKED_CAST")
enum class Brand(val value: kotlin.String) {
    @Json(name = "EUROJACKPOT") EUROJACKPOT("EUROJACKPOT"),
    @Json(name = "LUCKY_DAY") LUCKY_DAY("LUCKY_DAY"),
    @Json(name = "LOTTO") LOTTO("LOTTO"),
    @Json(name = "MILJOENENSPEL") MILJOENENSPEL("MILJOENENSPEL"),
    @Json(name = "STAATSLOTERIJ") STAATSLOTERIJ("STAATSLOTERIJ");

    override fun toString(): String = value

    companion object {
        fun encode(value: kotlin.Any?): kotlin.String? = if (value is Brand) "$value" else null

        /**
         * Matches either the constant itself or text compared without regard to case, so "lotto"
         * and "LOTTO" both decode to LOTTO, and unmatched input returns null.
         */
        fun decode(value: kotlin.Any?): Brand? = when(value) {
            null -> null
            else -> values().firstOrNull { value == it || value.toString().lowercase() == "$it".lowercase() }
        }
    }
}
