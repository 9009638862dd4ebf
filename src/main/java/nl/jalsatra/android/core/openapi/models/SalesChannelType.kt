package nl.jalsatra.android.core.openapi.models

import com.squareup.moshi.Json

enum class SalesChannelType(val value: kotlin.String) {

    @Json(name = "WEB")
    WEB("WEB"),

    @Json(name = "GROUP_PLAY")
    GROUP_PLAY("GROUP_PLAY"),

    @Json(name = "MOBILE")
    MOBILE("MOBILE"),

    @Json(name = "TERMINAL")
    TERMINAL("TERMINAL"),

    @Json(name = "INLANE")
    INLANE("INLANE"),

    @Json(name = "SUBSCRIPTION")
    SUBSCRIPTION("SUBSCRIPTION");

    /**
     * Override [toString()] to return the API value instead of the enum constant name.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is SalesChannelType) "$data" else null

        /**
         * Returns a valid [SalesChannelType] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): SalesChannelType? = data?.let {
          // Matching ignores case, so "mobile" and "MOBILE" both give MOBILE, and an enum instance
          // passed in matches itself. Null or unknown input gives null.
          val normalizedData = "$it".lowercase()
          values().firstOrNull{ value ->
            it == value || normalizedData == "$value".lowercase()
          }
        }
    }
}
