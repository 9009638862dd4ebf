/*
 * Lists the channel names, and each constant's Moshi name and value equal its identifier. toString
 * returns that value, encode accepts only ChannelType instances, and decode matches by identity or
 * by case-insensitive text.
 */
package nl.jalsatra.android.core.openapi.models

import com.squareup.moshi.Json

import java.util.Locale

enum class ChannelType(val value: kotlin.String) {
        @Json(name = "WEB") WEB("WEB"),
        @Json(name = "GROUP_PLAY") GROUP_PLAY("GROUP_PLAY"),
        @Json(name = "MOBILE") MOBILE("MOBILE"),
        @Json(name = "TERMINAL") TERMINAL("TERMINAL"),
        @Json(name = "INLANE") INLANE("INLANE"),
        @Json(name = "SELF_SERVICE") SELF_SERVICE("SELF_SERVICE"),
        @Json(name = "SUBSCRIPTION") SUBSCRIPTION("SUBSCRIPTION"),
        @Json(name = "UNKNOWN") UNKNOWN("UNKNOWN");

    override fun toString(): String = value

    companion object {
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is ChannelType) "$data" else null

        /**
         * Input such as "mobile" yields MOBILE; text that matches no constant yields null, not
         * UNKNOWN.
         */
        fun decode(data: kotlin.Any?): ChannelType? = if (data == null) null else ChannelType.values().firstOrNull { data == it || "$data".lowercase(Locale.ROOT) == "$it".lowercase(Locale.ROOT) }
    }
}
